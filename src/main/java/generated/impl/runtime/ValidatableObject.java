package generated.impl.runtime;


/**
 * A content object that can be validated.
 */
public interface ValidatableObject
    extends XMLSerializable
{


    /**
     * Gets the content interface that this object implements.
     */
    Class getPrimaryInterface();

    com.sun.msv.verifier.DocumentDeclaration createRawValidator();

}
