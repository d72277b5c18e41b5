/*
 * Acts as the JAXB context and object factory for the bookstore binding. Two static maps pair each
 * content interface with its implementation class name, and the unqualified root element bookstore
 * with Bookstore. Both maps feed one GrammarInfo that every constructor hands to
 * DefaultJAXBContextImpl. The create methods build implementation objects directly, while
 * newInstance, getProperty and setProperty pass straight through to the superclass.
 */
package generated;

import generated.impl.JAXBVersion;
import generated.impl.runtime.DefaultJAXBContextImpl;
import generated.impl.runtime.GrammarInfo;
import generated.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory
            extends DefaultJAXBContextImpl
    {


        /**
         * grammarInfo is static and finished before any instance exists, so every ObjectFactory
         * built here shares the same grammar and type mappings.
         */
        public ObjectFactory() {
            super(grammarInfo);
        }

        public Object newInstance(final Class javaContentInterface)
            throws JAXBException
        {
            return super.newInstance(javaContentInterface);
        }

        public Object getProperty(final String name)
            throws PropertyException
        {
            return super.getProperty(name);
        }

        public void setProperty(final String name, final Object value)
            throws PropertyException
        {
            super.setProperty(name, value);
        }
        /**
         * With initial capacity 16 and load factor 0.75 the resize threshold is 12, so the five
         * entries added in the static block never trigger a rehash.
         */
        private static HashMap defaultImplementations = new HashMap(16, 0.75F);
        private static HashMap rootTagMap = new HashMap();
        /**
         * Static field initializers run in textual order, so both maps already exist when
         * grammarInfo is built from them; the static block below fills them afterwards.
         */
        public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
        public final static Class version = (JAXBVersion.class);

        static {
            defaultImplementations.put(generated.Bookstore.class, "generated.impl.BookstoreImpl");
            defaultImplementations.put(generated.BookstoreType.Book.class, "generated.impl.BookstoreTypeImpl$BookImpl");
            defaultImplementations.put(generated.BookstoreType.class, "generated.impl.BookstoreTypeImpl");
            defaultImplementations.put(generated.AuthorName.class, "generated.impl.AuthorNameImpl");
            defaultImplementations.put(generated.BookType.class, "generated.impl.BookTypeImpl");
            // An empty namespace URI makes bookstore an unqualified element name, which is the
            // only root element this map lists.
            rootTagMap.put(new QName("", "bookstore"), generated.Bookstore.class);
        }

        /**
         * Create an instance of Bookstore
         */
        public generated.Bookstore createBookstore()
            throws JAXBException
        {
            // Instantiates the implementation class directly rather than looking its name up in
            // defaultImplementations.
            return new generated.impl.BookstoreImpl();
        }

        /**
         * Create an instance of Book
         */
        public generated.BookstoreType.Book createBookstoreTypeBook()
            throws JAXBException
        {
            return new generated.impl.BookstoreTypeImpl.BookImpl();
        }

        /**
         * Create an instance of BookstoreType
         */
        public generated.BookstoreType createBookstoreType()
            throws JAXBException
        {
            return new generated.impl.BookstoreTypeImpl();
        }

        /**
         * Create an instance of AuthorName
         */
        public generated.AuthorName createAuthorName()
            throws JAXBException
        {
            return new generated.impl.AuthorNameImpl();
        }

        /**
         * Create an instance of BookType
         */
        public generated.BookType createBookType()
            throws JAXBException
        {
            return new generated.impl.BookTypeImpl();
        }

    }
