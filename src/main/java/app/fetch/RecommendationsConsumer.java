package app.fetch;

import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.sync.NextEpisodeRepository;

// Publishes recommendation responses on the repository subject used by downstream observers.
public final class RecommendationsConsumer implements io.reactivex.functions.Consumer<NextEpisodeRepository.PageResponse> {
  public final RecommendationsRepository repository;
  public final Category sink;

  // Keeps the category the responses are published for.
  public RecommendationsConsumer(final RecommendationsRepository repository,
      final Category category) {
    this.repository = repository;
    this.sink = category;
  }

  // Publishes the received recommendation batch.
  @Override
  public final void accept(final NextEpisodeRepository.PageResponse result) {
    final RecommendationsRepository repository = this.repository;
    final Category sink = this.sink;
    // The result is paired with the category given at construction and goes to
    // repository.recommendations. It is sent with no success check, so failed pages are forwarded
    // too.
    repository.recommendations.onNext(new CategoryResponse<>(sink, result));
  }
}
