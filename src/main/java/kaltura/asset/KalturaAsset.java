package kaltura.asset;

/**
 * An asset of a Phoenix asset list. The concrete class is chosen from the JSON "objectType" by
 * KalturaBaseAssetInfoTypeAdapter.
 */
public abstract class KalturaAsset {

    public abstract Long getId();

    public abstract int getType();
}
