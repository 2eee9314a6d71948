/*
 * Stores the audio-description flag from a data result: a successful result whose payload is a
 * String is parsed as a boolean and saved under the mobile audio-description setting key.
 */
package app.playback;

import app.result.request.DataResult;
import app.settings.SettingsUtils;

public final class AudioDescriptionConsumer implements io.reactivex.functions.Consumer {
    public static final AudioDescriptionConsumer INSTANCE = new AudioDescriptionConsumer();

    @Override
    public final void accept(Object obj) {
        DataResult dataResult = (DataResult) obj;
        if (dataResult.success) {
            Object value = dataResult.payload;
            if (value instanceof String) {
                // Only "true", in any letter case, parses to true; any other string stores false.
                boolean parseBoolean = Boolean.parseBoolean((String) value);
                SettingsUtils.putBoolean("key_playback_mobile_audio_description_active", parseBoolean);
            }
        }
    }
}
