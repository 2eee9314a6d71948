/*
 * Maps each trick-mode button to its playback control.
 */
package app.catalog2.model

import app.settings.PlaybackControl

enum class TrickModeButton(val trickAction: PlaybackControl) {
    PlayPause(PlaybackControl.PlayPause),
    SeekBackward(PlaybackControl.SeekBackward),
    SeekForward(PlaybackControl.SeekForward),
    /**
     * Triggers the same control as SeekBackward.
     */
    StartOver(PlaybackControl.SeekBackward)
}
