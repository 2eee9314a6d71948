package app.watermark.pull;

/**
 * The view that shows the pulled watermark images; BlobCore hands it back to the view owner.
 */
public interface WatermarkView {
}
