package generated.impl.runtime;

import java.util.Stack;

import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.bind.helpers.ValidationEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;


/**
 * Turns the SAX events of a document into the events of the
 * UnmarshallingEventHandlers on its stack, and keeps the attributes of each
 * element that a handler pushes until that handler pops them.
 */
public class UnmarshallingContext
    extends DefaultHandler
    implements UnmarshallerHandler
{


    private final GrammarInfo grammar;
    private final ValidationEventHandler eventHandler;
    /** The handlers, the current one on top. */
    private final Stack handlers = new Stack();
    /** For each handler, the state its parent goes on from after it. */
    private final Stack nextStates = new Stack();
    /** The attributes not yet consumed of each pushed element. */
    private final Stack attributes = new Stack();
    /** For each pushed element, whether its text goes to the handler. */
    private final Stack collectText = new Stack();
    private final StringBuffer text = new StringBuffer();
    private Locator locator;
    private Object result;

    public UnmarshallingContext(GrammarInfo grammar, ValidationEventHandler eventHandler) {
        this.grammar = grammar;
        this.eventHandler = eventHandler;
    }

    public Object getResult() {
        return result;
    }

    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    public void startElement(String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        flushText(false);
        uri = uri.intern();
        local = local.intern();
        if (handlers.isEmpty()) {
            Class root = grammar.getRootElement(uri, local);
            if (root == null) {
                String message = "Unexpected root element <" + qname + ">";
                handleEvent(new ValidationEventImpl(ValidationEvent.FATAL_ERROR, message, getLocator()));
                throw new SAXException(new UnmarshalException(message));
            }
            result = createChild(grammar.getDefaultImplementation(root), -1);
        }
        getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    public void endElement(String uri, String local, String qname)
        throws SAXException
    {
        flushText(true);
        getCurrentHandler().leaveElement(uri.intern(), local.intern(), qname);
    }

    public void characters(char[] ch, int start, int length) {
        if (isCollectingText()) {
            text.append(ch, start, length);
        }
    }

    /**
     * Hands the text gathered so far to the current handler, where the element
     * takes text: at its end always, even when empty, and before a child only
     * when there is some.
     */
    private void flushText(boolean atEnd)
        throws SAXException
    {
        if (isCollectingText() && (atEnd || text.length() > 0)) {
            getCurrentHandler().text(text.toString());
        }
        text.setLength(0);
    }

    private boolean isCollectingText() {
        return !collectText.isEmpty() && ((Boolean) collectText.peek()).booleanValue();
    }

    /**
     * Keeps a copy of an element's attributes; with collectText false, the
     * element's own text is dropped.
     */
    public void pushAttributes(Attributes atts, boolean collectText) {
        attributes.push(new AttributesImpl(atts));
        this.collectText.push(Boolean.valueOf(collectText));
    }

    public void popAttributes() {
        attributes.pop();
        collectText.pop();
    }

    /**
     * Gets the index of the current element's attribute uri:local that is
     * not yet consumed, or -1.
     */
    public int getAttribute(String uri, String local) {
        return ((AttributesImpl) attributes.peek()).getIndex(uri, local);
    }

    /**
     * Consumes an attribute and returns its value.
     */
    public String eatAttribute(int index) {
        AttributesImpl atts = (AttributesImpl) attributes.peek();
        String value = atts.getValue(index);
        atts.removeAttribute(index);
        return value;
    }

    /**
     * Consumes an attribute and sends it to the current handler as its
     * enterAttribute, text and leaveAttribute events.
     */
    public void consumeAttribute(int index)
        throws SAXException
    {
        AttributesImpl atts = (AttributesImpl) attributes.peek();
        String uri = atts.getURI(index).intern();
        String local = atts.getLocalName(index).intern();
        String qname = atts.getQName(index);
        String value = eatAttribute(index);
        getCurrentHandler().enterAttribute(uri, local, qname);
        getCurrentHandler().text(value);
        getCurrentHandler().leaveAttribute(uri, local, qname);
    }

    public UnmarshallingEventHandler getCurrentHandler() {
        return ((UnmarshallingEventHandler) handlers.peek());
    }

    public void pushContentHandler(UnmarshallingEventHandler handler, int nextState) {
        handlers.push(handler);
        nextStates.push(Integer.valueOf(nextState));
    }

    /**
     * Pops the current handler and returns the state that its parent goes on from.
     */
    public int popContentHandler() {
        handlers.pop();
        return ((Integer) nextStates.pop()).intValue();
    }

    /**
     * Creates an object of the implementation class clazz and pushes its Unmarshaller.
     */
    public Object createChild(Class clazz, int nextState)
        throws SAXException
    {
        Object child;
        try {
            child = clazz.newInstance();
        } catch (Exception e) {
            throw new SAXException(e);
        }
        pushContentHandler(((UnmarshallableObject) child).createUnmarshaller(this), nextState);
        return child;
    }

    public ValidationEventLocator getLocator() {
        return (locator == null) ? new ValidationEventLocatorImpl() : new ValidationEventLocatorImpl(locator);
    }

    /**
     * Reports an event to the Unmarshaller's ValidationEventHandler; when that
     * answers false, the unmarshal ends in an UnmarshalException.
     */
    public void handleEvent(ValidationEvent event)
        throws SAXException
    {
        if (!eventHandler.handleEvent(event)) {
            throw new SAXException(new UnmarshalException(event.getMessage(), event.getLinkedException()));
        }
    }

}
