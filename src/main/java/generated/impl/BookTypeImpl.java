/*
 * Maps a book record to and from XML: a genre attribute plus title, author and price child
 * elements, with Hjid and Hjversion held alongside but never written, read or compared.
 * serializeAttributes and serializeBody emit the genre attribute and then the three elements in a
 * fixed order. The inner Unmarshaller takes parse events in that same order, walks a numbered
 * state machine, writes straight into the enclosing object's fields, and hands the author subtree
 * to an AuthorNameImpl child handler. equals and hashCode use only price, genre, author and title.
 * Validation builds the schema grammar once per class and caches it in a static field.
 */
package generated.impl;

import com.sun.xml.bind.JAXBObject;

import generated.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import generated.impl.runtime.UnmarshallableObject;
import generated.impl.runtime.UnmarshallingContext;
import generated.impl.runtime.UnmarshallingEventHandler;
import generated.impl.runtime.Util;
import generated.impl.runtime.ValidatableObject;
import generated.impl.runtime.XMLSerializable;
import generated.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class BookTypeImpl implements generated.BookType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set from the collapsed price text by eatText2; stays null until a price element is read or
     * setPrice is called.
     */
    protected java.math.BigDecimal _Price;
    /**
     * Optional: a null genre makes serializeAttributes write no genre attribute at all.
     */
    protected java.lang.String _Genre;
    protected generated.AuthorName _Author;
    protected java.lang.String _Title;
    public final static java.lang.Class version = (generated.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled on the first createRawValidator call; later calls reuse
     * it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Carried only through its getter and setter: no serializer, unmarshaller state, equals or
     * hashCode in this class touches it or _Hjversion.
     */
    protected java.lang.Long _Hjid;
    protected java.lang.Long _Hjversion;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return generated.BookType.class;
    }

    public java.math.BigDecimal getPrice() {
        return _Price;
    }

    public void setPrice(java.math.BigDecimal value) {
        _Price = value;
    }

    public java.lang.String getGenre() {
        return _Genre;
    }

    public void setGenre(java.lang.String value) {
        _Genre = value;
    }

    public generated.AuthorName getAuthor() {
        return _Author;
    }

    public void setAuthor(generated.AuthorName value) {
        _Author = value;
    }

    public java.lang.String getTitle() {
        return _Title;
    }

    public void setTitle(java.lang.String value) {
        _Title = value;
    }

    /**
     * Every call makes a fresh handler that fills this instance's own fields, so parsing into an
     * object overwrites what it held before.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BookTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Elements are written as title, author, price, the order the Unmarshaller expects (states
        // 3, 6, 9), so a changed order would not read back.
        context.startElement("", "title");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Title, "Title");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "author");
        // The author child runs in three phases that match the open tag: its namespace URIs before
        // endNamespaceDecls, its attributes before endAttributes, then its body.
        context.childAsURIs(((JAXBObject) _Author), "Author");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Author), "Author");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Author), "Author");
        context
            .endElement();
        context.startElement("", "price");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printDecimal gives the decimal's lexical form; a failure in conversion or writing
            // goes to Util.handlePrintConversionException instead of being thrown from here.
            context.text(javax.xml.bind.DatatypeConverter.printDecimal(_Price), "Price");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only genre is optional on output; title, author and price are written even when their
        // fields are null.
        if (_Genre!= null) {
            context.startAttribute("", "genre");
            try {
                context.text(_Genre, "Genre");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Declares no namespaces; every name this class writes uses the empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return generated.BookType.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy one-time load into the static cache; each call still wraps it in a new
        // REDocumentDeclaration, so validators are not shared.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                (""
                +""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any BookType, then reads fields through the getters of the cast target.
        if ((obj == null)||(!(obj instanceof generated.BookType))) {
            return false;
        }
        generated.impl.BookTypeImpl target = ((generated.impl.BookTypeImpl) obj);
        java.math.BigDecimal lhsPrice;
        lhsPrice = this.getPrice();
        java.math.BigDecimal rhsPrice;
        rhsPrice = target.getPrice();
        // Null-safe test used for each field: two nulls count as equal, one null as unequal.
        // BigDecimal.equals also compares scale, so prices 1.0 and 1.00 make two books unequal.
        if ((lhsPrice!= rhsPrice)&&((lhsPrice == null)||(!lhsPrice.equals(rhsPrice)))) {
            return false;
        }
        java.lang.String lhsGenre;
        lhsGenre = this.getGenre();
        java.lang.String rhsGenre;
        rhsGenre = target.getGenre();
        if ((lhsGenre!= rhsGenre)&&((lhsGenre == null)||(!lhsGenre.equals(rhsGenre)))) {
            return false;
        }
        generated.AuthorName lhsAuthor;
        lhsAuthor = this.getAuthor();
        generated.AuthorName rhsAuthor;
        rhsAuthor = target.getAuthor();
        if ((lhsAuthor!= rhsAuthor)&&((lhsAuthor == null)||(!lhsAuthor.equals(rhsAuthor)))) {
            return false;
        }
        java.lang.String lhsTitle;
        lhsTitle = this.getTitle();
        java.lang.String rhsTitle;
        rhsTitle = target.getTitle();
        if ((lhsTitle!= rhsTitle)&&((lhsTitle == null)||(!lhsTitle.equals(rhsTitle)))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts at 7 and folds each field in with a factor of 31, nulls adding 0. With all four
        // fields null: 7 → 217 → 6727 → 208537 → 6464647. The fields match equals, so equal books
        // hash alike.
        int currentHashCode = 7;
        java.math.BigDecimal lPrice;
        lPrice = this.getPrice();
        currentHashCode = ((31 * currentHashCode)+((lPrice == null)? 0 :lPrice.hashCode()));
        java.lang.String lGenre;
        lGenre = this.getGenre();
        currentHashCode = ((31 * currentHashCode)+((lGenre == null)? 0 :lGenre.hashCode()));
        generated.AuthorName lAuthor;
        lAuthor = this.getAuthor();
        currentHashCode = ((31 * currentHashCode)+((lAuthor == null)? 0 :lAuthor.hashCode()));
        java.lang.String lTitle;
        lTitle = this.getTitle();
        currentHashCode = ((31 * currentHashCode)+((lTitle == null)? 0 :lTitle.hashCode()));
        return currentHashCode;
    }

    public java.lang.Long getHjid() {
        return _Hjid;
    }

    public void setHjid(java.lang.Long value) {
        _Hjid = value;
    }

    public java.lang.Long getHjversion() {
        return _Hjversion;
    }

    public void setHjversion(java.lang.Long value) {
        _Hjversion = value;
    }


    // State machine reading the genre attribute, then the title, author and price elements.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The base class gets the context and a fixed string; handling begins in state 0.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Runs the normal setup, then overrides the state so a handler can start partway through
         * the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object this handler fills is the enclosing BookTypeImpl.
         */
        public java.lang.Object owner() {
            return generated.impl.BookTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 0 is passed through on whatever event comes first: it takes a genre
                    // attribute from the context if there is one, moves to state 3 and loops, so
                    // the same event is handled again as state 3. For example, a title start tag
                    // carrying genre="fiction" sets _Genre to "fiction" and then enters state 4.
                    case  0 :
                        attIdx = context.getAttribute("", "genre");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  7 :
                        // Author content begins with first-name; that element goes to a new
                        // AuthorNameImpl handler, which is stored in _Author, and this handler is
                        // to resume in state 8, where the closing author tag is expected.
                        if (("first-name" == ___local)&&("" == ___uri)) {
                            _Author = ((generated.impl.AuthorNameImpl) spawnChildFromEnterElement((generated.impl.AuthorNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  3 :
                        // The title start tag moves to state 4, where its text is expected; the
                        // attributes pushed here are popped on leaving title, in state 5.
                        if (("title" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        if (("author" == ___local)&&("" == ___uri)) {
                            // Unlike title and price, the author's attributes are pushed with
                            // false; they are popped in state 8 once the child handler is done.
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return;
                        }
                        break;
                    case  9 :
                        if (("price" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return;
                        }
                        break;
                    case  12 :
                        // State 12 means price has closed and the book is complete, so any later
                        // event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Any event that no case accepts, including a matching state with the wrong
                // element name, falls to the base class's handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "genre");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    // Reached after the AuthorNameImpl child hands control back; only the closing
                    // author tag moves on to price.
                    case  8 :
                        if (("author" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  11 :
                        if (("price" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Closing title after its text; an empty title that sent no text would still
                    // be in state 4 and would reach the base handler.
                    case  5 :
                        if (("title" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // An explicit genre attribute event leads through states 1 and 2; any other
                    // attribute makes state 0 give way to 3, which then has no case here.
                    case  0 :
                        if (("genre" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "genre");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    // The genre value was stored in state 1; closing the attribute joins the
                    // element path at state 3.
                    case  2 :
                        if (("genre" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "genre");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text is accepted only in states 1 (genre), 4 (title) and 10 (price);
                        // each moves one state on before storing, so a second text chunk in the
                        // same element finds no matching case.
                        case  10 :
                            state = 11;
                            eatText2(value);
                            return;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return;
                        case  12 :
                            revertToParentFromText(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText3(value);
                            return;
                    }
                    // Text in any state other than those listed is dropped here with no call to
                    // the base class.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so "  12.50 " becomes "12.50" and a
                // BigDecimal with scale 2; a text that will not parse goes to
                // handleParseConversionException and _Price is left unchanged.
                _Price = javax.xml.bind.DatatypeConverter.parseDecimal(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // Genre, and title in eatText3, are stored exactly as received, with no whitespace
                // processing, unlike price.
                _Genre = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws SAXException
        {
            try {
                _Title = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
