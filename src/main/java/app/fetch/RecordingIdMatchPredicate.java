package app.fetch;

import com.calmetra.vodafonetv.repository.PvrRepository;

import kaltura.recording.request.ItemsListRequest;

// Keeps recording status events relevant to the queued request tag.
public final class RecordingIdMatchPredicate implements io.reactivex.functions.Predicate<ItemsListRequest> {
  /**
   * Shared with PvrRequestSubscriber, which sets name later, so it is read on every test, not at
   * construction.
   */
  public final PvrRepository.RecordingRequest recordingFilter;

  // Stores the holder of the tag generated for this subscription's recording request.
  public RecordingIdMatchPredicate(final PvrRepository.RecordingRequest recording) {
    this.recordingFilter = recording;
  }

  // Accepts only status events for this subscription's enqueued recording request.
  @Override
  public final boolean test(final ItemsListRequest result) {
    final PvrRepository.RecordingRequest filter = this.recordingFilter;
    // While name is still null, String.equals returns false and nothing passes.
    return result.message.equals(filter.name);
  }
}
