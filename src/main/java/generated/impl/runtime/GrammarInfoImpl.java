package generated.impl.runtime;

import java.util.Map;

import javax.xml.namespace.QName;


/**
 * GrammarInfo over the maps that the ObjectFactory fills: the maps are
 * read as they are when asked, not copied.
 */
public class GrammarInfoImpl implements GrammarInfo {


    /** QName of a root element to its content interface. */
    private final Map rootTagMap;
    /** Content interface to the name of its implementation class. */
    private final Map defaultImplementations;
    /** The ObjectFactory, whose class loader loads the implementation classes. */
    private final Class objectFactoryClass;

    public GrammarInfoImpl(Map rootTagMap, Map defaultImplementations, Class objectFactoryClass) {
        this.rootTagMap = rootTagMap;
        this.defaultImplementations = defaultImplementations;
        this.objectFactoryClass = objectFactoryClass;
    }

    public Class getRootElement(String uri, String local) {
        return ((Class) rootTagMap.get(new QName(uri, local)));
    }

    public Class getDefaultImplementation(Class javaContentInterface) {
        String name = ((String) defaultImplementations.get(javaContentInterface));
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name, true, objectFactoryClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(name);
        }
    }

}
