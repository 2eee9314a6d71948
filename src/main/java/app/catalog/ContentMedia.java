/*
 * Describes a piece of card media as a kind (video, image or looping video) plus a sound mode,
 * defaulting to IMAGE and UNMUTED. Both nested enums map text identifiers to constants through a
 * lenient value() lookup.
 */
package app.catalog;

import android.text.TextUtils;

public class ContentMedia extends BaseModel {
    public MediaType2 type;
    public SoundMode sound;

    /**
     * A null argument keeps the default, so new ContentMedia(null, null) yields an unmuted image.
     */
    public ContentMedia(MediaType2 type, SoundMode sound) {
        this.type = MediaType2.IMAGE;
        this.sound = SoundMode.UNMUTED;
        if (type != null) {
            this.type = type;
        }

        if (sound != null) {
            this.sound = sound;
        }
    }

    public enum SoundMode {
        UNMUTED("Unmuted"),
        MUTED("Muted");

        public String identifier;

        private SoundMode(String identifier) {
            this.identifier = identifier;
        }

        /**
         * Matches name against each identifier ignoring case, so "muted" gives MUTED; null, empty
         * or unknown text gives UNMUTED instead of throwing.
         */
        public static SoundMode value(String name) {
            SoundMode[] modes;
            int count = (modes = values()).length;
            if (!TextUtils.isEmpty(name)) {
                for (int i = 0; i < count; ++i) {
                    SoundMode mode;
                    if (name.equalsIgnoreCase((mode = modes[i]).identifier)) {
                        return mode;
                    }
                }
            }

            return UNMUTED;
        }
    }

    public enum MediaType2 {
        VIDEO("Video"),
        IMAGE("Image"),
        VIDEO_LOOP("VideoLoop");

        public String identifier;

        private MediaType2(String identifier) {
            this.identifier = identifier;
        }

        /**
         * Same lenient lookup as SoundMode.value: "videoloop" gives VIDEO_LOOP, while "Audio",
         * null or empty text falls back to IMAGE.
         */
        public static MediaType2 value(String name) {
            MediaType2[] mediaTypes;
            int count = (mediaTypes = values()).length;
            if (!TextUtils.isEmpty(name)) {
                for (int i = 0; i < count; ++i) {
                    MediaType2 mediaType;
                    if (name.equalsIgnoreCase((mediaType = mediaTypes[i]).identifier)) {
                        return mediaType;
                    }
                }
            }

            return IMAGE;
        }
    }
}
