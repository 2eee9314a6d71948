/*
 * Receives the loaded profiles for GeneralWorker and chooses the next step. Without a session id,
 * it asks the household repository for the default profile among them and passes the outcome to
 * GeneralErrorConsumer. With a session id, it refreshes the profile directly. A failed load
 * finishes the worker with the result.
 */
package app.worker.handlers;

import android.text.TextUtils;

import com.calmetra.vodafonetv.general.worker.GeneralWorker;

import app.catalog.UserProfile;
import app.result.request.UserDataResult;
import app.settings.AppUtils2;

import java.util.List;

public final class GeneralResultConsumer implements io.reactivex.functions.Consumer {

  public final GeneralWorker worker;

  public GeneralResultConsumer(GeneralWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final UserDataResult result = (UserDataResult) o;
    if (result.success) {
      final List<UserProfile> profiles = result.users;
      if (profiles != null) {
        profiles.size();
      }
    }
    // Handle result
    if (result.success) {
      final List<UserProfile> profiles = result.users;
      // TextUtils.isEmpty treats a null session id and an empty one alike, so both take the
      // default-profile path.
      if (TextUtils.isEmpty(AppUtils2.getSessionId())) {
        this.worker.registerObserver(
            this.worker.householdRepository
                .getDefaultProfile(profiles)
                .subscribe(new GeneralErrorConsumer(this.worker)));
      } else {
        this.worker.refreshProfile();
      }
    } else {
      this.worker.finishWithFailure(result);
    }
  }
}
