/*
 * Fetches consent for one (notice type, query, sources) request through a new GdprConsentSync. The
 * request is wrapped in a one-element list, and the active flag is false when the query is null or
 * empty.
 */
package app.content.provider;

import android.text.TextUtils;

import app.catalog.ConsentFile;
import app.catalog.sync.GdprConsentSync;
import app.data.handler.NotificationHandler;
import info.ConfigGetRequest;
import kotlin.Triple;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class SearchUseCase implements NotificationHandler {
    public Single<ConfigGetRequest> searchByQuery(ConsentFile.NoticeType noticeType, String query, List<String> sources) {
        GdprConsentSync gdprSync = new GdprConsentSync();
        boolean active = !TextUtils.isEmpty(query);

        ArrayList<Triple<ConsentFile.NoticeType, String, List<String>>> requests = new ArrayList<>();
        requests.add(new Triple<>(noticeType, query, sources));
        return gdprSync.fetchConsent(requests, active);
    }
}
