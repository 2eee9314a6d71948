/*
 * Publishes each program result on the repository's cacheSubject, paired with the
 * PaginatedCategory given at construction. Success is not checked, so subscribers of that subject
 * get failed results as well as successful ones.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.EpgRepository;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.sync.ProgramRepository;

public final class EpgSaveConsumer implements io.reactivex.functions.Consumer<ProgramRepository.ProgramResult> {
  public final EpgRepository repository;
  public final PaginatedCategory sink;

  public EpgSaveConsumer(final EpgRepository repository, final PaginatedCategory sink) {
    this.repository = repository;
    this.sink = sink;
  }

  @Override
  public final void accept(final ProgramRepository.ProgramResult result) {
    final EpgRepository repository = this.repository;
    final PaginatedCategory sink = this.sink;
    final boolean success = result.success;
    repository.cacheSubject.onNext(new CategoryResponse<>(sink, result));
  }
}
