/*
 * Result that adds one detail string to the base result fields.
 */
package app.result;

import app.catalog.ContentItem;

public class DetailedResult
        extends BaseResult {
    public String detail;

    public DetailedResult(ContentItem item, String detail) {
        this.detail = detail;
    }
}
