/*
 * Returns each user data reply unchanged after reading its success flag and stepping through its
 * users.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.catalog.UserProfile;
import app.result.request.UserDataResult;

// Reads the user ids of a profile reply and returns the reply unchanged.
public final class HouseholdIdMapper implements io.reactivex.functions.Function<UserDataResult, UserDataResult> {
  public final HouseholdRepository repository;

  public HouseholdIdMapper(final HouseholdRepository repository) {
    this.repository = repository;
  }

  @Override
  public final UserDataResult apply(final UserDataResult result) {
    final boolean success = result.success;
    // A null users list makes this loop throw NullPointerException, which RxJava delivers as a
    // stream error.
    for (UserProfile user : result.users) {
      final String id = user.id;
    }
    return result;
  }
}
