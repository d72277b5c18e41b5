/*
 * Holds a first name and a last name and converts them to and from XML. serializeBody writes a
 * first-name element and then a last-name element, each containing only text. The inner
 * Unmarshaller is created per parse through createUnmarshaller and fills the same two fields from
 * SAX events. It is a state machine that accepts the two elements only in that order, and once
 * both are read it returns later events to its parent handler. equals and hashCode look only at
 * the two names, so Hjid and Hjversion never affect equality.
 */
package generated.impl;

import generated.AuthorName;
import generated.impl.runtime.UnmarshallingContext;
import generated.impl.runtime.UnmarshallingEventHandler;
import generated.impl.runtime.ValidatableObject;
import generated.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AuthorNameImpl implements generated.AuthorName, com.sun.xml.bind.JAXBObject, generated.impl.runtime.UnmarshallableObject, generated.impl.runtime.XMLSerializable, ValidatableObject {


        protected String _FirstName;
        protected String _LastName;
        public final static Class version = (generated.impl.JAXBVersion.class);
        /**
         * Shared by all instances and filled on the first createRawValidator call, so later
         * validators reuse the same deserialized grammar.
         */
        private static com.sun.msv.grammar.Grammar schemaFragment;
        protected Long _Hjid;
        protected Long _Hjversion;
        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (AuthorName.class);
        }

        /**
         * Gets the value of the firstName property.
         */
        public String getFirstName() {
            return _FirstName;
        }

        /**
         * Sets the value of the firstName property.
         */
        public void setFirstName(String value) {
            _FirstName = value;
        }

        /**
         * Gets the value of the lastName property.
         */
        public String getLastName() {
            return _LastName;
        }

        /**
         * Sets the value of the lastName property.
         */
        public void setLastName(String value) {
            _LastName = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new AuthorNameImpl.Unmarshaller(context);
        }

        /**
         * Writes the elements in a fixed order that matches what the Unmarshaller expects,
         * first-name then last-name. Each element declares no namespaces and no attributes before
         * its text.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "first-name");
            context.endNamespaceDecls();
            context.endAttributes();
            // A failure to print the value goes to Util.handlePrintConversionException, and the
            // element is still closed afterwards, so the output stays balanced.
            try {
                context.text(_FirstName, "FirstName");
            } catch (Exception e) {
                generated.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "last-name");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_LastName, "LastName");
            } catch (Exception e) {
                generated.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * The type has no attributes or namespace URIs of its own, so this hook and serializeURIs
         * write nothing.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (AuthorName.class);
        }

        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            // The grammar is built lazily on the first call; each call still returns a new
            // REDocumentDeclaration around the cached fragment.
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Compares only the first and last names. Identity short-circuits to true, and null or an
         * object that is not an AuthorName gives false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if ((object == null)||(!(object instanceof AuthorName))) {
                return false;
            }
            AuthorNameImpl source = ((AuthorNameImpl) object);
            String lhsFirstName;
            lhsFirstName = this.getFirstName();
            String rhsFirstName;
            rhsFirstName = source.getFirstName();
            // Two null names count as equal, a null against a non-null name is unequal, and
            // otherwise String.equals decides.
            if (lhsFirstName == null) {
                if (rhsFirstName!= null) {
                    return false;
                }
            } else {
                if (rhsFirstName == null) {
                    return false;
                } else {
                    if (!lhsFirstName.equals(rhsFirstName)) {
                        return false;
                    }
                }
            }
            String lhsLastName;
            lhsLastName = this.getLastName();
            String rhsLastName;
            rhsLastName = source.getLastName();
            if (lhsLastName == null) {
                if (rhsLastName!= null) {
                    return false;
                }
            } else {
                if (rhsLastName == null) {
                    return false;
                } else {
                    if (!lhsLastName.equals(rhsLastName)) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Uses the same two fields as equals, so equal objects hash alike. With both names null
         * the result is 7*31+0 = 217, then 217*31+0 = 6727.
         */
        public int hashCode() {
            int currentHashCode = 7;
            String theFirstName;
            theFirstName = this.getFirstName();
            currentHashCode = ((31*currentHashCode)+ (theFirstName == null ? 0 : theFirstName.hashCode()));
            String theLastName;
            theLastName = this.getLastName();
            currentHashCode = ((31*currentHashCode)+ (theLastName == null ? 0 : theLastName.hashCode()));
            return currentHashCode;
        }

        /**
         * Gets the value of the hjid property.
         * 
         */
        public Long getHjid() {
            return _Hjid;
        }

        /**
         * Sets the value of the hjid property.
         * 
         */
        public void setHjid(Long value) {
            _Hjid = value;
        }

        /**
         * Gets the value of the hjversion property.
         * 
         */
        public Long getHjversion() {
            return _Hjversion;
        }

        /**
         * Sets the value of the hjversion property.
         * 
         */
        public void setHjversion(Long value) {
            _Hjversion = value;
        }

        /**
         * Tracks its progress in state: 0 waits for first-name, 1 for its text, 2 for its end tag,
         * 3 for last-name, 4 for its text, 5 for its end tag, and 6 means both are done.
         */
        public class Unmarshaller
            extends generated.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------");
            }

            /**
             * Lets a caller resume parsing partway through the sequence by starting in a given
             * state instead of 0.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                // Returns the enclosing AuthorNameImpl, the object that the parsed text is written
                // into.
                return generated.impl.AuthorNameImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException
            {
                int ___state = state;
                // In state 6 this object has finished, so the event belongs to the surrounding
                // content and is passed back to the parent handler.
                if (___state!= 6) {
                    switch (___state) {
                        case  0:
                            if ((("first-name" == ___local)&&("" == ___uri))) {
                                // Pushes the element's attributes so that the matching pop in
                                // leaveElement keeps the context's attribute stack balanced.
                                context.pushAttributes(attrs, true);
                                state = 1;
                                return ;
                            }
                            break;
                        case  3:
                            if ((("last-name" == ___local)&&("" == ___uri))) {
                                context.pushAttributes(attrs, true);
                                state = 4;
                                return ;
                            }
                            break;
                    }
                    // An element that does not fit the current state, such as last-name arriving
                    // in state 0, is handed to the superclass to report.
                    super.enterElement(___uri, ___local, ___qname, attrs);
                } else {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                }
            }

            /**
             * Accepts an end tag only after the element's text has been read (state 2 or 5).
             * Closing last-name moves to state 6, which completes the object.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int ___state = state;
                if (___state!= 6) {
                    switch (___state) {
                        case  2:
                            if ((("first-name" == ___local)&&("" == ___uri))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  5:
                            if ((("last-name" == ___local)&&("" == ___uri))) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                } else {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                }
            }

            /**
             * No state accepts attributes, so before completion every attribute goes to the
             * superclass and after completion to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int ___state = state;
                if (___state!= 6) {
                    super.enterAttribute(___uri, ___local, ___qname);
                } else {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int ___state = state;
                if (___state!= 6) {
                    super.leaveAttribute(___uri, ___local, ___qname);
                } else {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    int ___state = state;
                    if (___state!= 6) {
                        // Only states 1 and 4 take text. Text arriving in any other state before 6
                        // falls through the switch and is ignored.
                        switch (___state) {
                            case  4:
                                // The state moves forward before the value is stored, so a later
                                // end tag is matched against the advanced state even if storing
                                // fails.
                                state = 5;
                                eatText1(value);
                                break;
                            case  1:
                                state = 2;
                                eatText2(value);
                                break;
                        }
                    } else {
                        revertToParentFromText(value);
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException raised while handling the text is reported through
                    // handleUnexpectedTextException instead of leaving this method.
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Reached from state 4, so the text of last-name goes into _LastName; eatText2 handles
             * state 1 and first-name.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _LastName = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _FirstName = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }
