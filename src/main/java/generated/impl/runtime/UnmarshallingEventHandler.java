package generated.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;


/**
 * Reads one object's content. The UnmarshallingContext sends the events to
 * the handler on top of its stack, with the names interned.
 */
public interface UnmarshallingEventHandler {


    void enterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException
    ;

    void leaveElement(String uri, String local, String qname)
        throws SAXException
    ;

    void enterAttribute(String uri, String local, String qname)
        throws SAXException
    ;

    void leaveAttribute(String uri, String local, String qname)
        throws SAXException
    ;

    void text(String text)
        throws SAXException
    ;

    /**
     * Called when a child handler that was pushed above this one is done:
     * this handler goes on from nextState.
     */
    void leaveChild(int nextState)
        throws SAXException
    ;

    /**
     * Gets the object whose content this handler reads.
     */
    Object owner();

}
