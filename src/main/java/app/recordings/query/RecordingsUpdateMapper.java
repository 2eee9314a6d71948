/*
 * Maps a ProgramListState into a RecordingsResult after an update. Success clears recordings
 * through ApiClient, processes the state and marks the RECORDINGS cache section valid; failure
 * fills the result with the error and the state's results.
 */
package app.recordings.query;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.checkout.result.state.ProgramListState;
import io.reactivex.functions.Function;

public final class RecordingsUpdateMapper implements Function {

    public final RecordingRepository repository;

    @Override
    public final Object apply(Object obj) {
        ProgramListState state = (ProgramListState) obj;
        RecordingRepository.RecordingsResult result = new RecordingRepository.RecordingsResult();
        if (state.success) {
            // This order matters: clear, then store the new state, then mark the cache valid, so
            // the cache is never marked valid before the data is written.
            ApiClient.getInstance().deleteRecordings();
            repository.processState(state);
            CacheValidity.setValidity(CacheSection.RECORDINGS);
            state.programs.size();
        } else {
            // On success the result is returned with no error and no recordings set.
            repository.applyError(result, state.error, state.result);
            result.recordings = state.results;
        }
        return result;
    }

    public RecordingsUpdateMapper(RecordingRepository repository) {
        this.repository = repository;
    }
}
