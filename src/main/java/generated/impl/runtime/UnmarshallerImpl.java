/*
 * Unmarshaller that feeds a new UnmarshallingContext, built from the grammar and the current event
 * handler, and returns the root object that context built. Files, streams and URLs arrive through
 * the base class's XMLReader, while a DOM node is replayed by an identity transform. Each call
 * gets its own context, so no parse state carries over from one call to the next.
 */
package generated.impl.runtime;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;


/**
 * The Unmarshaller: it reads a document through an UnmarshallingContext;
 * the base class brings files, streams, readers and URLs to an XMLReader.
 */
public class UnmarshallerImpl
    extends AbstractUnmarshallerImpl
{


    private final GrammarInfo grammar;

    public UnmarshallerImpl(GrammarInfo grammar) {
        this.grammar = grammar;
    }

    public UnmarshallerHandler getUnmarshallerHandler() {
        try {
            // getUnmarshallerHandler cannot throw checked exceptions, so a JAXBException from
            // getEventHandler is rethrown unchecked.
            return new UnmarshallingContext(grammar, getEventHandler());
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Object unmarshal(XMLReader reader, InputSource source)
        throws JAXBException
    {
        UnmarshallerHandler handler = getUnmarshallerHandler();
        // The context must be the reader's content handler before parsing, or no events reach it.
        reader.setContentHandler(handler);
        try {
            reader.parse(source);
        } catch (IOException e) {
            throw new UnmarshalException(e);
        } catch (SAXException e) {
            // Failures from the context arrive as SAXExceptions, often wrapping an
            // UnmarshalException; the base class's createUnmarshalException turns them into an
            // UnmarshalException.
            throw createUnmarshalException(e);
        }
        return handler.getResult();
    }

    public Object unmarshal(Node node)
        throws JAXBException
    {
        UnmarshallerHandler handler = getUnmarshallerHandler();
        try {
            // The identity transform turns the DOM subtree into SAX events sent to the context,
            // which then acts as it does for a parsed file.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new SAXResult(handler));
        } catch (TransformerException e) {
            // A SAXException thrown by the context comes wrapped in a TransformerException.
            // Unwrapping it gives the same exception as the reader path.
            if (e.getException() instanceof SAXException) {
                throw createUnmarshalException((SAXException) e.getException());
            }
            throw new UnmarshalException(e);
        }
        return handler.getResult();
    }

}
