package app.fetch;

import com.calmetra.vodafonetv.repository.PvrRepository;

import app.access.control.EventDispatcher;
import app.content.merge.ApiRequest;
import app.recording.request.SeriesRecordingRequest;
import app.settings.AppUtils2;
import app.settings.SessionUtils;

import java.util.List;

// Enqueues a recording request and emits the first status event carrying its tag.
public final class PvrRequestSubscriber implements io.reactivex.SingleOnSubscribe {
  public final PvrRepository repository;
  public final ApiRequest.RequestMode requestType;
  public final String channelId;

  public PvrRequestSubscriber(final PvrRepository repository,
      final ApiRequest.RequestMode requestType, final String channelId) {
    this.repository = repository;
    this.requestType = requestType;
    this.channelId = channelId;
  }

  @Override
  public final void subscribe(final io.reactivex.SingleEmitter emitter) {
    final PvrRepository repository = this.repository;
    final ApiRequest.RequestMode requestType = this.requestType;
    final String channelId = this.channelId;
    final PvrRepository.RecordingRequest recording = new PvrRepository.RecordingRequest(null);
    // The tag is filled in below, once the request has been enqueued.
    final io.reactivex.Observable filtered = repository.recordingStatusEvents.filter(
        new RecordingIdMatchPredicate(recording));
    final io.reactivex.disposables.Disposable disposable =
        filtered.firstOrError().subscribe(new PublishConsumer(emitter));

    final List channels = AppUtils2.listOf(new String[]{channelId});
    final String[] typesJson = new String[0];
    // toArray with a zero-length array returns a new array of the right size: here one element,
    // channelId.
    final String[] ids = (String[]) channels.toArray(typesJson);
    final ApiRequest enqueued =
        new SeriesRecordingRequest(SessionUtils.getHouseholdId(), requestType, ids);
    EventDispatcher.enqueueRequest(enqueued);
    // mTag is read only after enqueueRequest.
    final String tag = enqueued.mTag;
    // Set before the tag is registered: the repository publishes the tag's status event only
    // once it is registered, and the registration's lock makes this name visible to that thread.
    recording.name = tag;
    repository.registerRequest(tag);
    emitter.setDisposable(disposable);
  }
}
