package app.playback;

import com.calmetra.vodafonetv.viewmodel.playback.LivePlaybackViewModel;

import app.catalog.list.ProgramUI;
import app.util.text.CollectionJoiner.Formatter;

/**
 * Formats a program as a line break followed by its string form.
 */
public final class PlaybackDebugFormatter implements Formatter {
    public static final PlaybackDebugFormatter instance = new PlaybackDebugFormatter();

    @Override
    public final String format(Object o) {
        ProgramUI program = (ProgramUI) o;
        // The output is a line break followed by the string form, e.g. a program whose string is
        // "P" gives "\nP".
        return new StringBuilder("\n").append(program.toString()).toString();
    }
}
