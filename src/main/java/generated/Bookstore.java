package generated;


/**
 * Java content class for the bookstore element declaration, of type BookstoreType.
 */
public interface Bookstore
    extends javax.xml.bind.Element, generated.BookstoreType
{


}
