package dorsafen.otv.sdk.thumbnail;

/**
 * Class representing thumbnail data bind to a start position
 */
public class OTVThumbnail {
    /** Offset value of thumbnail */
    public long startTime;
    public byte[] imageData;

    /** C'STOR */
    public OTVThumbnail(long startTime, byte[] rawData){
        this.startTime = startTime;
        // Copies the input so that later changes to rawData leave this thumbnail unchanged; a null
        // rawData throws.
        this.imageData = rawData.clone();
    }

    /** API used to get the Thumbnail data */
    public byte[]    getImageData(){
        return imageData;
    }

    /** API used to get the Thumbnail start offset */
    public long getStartTime() {
        return startTime;
    }
}
