package generated.impl;


/**
 * The version of the binding runtime that the generated classes were written for;
 * each of them names this class in its version field.
 */
public class JAXBVersion {


}
