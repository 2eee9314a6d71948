/*
 * Provides one shared audio focus listener that ignores every focus change it receives.
 */
package app.onboarding;

import android.media.AudioManager;

public final class FocusChangeIgnorer implements AudioManager.OnAudioFocusChangeListener
{
    public static final FocusChangeIgnorer INSTANCE = new FocusChangeIgnorer();

    @Override
    public final void onAudioFocusChange(int focusChange)
    {

    }
}
