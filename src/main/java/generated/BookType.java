package generated;


/**
 * Java content class for the BookType complex type: a book's title, author and price, and its optional genre.
 */
public interface BookType {


    /**
     * Gets the value of the title property.
     */
    java.lang.String getTitle();

    /**
     * Sets the value of the title property.
     */
    void setTitle(java.lang.String value);

    /**
     * Gets the value of the genre property.
     */
    java.lang.String getGenre();

    /**
     * Sets the value of the genre property.
     */
    void setGenre(java.lang.String value);

    /**
     * Gets the value of the author property.
     */
    generated.AuthorName getAuthor();

    /**
     * Sets the value of the author property.
     */
    void setAuthor(generated.AuthorName value);

    /**
     * Gets the value of the price property.
     */
    java.math.BigDecimal getPrice();

    /**
     * Sets the value of the price property.
     */
    void setPrice(java.math.BigDecimal value);

}
