/*
 * Reads the XML file named by the one argument into a content tree and prints a line per book. It
 * then checks that same tree against the schema, listing every fault collected, and finally writes
 * the tree back, indented, to standard output.
 */
package example;

import generated.AuthorName;
import generated.BookType;
import generated.Bookstore;
import generated.ObjectFactory;

import java.io.File;

import javax.xml.bind.Marshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.Validator;
import javax.xml.bind.util.ValidationEventCollector;

/**
 * Reads a bookstore document, prints a line for each book, checks the tree
 * against the schema and writes it back, formatted, to standard output.
 */
public class BookstoreExample {

    public static void main(String[] args) throws Exception {
        // Any other number of arguments prints the usage line and returns before anything is read.
        if (args.length != 1) {
            System.err.println("usage: BookstoreExample <bookstore document>");
            return;
        }
        ObjectFactory context = new ObjectFactory();
        Bookstore bookstore = (Bookstore) context.createUnmarshaller().unmarshal(new File(args[0]));
        // getBook returns a raw List, hence the cast of each entry to BookType.
        for (Object each : bookstore.getBook()) {
            BookType book = (BookType) each;
            AuthorName author = book.getAuthor();
            // Genre is optional: a null genre adds nothing, so no "(null)" is printed.
            System.out.println(book.getTitle() + " by " + author.getFirstName() + " " + author.getLastName()
                + ", " + book.getPrice() + (book.getGenre() == null ? "" : " (" + book.getGenre() + ")"));
        }

        Validator validator = context.createValidator();
        // The collector keeps each event it is given, so all faults can be printed once
        // validateRoot returns.
        ValidationEventCollector faults = new ValidationEventCollector();
        validator.setEventHandler(faults);
        System.out.println(validator.validateRoot(bookstore) ? "The document is valid." : "The document is not valid:");
        for (ValidationEvent fault : faults.getEvents()) {
            System.out.println("  " + fault.getMessage());
        }

        Marshaller marshaller = context.createMarshaller();
        // Without this property the marshaller writes no indentation.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(bookstore, System.out);
    }
}
