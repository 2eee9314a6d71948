package app.media.model;

/**
 * <p>
 * Represents the quality levels available.
 * </p>
 */
public enum QualityLevel {

    /**
     * Identifies the Supported High Quality
     */
    HIGH,
    /**
     * Identifies the Supported Low Quality
     */
    LOW
}
