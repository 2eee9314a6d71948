/*
 * Base request pairing a pagination context with a genre description, extended by the sorted and
 * filtered requests.
 */
package app.catalog;

public class GenreRequest extends BaseModel {

    public PaginationContext context;
    public GenreDescription genreDescription;

    public GenreRequest(PaginationContext context, GenreDescription genreDescription) {
        this.context = context;
        this.genreDescription = genreDescription;
    }
}
