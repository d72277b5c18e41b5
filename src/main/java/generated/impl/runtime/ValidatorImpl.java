package generated.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import javax.xml.XMLConstants;
import javax.xml.bind.Element;
import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationException;
import javax.xml.bind.Validator;
import javax.xml.bind.helpers.DefaultValidationEventHandler;
import javax.xml.namespace.QName;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.ValidatorHandler;

import org.xml.sax.SAXException;


/**
 * The Validator: a content tree, written through an XMLSerializer, feeds a
 * ValidatorHandler of the schema generated/bookstore.xsd.
 */
public class ValidatorImpl
    implements Validator
{


    /** The JDK's validator property that names the type of the root element. */
    private final static String ROOT_TYPE = "http://apache.org/xml/properties/validation/schema/root-type-definition";
    private final Schema schema;
    private ValidationEventHandler eventHandler = new DefaultValidationEventHandler();

    public ValidatorImpl()
        throws JAXBException
    {
        try {
            schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(ValidatorImpl.class.getResource("/generated/bookstore.xsd"));
        } catch (SAXException e) {
            throw new JAXBException(e.getMessage(), e);
        }
    }

    /**
     * Sets the handler that each fault goes to; null sets the default one.
     */
    public void setEventHandler(ValidationEventHandler handler) {
        eventHandler = (handler == null) ? new DefaultValidationEventHandler() : handler;
    }

    public ValidationEventHandler getEventHandler() {
        return eventHandler;
    }

    /**
     * Checks a content object against the complexType of its primary
     * interface; that of an element interface is the type interface that
     * it extends beside Element.
     */
    public boolean validate(Object subrootObj)
        throws JAXBException
    {
        Class type = ((ValidatableObject) subrootObj).getPrimaryInterface();
        for (Class c: type.getInterfaces()) {
            if (c!= Element.class) {
                type = c;
            }
        }
        return check(subrootObj, new QName("", type.getSimpleName()));
    }

    /**
     * Checks a root element object against the schema's element declarations.
     */
    public boolean validateRoot(Object rootObj)
        throws JAXBException
    {
        return check(rootObj, null);
    }

    private boolean check(Object obj, QName rootType)
        throws JAXBException
    {
        final boolean[] valid = new boolean[] {true };
        try {
            ValidatorHandler validator = schema.newValidatorHandler();
            if (rootType!= null) {
                validator.setProperty(ROOT_TYPE, rootType);
            }
            XMLSerializer serializer = new XMLSerializer(validator, event -> {
                valid[ 0 ] = false;
                return eventHandler.handleEvent(event);
            });
            validator.setErrorHandler(serializer);
            String wrapper = (obj instanceof Element) ? null : ((ValidatableObject) obj).getPrimaryInterface().getSimpleName();
            serializer.serialize(((JAXBObject) obj), wrapper);
        } catch (SAXException e) {
            throw new ValidationException(e.getMessage(), e);
        }
        return valid[ 0 ];
    }

    /**
     * No property is defined.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        throw new PropertyException(name, value);
    }

    /**
     * No property is defined.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        throw new PropertyException(name);
    }

}
