/*
 * Requests and releases audio focus through the platform AudioManager, with one subclass for each
 * API style. Each method reads the library application's static Context and fetches the audio
 * service, and returns without doing anything when either is null. The API 26 variant builds an
 * AudioFocusRequest for full gain and keeps it, so that abandoning can pass the same object back.
 * The legacy variant registers the shared no-op listener instance and abandons by passing that
 * same instance, because the older API matches the abandon call against the listener that was
 * registered.
 */
package app.onboarding;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

public abstract class AudioFocusStrategy
{
    public abstract void requestFocus();

    public abstract void abandonFocus();

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static class FocusRequestApi26 extends AudioFocusStrategy
    {
        /**
         * Set by each requestFocus call and read by abandonFocus. A later request replaces it, so
         * only the most recent request is released.
         */
        public AudioFocusRequest focusRequest;

        @Override
        public void requestFocus()
        {
            Context context = VodafoneTVLibApp.getContext();
            if (context != null) {
                AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (manager != null) {
                    // AUDIOFOCUS_GAIN asks for focus with no fixed duration. No attributes or
                    // listener are set on the builder.
                    focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .build();
                    manager.requestAudioFocus(focusRequest);
                }
            }
        }

        @Override
        public void abandonFocus()
        {
            Context context = VodafoneTVLibApp.getContext();
            if (context != null) {
                AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (manager != null) {
                    manager.abandonAudioFocusRequest(focusRequest);
                }
            }
        }
    }

    public static class LegacyFocusStrategy extends AudioFocusStrategy
    {
        @Override
        public void requestFocus()
        {
            Context context = VodafoneTVLibApp.getContext();
            if (context != null) {
                AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (manager != null) {
                    // Requests the music stream with full gain. The listener passed here must be
                    // the same instance that abandonFocus passes to abandonAudioFocus.
                    manager.requestAudioFocus(FocusChangeIgnorer.INSTANCE, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
            }
        }

        @Override
        public void abandonFocus()
        {
            Context context = VodafoneTVLibApp.getContext();
            if (context != null) {
                AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (manager != null) {
                    manager.abandonAudioFocus(FocusChangeIgnorer.INSTANCE);
                }
            }
        }
    }
}
