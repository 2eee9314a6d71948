/*
 * Response whose items belong to a category; the caller's item list replaces the default empty
 * one.
 */
package app.catalog2;

import java.util.List;

public class PayloadResponse<X, T extends app.catalog.list.Category> extends BaseResponse<X> {
    public T category;

    public PayloadResponse(T category, List<X> items) {
        this.items = items;
        this.category = category;
    }
}
