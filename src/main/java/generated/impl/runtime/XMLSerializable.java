package generated.impl.runtime;

import org.xml.sax.SAXException;


/**
 * A content object that can be written as XML: its namespace declarations,
 * its attributes and its body, each through the XMLSerializer.
 */
public interface XMLSerializable {


    void serializeBody(XMLSerializer serializer)
        throws SAXException
    ;

    void serializeAttributes(XMLSerializer serializer)
        throws SAXException
    ;

    void serializeURIs(XMLSerializer serializer)
        throws SAXException
    ;

}
