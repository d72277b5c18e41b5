package generated.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;


public class Util {


    /**
     * Reports a value of caller that could not be written; a SAXException,
     * which stops the serialization, passes through.
     */
    public static void handlePrintConversionException(Object caller, Exception e, XMLSerializer serializer)
        throws SAXException
    {
        if (e instanceof SAXException) {
            throw ((SAXException) e);
        }
        serializer.reportError(new PrintConversionEventImpl(ValidationEvent.ERROR, e.toString(), new ValidationEventLocatorImpl(caller), e));
    }

}
