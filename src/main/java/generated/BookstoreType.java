package generated;


/**
 * Java content class for the BookstoreType complex type: a sequence of one or more books.
 */
public interface BookstoreType {


    /**
     * Gets the value of the book property: the live list of
     * {@link generated.BookstoreType.Book} objects.
     */
    java.util.List getBook();


    /**
     * Java content class for the anonymous book element declaration, of type BookType.
     */
    public interface Book
        extends javax.xml.bind.Element, generated.BookType
    {


    }

}
