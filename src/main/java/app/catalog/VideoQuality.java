/*
 * Lists the video qualities and ranks them for comparison.
 */
package app.catalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *	Enumerator representing different video streaming qualities.
 */
public enum VideoQuality {
	SD,
	HD,
	UHD,
	NPVR,
	TRAILER;

	/**
	 * True only when the first quality ranks strictly above the second in the order UHD > HD > SD
	 * > NPVR > TRAILER. For example, (HD, SD) is true and (SD, HD) is false. TRAILER beats
	 * nothing, and a null first argument throws from the switch.
	 */
	public static boolean isBestQuality(VideoQuality videoQuality, VideoQuality comparableVideoQuality) {
		switch (videoQuality) {
			case SD:
				return comparableVideoQuality == NPVR || comparableVideoQuality == TRAILER;
			case HD:
				return comparableVideoQuality == SD || comparableVideoQuality == NPVR || comparableVideoQuality == TRAILER;
			case UHD:
				return comparableVideoQuality == HD || comparableVideoQuality == SD || comparableVideoQuality == NPVR || comparableVideoQuality == TRAILER;
			case NPVR:
				return comparableVideoQuality == TRAILER;
			default:
				return false;
		}
	}

	/**
	 * Removes the argument from the list of all values, then requires it to beat each remaining
	 * one. Only UHD passes this check.
	 */
	public static boolean isBestQualityOffAll(VideoQuality videoQuality) {
		List<VideoQuality> qualities = new ArrayList<>(Arrays.asList(values()));
		qualities.remove(videoQuality);
		for (VideoQuality videoQuality2 : qualities) {
			if (!isBestQuality(videoQuality, videoQuality2)) {
				return false;
			}
		}
		return true;
	}

}
