/*
 * Base of the generated Unmarshallers. A subclass overrides the events its states accept and
 * passes the rest to super, which reports an ERROR through the context. If the event handler
 * accepts the error, the event is dropped and parsing goes on. Handlers form a stack in the
 * UnmarshallingContext. The spawn methods push a child with the state this handler resumes from,
 * then forward the starting event to it. The revertToParent methods pop the current handler, set
 * the parent's state through leaveChild, and replay the ending event on the parent.
 */
package generated.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.ParseConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventImpl;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;


/**
 * The state machine that the generated Unmarshallers extend: an event that
 * a state does not take is reported as unexpected.
 */
public abstract class AbstractUnmarshallingEventHandlerImpl
    implements UnmarshallingEventHandler
{


    /**
     * Shared by every handler of one parse; it holds the handler stack, the attributes and the
     * event handler.
     */
    protected final UnmarshallingContext context;
    /**
     * Starts at 0 by Java default; each subclass gives the numbers their meaning.
     */
    protected int state;

    /**
     * stateTextTypes holds a character a state, '-' for a state whose text is
     * taken whole; no state of this binding takes list-typed text.
     */
    public AbstractUnmarshallingEventHandlerImpl(UnmarshallingContext context, String stateTextTypes) {
        this.context = context;
    }

    public void enterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        unexpected("element <" + qname + ">");
    }

    public void leaveElement(String uri, String local, String qname)
        throws SAXException
    {
        unexpected("end of element </" + qname + ">");
    }

    public void enterAttribute(String uri, String local, String qname)
        throws SAXException
    {
        unexpected("attribute " + qname);
    }

    public void leaveAttribute(String uri, String local, String qname)
        throws SAXException
    {
        unexpected("end of attribute " + qname);
    }

    public void text(String text)
        throws SAXException
    {
        // Subclasses implement only handleText; every text event, attribute values included,
        // arrives here.
        handleText(text);
    }

    protected abstract void handleText(String text)
        throws SAXException
    ;

    public void leaveChild(int nextState)
        throws SAXException
    {
        // Called from revertToParent with the state recorded when the child was pushed.
        state = nextState;
    }

    /**
     * Creates the object of the class clazz that an element starts, and hands
     * the element to its Unmarshaller; this handler goes on from nextState
     * after it.
     */
    protected Object spawnChildFromEnterElement(Class clazz, int nextState, String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        // createChild instantiates the class and pushes its Unmarshaller, so the current handler
        // is now the child's. The child receives the element in its state 0.
        Object child = context.createChild(clazz, nextState);
        context.getCurrentHandler().enterElement(uri, local, qname, atts);
        return child;
    }

    protected void spawnHandlerFromEnterElement(UnmarshallingEventHandler unm, int nextState, String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        // Pushing before forwarding puts unm on top, so any spawn or revert it makes while
        // handling this event acts on the right stack entry.
        context.pushContentHandler(unm, nextState);
        unm.enterElement(uri, local, qname, atts);
    }

    protected void spawnHandlerFromEnterAttribute(UnmarshallingEventHandler unm, int nextState, String uri, String local, String qname)
        throws SAXException
    {
        context.pushContentHandler(unm, nextState);
        unm.enterAttribute(uri, local, qname);
    }

    /**
     * Pops this handler, for the parent takes the event that ends this one.
     */
    private UnmarshallingEventHandler revertToParent()
        throws SAXException
    {
        // Returns the state this handler was pushed with. For example, BookstoreImpl pushes its
        // type's handler with 2, so the parent resumes in state 2.
        int nextState = context.popContentHandler();
        UnmarshallingEventHandler parent = context.getCurrentHandler();
        parent.leaveChild(nextState);
        return parent;
    }

    protected void revertToParentFromEnterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        // The event that ended the child is replayed on the parent in its new state. For example,
        // </bookstore> reaches BookstoreImpl's handler in state 2 and is accepted there.
        revertToParent().enterElement(uri, local, qname, atts);
    }

    protected void revertToParentFromLeaveElement(String uri, String local, String qname)
        throws SAXException
    {
        revertToParent().leaveElement(uri, local, qname);
    }

    protected void revertToParentFromEnterAttribute(String uri, String local, String qname)
        throws SAXException
    {
        revertToParent().enterAttribute(uri, local, qname);
    }

    protected void revertToParentFromLeaveAttribute(String uri, String local, String qname)
        throws SAXException
    {
        revertToParent().leaveAttribute(uri, local, qname);
    }

    protected void revertToParentFromText(String text)
        throws SAXException
    {
        revertToParent().text(text);
    }

    protected void handleParseConversionException(Exception e)
        throws SAXException
    {
        // The failing exception is linked to the event, so the event handler can inspect the
        // cause.
        context.handleEvent(new ParseConversionEventImpl(ValidationEvent.ERROR, e.toString(), context.getLocator(), e));
    }

    protected void handleUnexpectedTextException(String text, RuntimeException e)
        throws SAXException
    {
        context.handleEvent(new ValidationEventImpl(ValidationEvent.ERROR, "Unexpected text \"" + text + "\"", context.getLocator(), e));
    }

    private void unexpected(String what)
        throws SAXException
    {
        // handleEvent throws when the event handler answers false, which ends the parse; otherwise
        // the caller returns and the event is ignored.
        context.handleEvent(new ValidationEventImpl(ValidationEvent.ERROR, "Unexpected " + what, context.getLocator()));
    }

}
