package generated.impl.runtime;


/**
 * What the runtime knows of a schema's binding: the content interface of
 * each root element and the implementation class of each content interface.
 */
public interface GrammarInfo {


    /**
     * Gets the content interface of the root element uri:local, or null
     * when the schema declares no such root element.
     */
    Class getRootElement(String uri, String local);

    /**
     * Gets the implementation class of a content interface, or null for a
     * class that is not a content interface of this schema.
     */
    Class getDefaultImplementation(Class javaContentInterface);

}
