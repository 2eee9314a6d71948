package app.api.request;

import app.device.registration.FaqsDefinitionRequest;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.Objects;

/**
 * Loads the FAQs definition from url. The text goes into the result's seriesName field; a network
 * error fails the result through SeriesNameErrorListener.
 */
public final class FaqDefinitionRequest implements SingleOnSubscribe {
    public final ProgramsFetcher repository;
    public final String url;

    public FaqDefinitionRequest(ProgramsFetcher repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(repository);
        ProgramsFetcher.SeriesNameResult result = new ProgramsFetcher.SeriesNameResult();
        FaqsDefinitionRequest request = FaqsDefinitionRequest.create(url, content -> {
            result.success = true;
            result.seriesName = content;
            emitter.onSuccess(result);
        }, new SeriesNameErrorListener(result, emitter));
        repository.executeKaltura(request);
    }
}
