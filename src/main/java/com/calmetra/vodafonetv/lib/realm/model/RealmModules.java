package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.annotations.RealmModule;

/**
 * Annotation class to define the Realm Modules.
 */
@RealmModule(
        classes = {
                RecordingRealm.class,
                SettingsRealm.class,
                ProgramRealm.class,
                GenreDescriptionRealm.class,
                SeriesRecordingRealm.class,
                SubscriptionsRealm.class,
                TopChannelRealm.class,
                ChannelRealm.class,
                BundleRealm.class,
                PurchaseRealm.class,
                PurchaseAndBundleRealm.class,
                ProfileRealm.class,
                ThirdPartyAppRealm.class,
                ProgramCacheRealm.class,
                BookmarksRealm.class,
                NotificationRealm.class,
                AlarmRealm.class,
                DownloadRealm.class,
                DownloadQueueRealm.class,
                FolderBgVideoPlayedRealm.class,
                ImageFailedRealm.class,
                WishListRealm.class,
                PromotionRealm.class,
                PromotionProgramRealm.class,
                GdprRealm.class,
                GdprUserDataRealm.class,
                SyncAssetRealm.class,
                SyncChannelRealm.class,
                BackgroundSyncRealm.class,
                BaseContentRealm.class,
                ChannelProfileInfoRealm.class,
                ProfilePreferenceRealm.class,
                AudienceRealm.class
        },
        library = true
)

public class RealmModules {
}
