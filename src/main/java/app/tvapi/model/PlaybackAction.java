/*
 * Playback event kinds; toString yields each constant name in lower case.
 */
package app.tvapi.model;

public enum PlaybackAction {
    none,
    stop,
    hit,
    finish,
    pause,
    play,
    first_play,
    load,
    swoosh,
    bitrate_change;

    @Override
    public String toString() {
        return super.toString().toLowerCase();
    }
}
