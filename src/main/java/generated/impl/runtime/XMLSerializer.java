package generated.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import java.util.Stack;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.helpers.ValidationEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;


/**
 * Turns the serialize calls of content objects into SAX events for a
 * ContentHandler. Each fault goes to the ValidationEventHandler: when that
 * answers false, a SAXException stops the serialization. As an ErrorHandler,
 * it reports the faults that the ContentHandler finds in the same way.
 */
public class XMLSerializer
    implements ErrorHandler
{


    private final ContentHandler handler;
    private final ValidationEventHandler eventHandler;
    /** The uri and local name of each open element, the innermost on top. */
    private final Stack elements = new Stack();
    /** The attributes of the element being started. */
    private final AttributesImpl attributes = new AttributesImpl();
    private String attributeUri;
    private String attributeLocal;
    /** The value of the attribute being written; null outside an attribute. */
    private StringBuffer attributeValue;
    /** The object being written, where faults are located. */
    private Object current;

    public XMLSerializer(ContentHandler handler, ValidationEventHandler eventHandler) {
        this.handler = handler;
        this.eventHandler = eventHandler;
    }

    /**
     * Writes a document of one content object: an element object writes its
     * own tag, any other is wrapped in an element named wrapper.
     */
    void serialize(JAXBObject root, String wrapper)
        throws SAXException
    {
        current = root;
        handler.startDocument();
        if (wrapper == null) {
            childAsBody(root, null);
        } else {
            startElement("", wrapper);
            childAsURIs(root, null);
            endNamespaceDecls();
            childAsAttributes(root, null);
            endAttributes();
            childAsBody(root, null);
            endElement();
        }
        handler.endDocument();
    }

    public void startElement(String uri, String local) {
        elements.push(new String[] {uri, local });
        attributes.clear();
    }

    /**
     * This binding has no namespace: there is nothing to declare.
     */
    public void endNamespaceDecls() {
    }

    /**
     * Starts the element, with the attributes gathered since startElement.
     */
    public void endAttributes()
        throws SAXException
    {
        String[] name = ((String[]) elements.peek());
        handler.startElement(name[0], name[1], name[1], attributes);
    }

    public void endElement()
        throws SAXException
    {
        String[] name = ((String[]) elements.pop());
        handler.endElement(name[0], name[1], name[1]);
    }

    public void startAttribute(String uri, String local) {
        attributeUri = uri;
        attributeLocal = local;
        attributeValue = new StringBuffer();
    }

    public void endAttribute() {
        attributes.addAttribute(attributeUri, attributeLocal, attributeLocal, "CDATA", attributeValue.toString());
        attributeValue = null;
    }

    /**
     * Writes the value of the field fieldName, into the attribute being
     * written or as the element's text; a null value is a missing field.
     */
    public void text(String value, String fieldName)
        throws SAXException
    {
        if (value == null) {
            missing(fieldName);
        } else if (attributeValue!= null) {
            attributeValue.append(value);
        } else {
            handler.characters(value.toCharArray(), 0, value.length());
        }
    }

    public void childAsURIs(JAXBObject child, String fieldName)
        throws SAXException
    {
        if (child!= null) {
            ((XMLSerializable) child).serializeURIs(this);
        }
    }

    public void childAsAttributes(JAXBObject child, String fieldName)
        throws SAXException
    {
        if (child!= null) {
            ((XMLSerializable) child).serializeAttributes(this);
        }
    }

    /**
     * Writes a child's body; a null child, which childAsURIs and
     * childAsAttributes pass over, is reported here as missing.
     */
    public void childAsBody(JAXBObject child, String fieldName)
        throws SAXException
    {
        if (child == null) {
            missing(fieldName);
            return ;
        }
        Object parent = current;
        current = child;
        ((XMLSerializable) child).serializeBody(this);
        current = parent;
    }

    private void missing(String fieldName)
        throws SAXException
    {
        reportError(new ValidationEventImpl(ValidationEvent.ERROR, "The required field " + fieldName + " is missing", new ValidationEventLocatorImpl(current)));
    }

    void reportError(ValidationEvent event)
        throws SAXException
    {
        if (!eventHandler.handleEvent(event)) {
            throw new SAXException(event.getMessage());
        }
    }

    public void warning(SAXParseException e) {
    }

    public void error(SAXParseException e)
        throws SAXException
    {
        reportError(new ValidationEventImpl(ValidationEvent.ERROR, e.getMessage(), new ValidationEventLocatorImpl(current), e));
    }

    public void fatalError(SAXParseException e)
        throws SAXException
    {
        error(e);
    }

}
