/*
 * Turns a user data reply into a TriState from the first user's parental validation flag. The
 * result is TRUE or FALSE when the reply is non-null, successful and has at least one user, and
 * NULL otherwise.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.catalog.UserProfile;
import app.result.request.UserDataResult;
import app.settings.AppUtils2;

// Converts a profile reply into a tri-state parental validation flag.
public final class HouseholdAvailabilityMapper
    implements io.reactivex.functions.Function<UserDataResult, HouseholdRepository.TriState> {
  public static final HouseholdAvailabilityMapper INSTANCE = new HouseholdAvailabilityMapper();

  @Override
  public final HouseholdRepository.TriState apply(final UserDataResult body) {
    HouseholdRepository.TriState result;
    // The null check comes first, so a missing body never reaches users. An empty users list gives
    // NULL even when success is true.
    if (body != null && !body.users.isEmpty() && body.success) {
      final UserProfile user = AppUtils2.first(body.users);
      user.hasParentalValidation();
      result = user.hasParentalValidation() ? HouseholdRepository.TriState.TRUE
          : HouseholdRepository.TriState.FALSE;
    } else {
      result = HouseholdRepository.TriState.NULL;
    }
    return result;
  }
}
