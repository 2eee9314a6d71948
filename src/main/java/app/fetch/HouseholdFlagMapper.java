package app.fetch;

import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.result.request.AuthorizationResult;

// Marks a successful reply as failed when its enabled flag is not set.
public final class HouseholdFlagMapper
    implements io.reactivex.functions.Function<AuthorizationResult, AuthorizationResult> {
  public final HouseholdRepository repository;

  public HouseholdFlagMapper(final HouseholdRepository repository) {
    this.repository = repository;
  }

  @Override
  public final AuthorizationResult apply(final AuthorizationResult result) {
    // Changes the result in place. A reply that already failed stays failed whatever enabled
    // holds.
    if (result.success && !result.enabled) {
      result.success = false;
    }
    return result;
  }
}
