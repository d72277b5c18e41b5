package generated.impl.runtime;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;


/**
 * The JAXBContext of a schema's binding: it creates content objects, and
 * the Unmarshaller, Marshaller and Validator of their trees.
 */
public class DefaultJAXBContextImpl
    extends JAXBContext
{


    private final GrammarInfo gi;

    public DefaultJAXBContextImpl(GrammarInfo gi) {
        this.gi = gi;
    }

    /**
     * Creates an object of the implementation class of a content interface.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        Class implementation = gi.getDefaultImplementation(javaContentInterface);
        if (implementation == null) {
            throw new JAXBException(javaContentInterface.getName() + " is not a content interface of this context");
        }
        try {
            return implementation.newInstance();
        } catch (Exception e) {
            throw new JAXBException(e.toString(), e);
        }
    }

    /**
     * No property is defined.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        throw new PropertyException(name);
    }

    /**
     * No property is defined.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        throw new PropertyException(name, value);
    }

    public Unmarshaller createUnmarshaller()
        throws JAXBException
    {
        return new UnmarshallerImpl(gi);
    }

    public Marshaller createMarshaller()
        throws JAXBException
    {
        return new MarshallerImpl();
    }

    public Validator createValidator()
        throws JAXBException
    {
        return new ValidatorImpl();
    }

}
