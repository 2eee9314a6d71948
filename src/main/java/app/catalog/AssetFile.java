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
     * Null until the first addItemPrice or getItemPrices call creates it.
     */
    private List<ItemPrice> itemPrices;

    public AssetFile()
    {

    }

    public AssetFile(VideoQuality format, int id, String path, int duration, String coguid)
    {
        this.format = format;
        this.id = id;
        this.path = path;
        this.duration = duration;
        this.coguid = coguid;
    }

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
        // Compares prices too, so a file whose list was created empty differs from one whose list
        // is still null.
        return id == assetFile.id &&
                duration == assetFile.duration &&
                format == assetFile.format &&
                Objects.equals(providedFormat, assetFile.providedFormat) &&
                Objects.equals(path, assetFile.path) &&
                Objects.equals(coguid, assetFile.coguid) &&
                Objects.equals(itemPrices, assetFile.itemPrices);
    }

    /**
     * Returns the live list, so callers' changes go straight into this file.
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
        // Omits providedFormat, coguid and prices.
        return "AssetFile{" +
                "id=" + id +
                ", format=" + format +
                ", path='" + path + '\'' +
                ", duration=" + duration +
                '}';
    }
}
