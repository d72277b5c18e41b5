/*
 * Tests the generated bookstore binding through its ObjectFactory: mapping content interfaces to
 * implementations, unmarshalling, marshalling, value equality and validation. The helpers twoBooks
 * and book build a tree whose marshalled form is exactly TWO_BOOKS, so each test starts from the
 * same data. Unmarshal and marshal wrap a StringReader and a StringWriter, and each call takes a
 * fresh unmarshaller or marshaller from the factory unless the test passes its own.
 */
package generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import generated.impl.BookTypeImpl;
import generated.impl.BookstoreTypeImpl;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.ParseConversionEvent;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.Validator;
import javax.xml.bind.util.ValidationEventCollector;

import org.junit.Test;

public class BookstoreBindingTest {

    private final ObjectFactory factory = new ObjectFactory();

    /**
     * This string is compared character by character with marshalled output. It has no whitespace
     * between tags, the second book has no genre attribute, and its price prints as 12 because new
     * BigDecimal("12") has scale 0.
     */
    private static final String TWO_BOOKS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<bookstore><book genre=\"novel\"><title>Emma</title>"
        + "<author><first-name>Jane</first-name><last-name>Austen</last-name></author><price>7.25</price></book>"
        + "<book><title>Ulysses</title>"
        + "<author><first-name>James</first-name><last-name>Joyce</last-name></author><price>12</price></book></bookstore>";

    /**
     * A null genre for the second book gives the book without a genre attribute that TWO_BOOKS
     * shows.
     */
    private Bookstore twoBooks() throws JAXBException {
        Bookstore bookstore = factory.createBookstore();
        bookstore.getBook().add(book("novel", "Emma", "Jane", "Austen", "7.25"));
        bookstore.getBook().add(book(null, "Ulysses", "James", "Joyce", "12"));
        return bookstore;
    }

    /**
     * A null price passes null to setPrice, which gives the invalid book used by the validation
     * tests.
     */
    private BookstoreType.Book book(String genre, String title, String first, String last, String price) throws JAXBException {
        BookstoreType.Book book = factory.createBookstoreTypeBook();
        AuthorName author = factory.createAuthorName();
        author.setFirstName(first);
        author.setLastName(last);
        book.setGenre(genre);
        book.setTitle(title);
        book.setAuthor(author);
        book.setPrice(price == null ? null : new BigDecimal(price));
        return book;
    }

    private String marshal(Object tree) throws JAXBException {
        StringWriter out = new StringWriter();
        factory.createMarshaller().marshal(tree, out);
        return out.toString();
    }

    private Object unmarshal(Unmarshaller unmarshaller, String xml) throws JAXBException {
        return unmarshaller.unmarshal(new StringReader(xml));
    }

    // context

    @Test
    public void newInstanceGivesTheImplementationOfAContentInterface() throws JAXBException {
        assertTrue(factory.newInstance(BookType.class) instanceof BookTypeImpl);
        assertTrue(factory.newInstance(BookstoreType.Book.class) instanceof BookstoreTypeImpl.BookImpl);
        try {
            factory.newInstance(String.class);
            fail();
        } catch (JAXBException expected) {
        }
    }

    // unmarshalling

    @Test
    public void unmarshalReadsEveryValueOfAnIndentedDocument() throws JAXBException {
        // The price " 7.25 " has spaces around it, and the test expects them dropped on
        // conversion. The indentation between elements must also leave every value unchanged.
        String xml = "<bookstore>\n  <book genre=\"novel\">\n    <title>Emma</title>\n    <author>\n"
            + "      <first-name>Jane</first-name>\n      <last-name>Austen</last-name>\n    </author>\n"
            + "    <price> 7.25 </price>\n  </book>\n  <book>\n    <title>Ulysses</title>\n    <author>\n"
            + "      <first-name>James</first-name>\n      <last-name>Joyce</last-name>\n    </author>\n"
            + "    <price>12</price>\n  </book>\n</bookstore>\n";
        Bookstore bookstore = (Bookstore) unmarshal(factory.createUnmarshaller(), xml);
        List books = bookstore.getBook();
        assertEquals(2, books.size());
        BookType emma = (BookType) books.get(0);
        assertEquals("novel", emma.getGenre());
        assertEquals("Emma", emma.getTitle());
        assertEquals("Jane", emma.getAuthor().getFirstName());
        assertEquals("Austen", emma.getAuthor().getLastName());
        // BigDecimal.equals compares scale as well as value, so the price must read back as 7.25
        // with scale 2.
        assertEquals(new BigDecimal("7.25"), emma.getPrice());
        BookType ulysses = (BookType) books.get(1);
        assertEquals(null, ulysses.getGenre());
        assertEquals("Ulysses", ulysses.getTitle());
        assertEquals("James", ulysses.getAuthor().getFirstName());
        assertEquals("Joyce", ulysses.getAuthor().getLastName());
        assertEquals(new BigDecimal("12"), ulysses.getPrice());
    }

