package generated.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;
import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.helpers.AbstractMarshallerImpl;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;


/**
 * The Marshaller: it writes an element object through an XMLSerializer, to
 * a SAX result's handler, or through the JDK's identity transformer to any
 * other result; the base class brings streams, writers, handlers and DOM
 * nodes to a Result.
 */
public class MarshallerImpl
    extends AbstractMarshallerImpl
{


    public void marshal(Object obj, Result result)
        throws JAXBException
    {
        if (!(obj instanceof Element)) {
            throw new MarshalException("Only element objects can be marshalled: " + obj);
        }
        try {
            ContentHandler handler;
            if (result instanceof SAXResult) {
                handler = ((SAXResult) result).getHandler();
            } else {
                TransformerHandler writer = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
                Transformer output = writer.getTransformer();
                output.setOutputProperty(OutputKeys.ENCODING, getEncoding());
                if (isFormattedOutput()) {
                    output.setOutputProperty(OutputKeys.INDENT, "yes");
                    output.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
                    // without it, the JDK's writer puts the root element on the line of the XML declaration
                    output.setOutputProperty("http://www.oracle.com/xml/is-standalone", "yes");
                }
                writer.setResult(result);
                handler = writer;
            }
            new XMLSerializer(handler, getEventHandler()).serialize(((JAXBObject) obj), null);
        } catch (SAXException | TransformerConfigurationException e) {
            throw new MarshalException(e.getMessage(), e);
        }
    }

}
