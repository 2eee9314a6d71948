/*
 * Reconciles stored audiences with a list of names and writes the outcome into a list supplied by
 * the caller. With forceDelete set, every given name is appended unchanged. Otherwise, audiences
 * whose name is absent from the names are removed through ContentUtils, and their AudienceRealm
 * rows are deleted in one Realm transaction. In that case only listed names whose renewal date has
 * been reached are appended. The call returns a Boolean telling whether the shared result list is
 * empty afterwards.
 */
package app.catalog.sync;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.AudienceRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.access.control.ApiClient;
import app.access.control.NtpClock;
import app.catalog.Audience;
import app.db.migration.RealmManager;
import app.settings.ContentUtils;

public final class DeleteAudiencesTask implements Callable {
    public final MenuDataLoader owner;
    public final List resultList;
    public final boolean forceDelete;
    public final ArrayList audienceNames;
    public final List audiences;

    public DeleteAudiencesTask(MenuDataLoader menuDataLoader, List results, boolean force, ArrayList names, List audienceList) {
        this.owner = menuDataLoader;
        this.resultList = results;
        this.forceDelete = force;
        this.audienceNames = names;
        this.audiences = audienceList;
    }

    @Override
    public final Object call() {
        MenuDataLoader menuDataLoader = owner;
        List results = resultList;
        boolean force = forceDelete;
        List names = audienceNames;
        List audienceList = audiences;
        Objects.requireNonNull(menuDataLoader);
        // Audiences missing from the names are deleted; listed ones past their renewal date are returned
        if (!force) {
            ArrayList expiredNames = new ArrayList();
            ArrayList removedAudiences = new ArrayList();
            // A renewal date equal to the NtpClock time counts as reached: renewal 1000 and now
            // 1000 give renewalPending false, so the name is returned.
            long now = NtpClock.getState().getTime();
            Iterator iterator = audienceList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Audience audience = (Audience) iterator.next();
                    boolean renewalPending = audience.getRenewalDate() > now;
                    // Membership is an exact List.contains check, so an absent name sends the
                    // audience to removal whatever its renewal date.
                    if (!names.contains(audience.getName())) {
                        removedAudiences.add(audience);
                        continue;
                    }
                    if (renewalPending) continue;
                    expiredNames.add(audience.getName());
                    continue;
                }
                // This is called even when nothing was removed, in which case it receives an empty
                // list.
                ContentUtils.removeAudiences(removedAudiences);
                Objects.requireNonNull(ApiClient.getInstance());
                if (!removedAudiences.isEmpty()) {
                    ArrayList removedNames = new ArrayList();
                    Iterator removedIterator = removedAudiences.iterator();
                    while (removedIterator.hasNext()) {
                        Audience audience = (Audience) removedIterator.next();
                        removedNames.add(audience.getName());
                    }
                    try {
                        Realm realm = RealmManager.getRealm();
                        if (realm != null) {
                            try {
                                realm.beginTransaction();
                                RealmQuery<AudienceRealm> realmQuery = realm.where(AudienceRealm.class);
                                // Matches every row whose name field equals one of the removed
                                // names.
                                realmQuery.in("name", (String[]) removedNames.toArray(new String[0]));
                                RealmResults<AudienceRealm> realmResults = realmQuery.findAll();
                                realmResults.size();
                                realmResults.deleteAllFromRealm();
                                realm.commitTransaction();
                            } catch (Throwable throwable) {
                                try {
                                    realm.close();
                                } catch (Throwable closeError) {
                                    throwable.addSuppressed(closeError);
                                }
                                throw throwable;
                            }
                            realm.close();
                        }
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().log("DB > deleteDownloads failed | method = deleteDownloads()");
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                }
                // The input names are replaced, so only expired names reach the result list below.
                names = expiredNames;
                break;
            }
        }
        results.addAll(names);
        // If nothing expired and the list started empty, this yields true.
        return results.isEmpty();
    }
}
