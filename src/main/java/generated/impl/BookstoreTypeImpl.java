/*
 * Maps a bookstore XML document to objects and back. BookstoreTypeImpl holds a lazily created list
 * of BookImpl entries, and BookImpl wraps the content it inherits from BookTypeImpl in a book
 * element with no namespace. Unmarshalling is driven by SAX events fed to each class's inner
 * Unmarshaller, a small state machine that spawns a child handler for every book and hands control
 * back to the parent once its own content ends. Serialization walks the same tree the other way,
 * with the bookstore looping over its books in URI, attribute and body passes. Both classes lazily
 * build a static schema grammar for validation and define value equality over their content
 * fields.
 */
package generated.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import generated.AuthorName;
import generated.BookstoreType;
import generated.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import generated.impl.runtime.UnmarshallableObject;
import generated.impl.runtime.UnmarshallingContext;
import generated.impl.runtime.UnmarshallingEventHandler;
import generated.impl.runtime.ValidatableObject;
import generated.impl.runtime.XMLSerializable;
import generated.impl.runtime.XMLSerializer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BookstoreTypeImpl implements BookstoreType, JAXBObject, ValidatableObject, XMLSerializable, UnmarshallableObject {

    /**
     * Book entries, left null until first requested through _getBook; the serialize methods treat
     * null as an empty list and do not create it.
     */
    protected ListImpl _Book;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by every bookstore instance, deserialized on the first createRawValidator
     * call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Hjid and Hjversion are plain holders with getters and setters; no equals, hashCode or
     * serialize method in this class reads them.
     */
    protected java.lang.Long _Hjid;
    protected java.lang.Long _Hjversion;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return BookstoreType.class;
    }

    /**
     * Creates the backing list on first use, so getBook, equals and hashCode never see null, and
     * calling any of them allocates an empty list on an object that had none.
     */
    protected ListImpl _getBook() {
        if (_Book == null) {
            _Book = new ListImpl(new ArrayList());
        }
        return _Book;
    }

    /**
     * Returns the same list object held in _Book, so adding to or removing from it changes this
     * bookstore's content directly.
     */
    public List getBook() {
        return this._getBook();
    }

    /**
     * Gives the unmarshalling runtime a handler that fills this object, starting in state 0 where
     * a book element is expected.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BookstoreTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits the books in list order; each element must be a JAXBObject or the cast throws
     * ClassCastException. Reading the size from _Book instead of getBook means a bookstore whose
     * list was never touched serializes without allocating one.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = ((this._Book) == null) ? 0 : this._Book.size();
            while (idx!= len) {
                context.childAsBody(((JAXBObject) this._Book.get(idx++)), "Book");
            }
        }
    }

    /**
     * Runs the attribute pass for each book; BookImpl's own serializeAttributes has an empty body,
     * since its attributes are written inside its own element by its serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = ((this._Book) == null) ? 0 : this._Book.size();
            while (idx!= len) {
                context.childAsAttributes(((JAXBObject) this._Book.get(idx++)), "Book");
            }
        }
    }

    /**
     * Runs the namespace pass for each book, in the same order and with the same null handling as
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = ((this._Book) == null) ? 0 : this._Book.size();
            while (idx!= len) {
                context.childAsURIs(((JAXBObject) this._Book.get(idx++)), "Book");
            }
        }
    }

    public Class getPrimaryInterface() {
        return (BookstoreType.class);
    }

    /**
     * Deserializes the grammar once into the static field and wraps it in a new
     * REDocumentDeclaration on every call, so the grammar is shared while each caller gets its own
     * declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" +
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Two bookstores are equal when their book lists are equal by List.equals, which compares the
     * books pairwise in order; Hjid and Hjversion play no part.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null)||(!(o instanceof BookstoreType))) {
            return false;
        }
        final BookstoreTypeImpl target = ((BookstoreTypeImpl) o);
        {
            List lhs = this.getBook();
            List rhs = target.getBook();
            // Null-safe test: identical references, including both null, pass; otherwise the left
            // side must be non-null and equal to the right.
            if ((lhs!= rhs)&&((lhs == null)||(!lhs.equals(rhs)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the list hash into a seed of 7 as 31*7 + listHash, that is 217 plus the list's hash,
     * matching the fields used by equals.
     */
    public int hashCode() {
        int currentHashCode = 7;
        {
            List fieldValue = this.getBook();
            currentHashCode = (31*currentHashCode);
            if (fieldValue!= null) {
                currentHashCode = (currentHashCode + fieldValue.hashCode());
            }
        }
        return currentHashCode;
    }

    /**
     * Gets the value of the hjid property.
     * 
     */
    public java.lang.Long getHjid() {
        return _Hjid;
    }

    /**
     * Sets the value of the hjid property.
     * 
     */
    public void setHjid(java.lang.Long value) {
        this._Hjid = value;
    }

    /**
     * Gets the value of the hjversion property.
     * 
     */
    public java.lang.Long getHjversion() {
        return _Hjversion;
    }

    /**
     * Sets the value of the hjversion property.
     * 
     */
    public void setHjversion(java.lang.Long value) {
        this._Hjversion = value;
    }

    /**
     * State machine for a bookstore element: state 0 waits for the first book, and state 1,
     * entered after each book finishes, either accepts another book or returns control to the
     * parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Used to resume at a given state; the base constructor runs first, then the start state
         * replaces the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing bookstore, the object this handler fills.
         */
        public Object owner() {
            return BookstoreTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // A book spawns a BookImpl handler and adds the object it returns to the list;
                    // the 1 is the state this handler takes when the child hands control back. The
                    // == tests compare references, so the names passed in must be the same
                    // interned strings as these literals.
                    if (("book" == ___local)&&("" == ___uri)) {
                        BookstoreTypeImpl.this._getBook().add(spawnChildFromEnterElement(BookstoreTypeImpl.BookImpl.class, 1, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // Any other element in state 0 goes to the base class's enterElement instead
                    // of being accepted here.
                    break;
                case  1 :
                    if (("book" == ___local)&&("" == ___uri)) {
                        BookstoreTypeImpl.this._getBook().add(spawnChildFromEnterElement(BookstoreTypeImpl.BookImpl.class, 1, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // Any element other than another book ends the bookstore's content, so the
                    // event is handed to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }


        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // Leaving an element in state 1 means the bookstore's own end has been reached
                // after its books; the event goes to the parent.
                case 1:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // Attribute events after the books likewise belong to the parent.
                case 1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }


        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // Same rule as enterAttribute: in state 1 the event is handed to the parent
                // handler.
                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in state 1 returns control to the parent; in state 0 nothing happens, as the
            // switch has no case for it and no base call follows. A RuntimeException on the way is
            // reported through handleUnexpectedTextException.
            try {
                switch (state) {
                    case 1:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * A single book element: its content fields come from BookTypeImpl, and this subclass adds the
     * element name, the wrapping element during serialization and its own unmarshalling states.
     */
    public static class BookImpl
        extends BookTypeImpl
        implements BookstoreType.Book, RIElement, JAXBObject, ValidatableObject, XMLSerializable, UnmarshallableObject
    {

        public final static Class version = (JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return BookstoreType.Book.class;
        }

        /**
         * Namespace and local name of the element, no namespace and book, the same pair the
         * Unmarshaller checks in state 0.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "book";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new BookstoreTypeImpl.BookImpl.Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            // Writes the wrapper element around the inherited content in the phase order the
            // serializer's end calls mark out: namespace URIs, endNamespaceDecls, attributes,
            // endAttributes, then the body and endElement.
            context.startElement("", "book");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Empty because serializeBody already writes this book's attributes inside its own
         * element, so a parent's attribute pass gets nothing from the book.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Empty for the same reason: the book's namespace URIs are emitted inside serializeBody.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (BookstoreType.Book.class);
        }

        /**
         * Same lazy one-time grammar build as the bookstore, but in this class's own static field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" +
 "" ));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Compares price, genre, author and title in that order with the same null-safe rule as
         * the bookstore; the first mismatch returns false.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o == null)||(!(o instanceof BookstoreType.Book))) {
                return false;
            }
            final BookstoreTypeImpl.BookImpl target = ((BookstoreTypeImpl.BookImpl) o);
            {
                BigDecimal lhs = getPrice();
                BigDecimal rhs = target.getPrice();
                if ((lhs!= rhs)&&((lhs == null)||(!lhs.equals(rhs)))) {
                    return false;
                }
            }
            {
                java.lang.String lhs = getGenre();
                java.lang.String rhs = target.getGenre();
                if ((lhs!= rhs)&&((lhs == null)||(!lhs.equals(rhs)))) {
                    return false;
                }
            }
            {
                AuthorName lhs = getAuthor();
                AuthorName rhs = target.getAuthor();
                if ((lhs!= rhs)&&((lhs == null)||(!lhs.equals(rhs)))) {
                    return false;
                }
            }
            {
                java.lang.String lhs = getTitle();
                java.lang.String rhs = target.getTitle();
                if ((lhs!= rhs)&&((lhs == null)||(!lhs.equals(rhs)))) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Each field step is h = 31*h + fieldHash, with a null field adding 0. With all four
            // fields null the result is 7*31^4 = 7*923521 = 6464647.
            int currentHashCode = 7;
            {
                BigDecimal fieldValue = getPrice();
                currentHashCode = (31*currentHashCode);
                if (fieldValue!= null) {
                    currentHashCode = (currentHashCode + fieldValue.hashCode());
                }
            }
            {
                java.lang.String fieldValue = getGenre();
                currentHashCode = (31*currentHashCode);
                if (fieldValue!= null) {
                    currentHashCode = (currentHashCode + fieldValue.hashCode());
                }
            }
            {
                AuthorName fieldValue = getAuthor();
                currentHashCode = (31*currentHashCode);
                if (fieldValue!= null) {
                    currentHashCode = (currentHashCode + fieldValue.hashCode());
                }
            }
            {
                java.lang.String fieldValue = getTitle();
                currentHashCode = (31*currentHashCode);
                if (fieldValue!= null) {
                    currentHashCode = (currentHashCode + fieldValue.hashCode());
                }
            }
            return currentHashCode;
        }

        /**
         * States: 0 before the book start tag, 1 inside it with attributes pushed and content
         * pending, 2 after the inherited content handler has finished, 3 after the end tag, where
         * every event goes back to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return BookstoreTypeImpl.BookImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                switch (state) {
                    case  0 :
                        if (("book" == ___local)&&("" == ___uri)) {
                            // Pushes the element's attributes onto the context so the genre lookup
                            // in state 1 can find them; they are popped again in state 2 when the
                            // book closes.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A genre attribute not yet consumed takes priority over the element: it
                        // is consumed first and the same event is then re-delivered to whatever
                        // handler is current afterwards.
                        attIdx = context.getAttribute("", "genre");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // With no genre pending, a title element starts the inherited content,
                        // read by a BookTypeImpl handler bound to this same object that resumes
                        // this one in state 2 when done.
                        if (("title" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((BookTypeImpl) BookstoreTypeImpl.BookImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        // After the end tag, any element belongs to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }


            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                switch (state) {
                    case 1:
                        // Same genre-first rule as in enterElement, applied to an end tag reached
                        // while the attribute is still pending.
                        attIdx = context.getAttribute("", "genre");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 2:
                        // Only the book end tag is accepted in state 2; popping here balances the
                        // push made in state 0.
                        if (("book" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        // An end tag after this book closed belongs to the parent, which resumes
                        // in its own state.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case 1:
                        // The genre attribute is the other entry into the inherited content: a
                        // BookTypeImpl handler on this object reads it and resumes this handler in
                        // state 2.
                        if (("genre" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((BookTypeImpl) BookstoreTypeImpl.BookImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }


            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                switch (state) {
                    case 1:
                        // Same genre-first rule, applied to the end of an attribute event.
                        attIdx = context.getAttribute("", "genre");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    switch (state) {
                        case 1:
                            // Text in state 1 is also preceded by the pending genre attribute; in
                            // state 3 it goes to the parent, and in other states it is ignored. A
                            // RuntimeException is reported through handleUnexpectedTextException.
                            attIdx = context.getAttribute("", "genre");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case 3:
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
