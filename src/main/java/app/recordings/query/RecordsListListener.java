package app.recordings.query;

import java.util.List;

/**
 * Forwards the loaded list to the emitter as the single's value.
 */
public final class RecordsListListener implements RecordingRepository.RecordingsCallback {
    public final g.a.o_2 observer;

    @Override
    public final void onLoaded(List list) {
        ((g.a.v.e.d.a.a_2) observer).b(list);
    }

    public RecordsListListener(g.a.o_2 observer) {
        this.observer = observer;
    }
}
