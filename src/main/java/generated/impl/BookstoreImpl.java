/*
 * Content class of the root element bookstore in the empty namespace. Serialization wraps the
 * content written by BookstoreTypeImpl in the bookstore tag. Its Unmarshaller runs four states: 0
 * expects <bookstore>, and 1 hands the first <book> to BookstoreTypeImpl's Unmarshaller. That
 * handler returns control in state 2, and </bookstore> then leads to 3.
 */
package generated.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import generated.Bookstore;
import generated.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import generated.impl.runtime.UnmarshallableObject;
import generated.impl.runtime.UnmarshallingContext;
import generated.impl.runtime.UnmarshallingEventHandler;
import generated.impl.runtime.ValidatableObject;
import generated.impl.runtime.XMLSerializable;
import generated.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BookstoreImpl
    extends BookstoreTypeImpl
    implements Bookstore, RIElement, JAXBObject, ValidatableObject, XMLSerializable, UnmarshallableObject
{

    public final static Class version = (JAXBVersion.class);

    /**
     * Together with the local name below, this gives the element name written and matched:
     * bookstore with no namespace.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "bookstore";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BookstoreImpl.Unmarshaller(context);
    }

    /**
     * The calls run start tag, namespace declarations, attributes, content, end tag; each super
     * call writes what BookstoreTypeImpl holds at that step.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "bookstore");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because the element adds no attributes of its own; serializeBody calls the type's
     * version through super.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * ValidatorImpl.validate starts from this interface and moves to the type interface it extends
     * beside Element.
     */
    public Class getPrimaryInterface() {
        return (Bookstore.class);
    }

    // Reads <bookstore> and hands its content to BookstoreTypeImpl's Unmarshaller;
    // as the root's, it has no parent to revert to after </bookstore>.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            // One character per state, four states, each taking text whole.
            super(context, "----");
        }

        public Object owner() {
            return BookstoreImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Comparing with == works because the context interns uri and local before
                    // calling. Pushing with false makes the context drop text lying directly
                    // inside <bookstore>.
                    if (("bookstore" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("book" == ___local)&&("" == ___uri)) {
                        // The type's handler is pushed to resume this one in state 2, and it
                        // receives this same <book> event, since the type's content begins at the
                        // first book.
                        spawnHandlerFromEnterElement((((BookstoreTypeImpl) BookstoreImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            // Any other element, or any element in state 2 or 3, reaches the base class and is
            // reported as unexpected.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // </bookstore> is accepted only once the type's handler has handed control back in
            // state 2. It pops the attributes pushed in state 0.
            if ((state == 2)&&("bookstore" == ___local)&&("" == ___uri)) {
                context.popAttributes();
                state = 3;
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        // <bookstore> takes no text of its own: the context drops it.
        public void handleText(String value)
            throws SAXException
        {
        }

    }

}
