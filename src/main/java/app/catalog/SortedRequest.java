/*
 * A genre request with a program sort; its constructor takes paging, then sort, then genre.
 */
package app.catalog;

public class SortedRequest extends GenreRequest {
    /**
     * Sort order
     */
    public ProgramSort sort;

    public SortedRequest(PaginationContext paging, ProgramSort sort, GenreDescription gd) {
        super(paging, gd);
        this.sort = sort;
    }
}
