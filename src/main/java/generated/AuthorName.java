package generated;


/**
 * Java content class for the AuthorName complex type: an author's first and last name.
 */
public interface AuthorName {


    /**
     * Gets the value of the firstName property.
     */
    java.lang.String getFirstName();

    /**
     * Sets the value of the firstName property.
     */
    void setFirstName(java.lang.String value);

    /**
     * Gets the value of the lastName property.
     */
    java.lang.String getLastName();

    /**
     * Sets the value of the lastName property.
     */
    void setLastName(java.lang.String value);

}
