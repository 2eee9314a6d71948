/*
 * Holds one SeriesInfo in a final field set once at construction.
 */
package app.catalog.list;

import app.catalog.SeriesInfo;

public class AssetHolder {

    public final SeriesInfo item;

    public AssetHolder(SeriesInfo item) {
        this.item = item;
    }
}