    @Test
    public void unmarshalOfAPriceThatIsNoDecimalFailsWithAParseConversionEvent() throws JAXBException {
        final List<ValidationEvent> events = new ArrayList<ValidationEvent>();
        Unmarshaller unmarshaller = factory.createUnmarshaller();
        // The handler records each event and answers false, so unmarshalling stops at the first
        // fault; that is why exactly one event is expected.
        unmarshaller.setEventHandler(event -> {
            events.add(event);
            return false;
        });
        try {
            unmarshal(unmarshaller, TWO_BOOKS.replace("7.25", "cheap"));
            fail();
        } catch (UnmarshalException expected) {
        }
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof ParseConversionEvent);
    }

    @Test(expected = UnmarshalException.class)
    public void unmarshalOfAnElementOutOfOrderFails() throws JAXBException {
        // Moves the first book's title after its price, which breaks the element order that a book
        // requires.
        unmarshal(factory.createUnmarshaller(), TWO_BOOKS.replace("<title>Emma</title>", "").replace("<price>7.25</price>", "<price>7.25</price><title>Emma</title>"));
    }

    // marshalling and comparing

    @Test
    public void marshalWritesTheTree() throws JAXBException {
        assertEquals(TWO_BOOKS, marshal(twoBooks()));
    }

    @Test
    public void aMarshalledTreeUnmarshalsToAnEqualTree() throws JAXBException {
        Bookstore tree = twoBooks();
        Object copy = unmarshal(factory.createUnmarshaller(), marshal(tree));
        // Equality and hashCode compare values, so the copy read back from XML equals the tree it
        // came from. Changing one price in the tree afterwards must make them unequal.
        assertEquals(tree, copy);
        assertEquals(tree.hashCode(), copy.hashCode());
        ((BookType) tree.getBook().get(1)).setPrice(new BigDecimal("13"));
        assertNotEquals(tree, copy);
    }

    @Test(expected = MarshalException.class)
    public void marshalOfABookWithoutTitleFails() throws JAXBException {
        Bookstore bookstore = twoBooks();
        ((BookType) bookstore.getBook().get(0)).setTitle(null);
        // With the title null, the serializer reports a missing required field; the test expects
        // the marshal call to end in a MarshalException.
        marshal(bookstore);
    }

    // validation

    @Test
    public void aValidTreeIsValid() throws JAXBException {
        assertTrue(factory.createValidator().validateRoot(twoBooks()));
    }

    @Test
    public void aBookstoreWithoutBooksAndABookWithoutPriceAreInvalid() throws JAXBException {
        Validator validator = factory.createValidator();
        ValidationEventCollector events = new ValidationEventCollector();
        validator.setEventHandler(events);
        // A bookstore with no books fails validateRoot. The collector records the event and lets
        // validation go on, so the call returns false instead of throwing.
        assertFalse(validator.validateRoot(factory.createBookstore()));
        assertTrue(events.hasEvents());
        // Clears the events of the empty bookstore, so the next check sees only the events from
        // the book without a price.
        events.reset();
        Bookstore bookstore = twoBooks();
        bookstore.getBook().add(book(null, "Dubliners", "James", "Joyce", null));
        // validate, unlike validateRoot, is given the tree as a plain object; the third book,
        // which has no price, makes it fail.
        assertFalse(validator.validate(bookstore));
        assertTrue(events.hasEvents());
    }

    @Test
    public void validateChecksOneBookAgainstItsType() throws JAXBException {
        Validator validator = factory.createValidator();
        // A single book taken from the list is checked against its own type, without a bookstore
        // around it.
        assertTrue(validator.validate(twoBooks().getBook().get(0)));
        validator.setEventHandler(new ValidationEventCollector());
        // This book has a null first name. The collector is set first so that the fault is
        // recorded and validate returns false.
        assertFalse(validator.validate(book(null, "Dubliners", null, "Joyce", "9")));
    }

}
