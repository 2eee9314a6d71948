package kaltura.asset;

/**
 * A linear channel. Its external ids hold the EPG channel id.
 */
public class KalturaLiveAsset extends KalturaMediaAsset {

    public String getExternalEpgId() {
        return getExternalIds();
    }
}
