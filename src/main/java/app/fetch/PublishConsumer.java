package app.fetch;

import app.result.BaseResult;
import kaltura.recording.request.ItemsListRequest;

// Sends the filtered recording result to the waiting emitter.
public final class PublishConsumer implements io.reactivex.functions.Consumer<ItemsListRequest> {
  public final io.reactivex.SingleEmitter publisher;

  // Stores the emitter used by this request.
  public PublishConsumer(final io.reactivex.SingleEmitter emitter) {
    // The emitter must be a io.reactivex.SingleEmitter; accept casts it on every call and throws
    // ClassCastException otherwise.
    this.publisher = emitter;
  }

  // Forwards one recording result to downstream observers.
  @Override
  public final void accept(final ItemsListRequest item) {
    final io.reactivex.SingleEmitter publisher = this.publisher;
    final BaseResult result = item;
    final String message = result.message;
    publisher.onSuccess(result);
  }
}
