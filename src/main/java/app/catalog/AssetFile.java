/*
 * Holds one playable file of an asset: its id, quality format, path, duration, coguid and an
 * optional list of item prices. The price list is created lazily by `addItemPrice` or
 * `getItemPrices`, and equality treats an empty list and a missing list as the same.
 */
package app.catalog;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssetFile extends BaseModel {

    public int id;
    public VideoQuality format;
    public String providedFormat;       // The string name of the provided format
    public String path;
    public int duration;
    public String coguid;

    /**
     * Stays null until `addItemPrice` or `getItemPrices` first runs.
     */
    private List<ItemPrice> itemPrices;

    public AssetFile()
    {

    }

    /**
     * `providedFormat` is not set here, and the price list stays null.
     */
    public AssetFile(VideoQuality format, int id, String path, int duration, String coguid)
    {
        this.format = format;
        this.id = id;
        this.path = path;
        this.duration = duration;
        this.coguid = coguid;
    }

    /**
     * Creates the list on first use, so the first call on a fresh instance leaves a one-element
     * list.
     */
    public void addItemPrice(ItemPrice itemPrice)
    {
        if(itemPrices == null)
        {
            itemPrices = new ArrayList<>();
        }
        itemPrices.add(itemPrice);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AssetFile.class != o.getClass()) return false;
        AssetFile assetFile = (AssetFile) o;
        // Compares prices too; a list that was created empty counts the same as one that is still
        // null.
        return id == assetFile.id &&
                duration == assetFile.duration &&
                format == assetFile.format &&
                Objects.equals(providedFormat, assetFile.providedFormat) &&
                Objects.equals(path, assetFile.path) &&
                Objects.equals(coguid, assetFile.coguid) &&
                samePrices(itemPrices, assetFile.itemPrices);
    }

    /**
     * Prices are left out of the hash. Objects that are equal still hash alike, because `equals`
     * also matches every field hashed here.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, duration, format, providedFormat, path, coguid);
    }

    /**
     * Null against empty gives true, empty against null gives true, and null against a one-element
     * list gives false. Otherwise the lists are compared element by element, in order.
     */
    private static boolean samePrices(List<ItemPrice> a, List<ItemPrice> b) {
        if (a == null || a.isEmpty()) return b == null || b.isEmpty();
        return a.equals(b);
    }

    /**
     * Hands back the field itself, so callers can add to or clear the prices this object holds.
     */
    public List<ItemPrice> getItemPrices()
    {
        if(itemPrices == null)
        {
            itemPrices = new ArrayList<>();
        }
        return itemPrices;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only id, format, path and duration. `providedFormat`, `coguid` and the prices are
        // omitted.
        return "AssetFile{" +
                "id=" + id +
                ", format=" + format +
                ", path='" + path + '\'' +
                ", duration=" + duration +
                '}';
    }
}
