/*
 * Turns consent notices into GDPR consent requests and looks up a single consent.
 * updateGdprConsents sorts the notices, keeps the usable ones as (type, label, apps) triples and
 * sends them through GdprConsentSync. getGdprConsent queries the registered notification handler
 * directly.
 */
package com.calmetra.vodafonetv.repository;

import app.catalog.ConsentFile;
import app.catalog.ConsentNotice;
import app.catalog.sync.GdprConsentSync;
import app.data.handler.HandlerRegistry;
import app.content.provider.SearchUseCase;
import app.settings.AppUtils2;
import info.ConfigGetRequest;

import io.reactivex.Single;

import kotlin.Triple;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository that loads and updates all GDPR information
 */
public class GDPRRepository extends BaseRepository {

    public Single<ConfigGetRequest> updateGdprConsents(List<? extends ConsentNotice> consentsNotices, boolean readAll) {
        AppUtils2.sortItems(consentsNotices);

        GdprConsentSync gdprConsentSync = new GdprConsentSync();
        ArrayList noticeSpecs = new ArrayList<>();
        for (ConsentNotice notice : consentsNotices) {
            // Notices without a file type or without apps to update are dropped; the label is not
            // checked and may be null.
            if ((notice.getFileType() != null) && (notice.getFileType() != null) && (notice.getAppsToUpdate() != null) && !notice.getAppsToUpdate().isEmpty()) {
                noticeSpecs.add(new Triple<>(notice.getFileType(), notice.getFileLabel(), notice.getAppsToUpdate()));
            }
        }

        Single result;
        // With nothing to send, no request is made and a ConfigGetRequest built with false is
        // returned instead.
        if (!noticeSpecs.isEmpty()) {
            result = gdprConsentSync.fetchConsent(noticeSpecs, readAll);
        } else {
            ConfigGetRequest emptyResult = new ConfigGetRequest(false);
            result = new io.reactivex.internal.operators.single.SingleJust<>(emptyResult);
        }
        return AppUtils2.applySchedulers(result);
    }

    /**
     * Casts the registered search instance, which must therefore be a SearchUseCase.
     */
    public Single<ConfigGetRequest> getGdprConsent(ConsentFile.NoticeType type, String site, List<String> apps) {
        return AppUtils2.applySchedulers(((SearchUseCase) HandlerRegistry.getNotificationHandler())
                .searchByQuery(type, site, apps));
    }
}
