/*
 * Applies one batch of Realm schema changes through the dynamic schema API, creating new object
 * classes and renaming, adding and dropping fields on classes that already exist. All of it
 * happens in createInitialSchema, which runs in a fixed order because several new link fields
 * point at classes created earlier in the same call. Renamed fields keep their stored values,
 * removed fields lose theirs, and added fields start at their type defaults on existing rows. The
 * wishlist class is also renamed, and its id is narrowed from long to int through IdCopyFunction.
 */
package app.db.migration;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Subclass of RealmSchemaMigration whose only override performs every schema change below on the
 * DynamicRealm it receives.
 */
public class DownloadRealmMigration extends RealmSchemaMigration {
    /**
     * Uses string class and field names rather than model classes, so a misspelt name fails only
     * at run time. Classes fetched with schema.get and chained without a null check
     * (RecordingRealm, ProgramRealm, SeriesRecordingRealm, TopChannelRealm, ChannelRealm,
     * BookmarksRealm, WishlistRealm) must already exist, and every name passed to create must not.
     */
    @Override
    public void createInitialSchema(@NonNull DynamicRealm realm) {
        // Every later step changes this one schema object, so classes created early are visible to
        // the later get calls.
        RealmSchema schema = realm.getSchema();
        // The queue class holds only its key, a required String primary key, so each download id
        // appears at most once and cannot be null.
        schema.create("DownloadQueueRealm").addField("downloadId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        // Regions are keyed by a primitive int id; channels are held in a single String column
        // rather than as a link or list.
        schema.create("RegionsRealm").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("name", String.class).addField("externalId", String.class).addField("isDefault", Boolean.TYPE).addField("channels", String.class);
        // Integer.TYPE gives a non-null int column, so retryCount starts at 0; imageKey is a
        // String primary key without REQUIRED, so it is nullable.
        schema.create("ImageFailedRealm").addField("imageKey", String.class, FieldAttribute.PRIMARY_KEY).addField("url", String.class).addField("assetIdentifier", String.class).addField("retryCount", Integer.TYPE);
        // Notifications are keyed by a required String primaryKey; uniqueId, domainId and the long
        // sendDate are plain unindexed columns.
        schema.create("NotificationRealm").addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).addField("uniqueId", Integer.TYPE).addField("domainId", Integer.TYPE).addField("identifier", String.class).addField("seriesId", String.class).addField("sendDate", Long.TYPE).addField("type", String.class).addField("notificationType", String.class);
        // Integer.class, unlike the Integer.TYPE used elsewhere, gives a nullable boxed int
        // column, used here as the only field and the primary key.
        schema.create("FolderBgVideoPlayedRealm").addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
        // Alarms carry secondary indexes on identifier, domainId and expirationTS; sent is a
        // non-null boolean that starts as false.
        schema.create("AlarmRealm").addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).addField("identifier", String.class, FieldAttribute.INDEXED).addField("notificationType", String.class).addField("domainId", Integer.TYPE, FieldAttribute.INDEXED).addField("expiredReason", String.class).addField("expirationTS", Long.TYPE, FieldAttribute.INDEXED).addField("sent", Boolean.TYPE);
        // Must be created before RecordingRealm is reshaped, because the genreDesc list added
        // further down needs this class to exist.
        schema.create("RecordingsGenreDescriptionRealm").addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).addField("genre", Long.TYPE, FieldAttribute.INDEXED);
        // Moves RecordingRealm's snake_case columns to camelCase with renameField, which keeps
        // stored values; some renames also change the name itself, for example picture to
        // pictures, actors to cast and protected to isAssetProtected. Each rename needs the old
        // name present and the new name free, so reordering the chain can make it throw. The added
        // indexed int and long columns start at 0 on existing recordings, while genre_desc,
        // d_before_start and d_after_start are dropped together with their data.
        RealmObjectSchema recordingSchema = schema.get("RecordingRealm").renameField("program_id", "epgId").renameField("recording_id", "recordingId").renameField("internal_id", "internalId").renameField("series_id", "seriesId").renameField("channel_id", "channelEpgId").renameField("start_date", "startDate").renameField("end_date", "endDate").renameField("expiring_date", "expirationDate").renameField("source", "recordingSource").renameField("name", "title").renameField("genre", "genres").renameField("genres_hash", "genresHash").renameField("external_id", "externalId").renameField("picture", "pictures").renameField("release_year", "releaseYear").renameField("episode_name", "episodeName").renameField("episode_number", "episodeNumber").renameField("directors", "director").renameField("actors", 
        "cast").renameField("season_number", "seasonNumber").renameField("season_episodes", "seasonEpisodes").renameField("season_id", "seasonId").renameField("content_tags", "contentTags").renameField("internal_channel_epg_id", "internalChannelEpgId").renameField("protected", "isAssetProtected").renameField("channel_name", "channelName").addField("charNameValue", Integer.TYPE, FieldAttribute.INDEXED).addField("alreadyWatched", Integer.TYPE, FieldAttribute.INDEXED).addField("actualStartTime", 
        Long.TYPE, FieldAttribute.INDEXED).addField("actualEndTime", Long.TYPE, FieldAttribute.INDEXED).addField("unhandledTags", String.class).removeField("genre_desc").removeField("d_before_start").removeField("d_after_start");
        // The class was created earlier in this method, so get finds it here and the link below is
        // added.
        RealmObjectSchema genreDescriptionSchema = schema.get("RecordingsGenreDescriptionRealm");
        if (genreDescriptionSchema != null) {
            // Replaces the dropped genre_desc column with a list of links to
            // RecordingsGenreDescriptionRealm objects; existing recordings start with an empty
            // list.
            recordingSchema.addRealmListField("genreDesc", genreDescriptionSchema);
        }
        // ProgramRealm loses its two download expiration fields and gains the same unhandledTags
        // String column that RecordingRealm received.
        schema.get("ProgramRealm").removeField("downloadExpirationBeforeStart").removeField("downloadExpirationAfterStart").addField("unhandledTags", String.class);
        // recordingId becomes required and can no longer hold null; name becomes seriesName, data
        // is dropped with its contents, and the boxed Integer seasonNumber starts as null on
        // existing rows.
        schema.get("SeriesRecordingRealm").setRequired("recordingId", true).renameField("name", "seriesName").removeField("data").addField("seasonNumber", Integer.class);
        // Both channel classes gain a non-null isRecordable flag that is false on existing rows;
        // only ChannelRealm also drops isPremium.
        schema.get("TopChannelRealm").addField("isRecordable", Boolean.TYPE);
        schema.get("ChannelRealm").addField("isRecordable", Boolean.TYPE).removeField("isPremium");
        // Profiles are keyed by a String primaryKey and are also indexed on profileId and
        // householdId, so queries on either column can use an index.
        schema.create("ProfileRealm").addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY).addField("profileId", String.class, FieldAttribute.INDEXED).addField("householdId", Integer.TYPE, FieldAttribute.INDEXED).addField("householdMaster", Boolean.TYPE).addField("defaultUser", Integer.TYPE).addField("name", String.class).addField("userName", String.class).addField("dynamicData", String.class).addField("lowerCaseName", String.class);
        // Bundles use collectionId as their String primary key, with INDEXED set alongside
        // PRIMARY_KEY; pictures, streams, genres and ratings are stored as String columns.
        schema.create("BundleRealm").addField("collectionId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED).addField("id", Integer.TYPE).addField("endDate", Long.TYPE).addField("purchaseDate", Long.TYPE, FieldAttribute.INDEXED).addField("title", String.class, FieldAttribute.INDEXED).addField("pictures", String.class).addField("description", String.class).addField("purchaseType", String.class).addField("subscriptionApp", String.class).addField("postPurchaseAction", String.class).addField("ratings", String.class).addField("cacheDate", Long.TYPE).addField("streams", String.class).addField("genres", String.class).addField("genresHash", 
        String.class).addField("backgroundSound", String.class).addField("backgroundType", String.class);
        // Purchases are keyed by the int fileId, so each fileId maps to one purchase row whatever
        // its assetId; endDate and purchaseDate are indexed.
        schema.create("PurchaseRealm").addField("fileId", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("assetId", Integer.TYPE).addField("id", Integer.TYPE).addField("currentUses", Integer.TYPE).addField("maxUses", Integer.TYPE).addField("endDate", Long.TYPE, FieldAttribute.INDEXED).addField("currentDate", Long.TYPE).addField("purchaseDate", Long.TYPE, FieldAttribute.INDEXED).addField("subscriptionType", String.class).addField("provider", 
        String.class).addField("catalogEndDate", Long.TYPE).addField("instanceType", String.class).addField("type", String.class).addField("title", String.class).addField("description", String.class).addField("internalId", String.class).addField("duration", Integer.TYPE).addField("releaseYear", String.class).addField("director", String.class).addField("cast", String.class).addField("characters", 
        String.class).addField("seriesId", String.class).addField("episodeNumber", Integer.TYPE).addField("seasonNumber", Integer.TYPE).addField("seriesName", String.class).addField("streams", String.class).addField("contentTags", String.class).addField("unhandledTags", String.class).addField("menuLanguage", String.class).addField("genres", String.class).addField("genresHash", 
        String.class).addField("pictures", String.class).addField("ratings", String.class).addField("deepLinkInfo", String.class);
        // The combined class is keyed by a String primaryKey and indexes type, name, purchaseDate
        // and endDate, the columns it shares across bundle and purchase rows.
        RealmObjectSchema purchaseAndBundleRealmSchema = schema.create("PurchaseAndBundleRealm").addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY).addField("type", String.class, FieldAttribute.INDEXED).addField("name", String.class, FieldAttribute.INDEXED).addField("purchaseDate", Long.TYPE, FieldAttribute.INDEXED).addField("endDate", Long.TYPE, FieldAttribute.INDEXED);
        // Both link fields are added only after BundleRealm and PurchaseRealm were created above,
        // because a link field needs its target class to exist. Each link is a single nullable
        // reference, so a row may point to a bundle, a purchase, both or neither.
        RealmObjectSchema bundleSchema = schema.get("BundleRealm");
        if (bundleSchema != null) {
            purchaseAndBundleRealmSchema.addRealmObjectField("bundleRealm", bundleSchema);
        }
        RealmObjectSchema purchaseSchema = schema.get("PurchaseRealm");
        if (purchaseSchema != null) {
            purchaseAndBundleRealmSchema.addRealmObjectField("purchaseRealm", purchaseSchema);
        }
        // BookmarksRealm gains about fifty typed columns, including the p-prefixed purchase
        // columns, and then loses data and dataType. Nothing here copies values out of those two
        // columns first, so existing bookmarks lose that content and their new columns start at
        // defaults.
        schema.get("BookmarksRealm").addField("id", Integer.TYPE).addField("instanceType", String.class).addField("type", String.class).addField("title", String.class).addField("description", String.class).addField("internalId", String.class).addField("duration", Integer.TYPE).addField("releaseYear", String.class).addField("director", String.class).addField("characters", String.class).addField("cast", String.class).addField("seriesId", String.class).addField("episodeNumber", Integer.TYPE).addField("seasonNumber", Integer.TYPE).addField("seriesName", String.class).addField("streams", String.class).addField("contentTags", String.class).addField("unhandledTags", 
        String.class).addField("deepLinkInfo", String.class).addField("menuLanguage", String.class).addField("genres", String.class).addField("genresHash", String.class).addField("pictures", String.class).addField("ratings", String.class).addField("requestId", String.class).addField("externalId", String.class).addField("epgId", Integer.TYPE).addField("channelEpgId", Integer.TYPE).addField("internalChannelEpgId", String.class).addField("startDate", Long.TYPE).addField("endDate", Long.TYPE).addField("seasonEpisodes", Integer.TYPE).addField("seasonId", String.class).addField("episodeName", String.class).addField("expirationDate", Long.TYPE).addField("channelName", String.class).addField("isAssetProtected", Boolean.TYPE).addField("recordingSource", String.class).addField("recordingID", String.class).addField("alreadyWatched", Integer.TYPE).addField("actualStartTime", Long.TYPE).addField("actualEndTime", Long.TYPE).addField("languages", String.class).addField("provider", String.class).addField("catalogEndDate", Long.TYPE).addField("pAssetId", Integer.TYPE).addField("pFileId", Integer.TYPE).addField("pMaxUses", Integer.TYPE).addField("pCurrentUses", Integer.TYPE).addField("pEndDate", Long.TYPE).addField("pCurrentDate", Long.TYPE).addField("pPurchaseDate", Long.TYPE).addField("pSubscriptionType", String.class).removeField("data").removeField("dataType");
        // DownloadRealm uses a required String downloadId as its key, the same field name and type
        // as DownloadQueueRealm. It holds progress and file columns, indexed renewal, license
        // expiration and play reset timestamps, and the same p-prefixed purchase columns added to
        // BookmarksRealm and to the wishlist class that follows.
        schema.create("DownloadRealm").addField("downloadId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).addField("domainId", Integer.TYPE).addField("profileId", String.class).addField("state", String.class).addField("filePath", String.class).addField("watchState", String.class).addField("cachedTime", Long.TYPE).addField("expireTimeStamp", Long.TYPE).addField("name", String.class).addField("seriesId", String.class).addField("internalId", String.class).addField("transferId", String.class).addField("downloadedSegments", Long.TYPE).addField("totalSizeDownload", Long.TYPE).addField("totalSizeEstimate", Long.TYPE).addField("removedTimeStamp", 
        Long.TYPE).addField("contentId", String.class).addField("nextRenewalTimeStamp", Long.TYPE, FieldAttribute.INDEXED).addField("lastRenewalTimeStamp", Long.TYPE, FieldAttribute.INDEXED).addField("licenseExpirationTimestamp", Long.TYPE, FieldAttribute.INDEXED).addField("playResetTimeStamp", Long.TYPE, FieldAttribute.INDEXED).addField("numberOfPlays", Integer.TYPE).addField("id", Integer.TYPE).addField("instanceType", String.class).addField("type", String.class).addField("title", String.class).addField("seriesName", String.class).addField("description", String.class).addField("duration", Integer.TYPE).addField("releaseYear", String.class).addField("director", String.class).addField("characters", String.class).addField("cast", String.class).addField("episodeNumber", Integer.TYPE).addField("seasonNumber", Integer.TYPE).addField("streams", String.class).addField("contentTags", String.class).addField("unhandledTags", String.class).addField("deepLinkInfo", String.class).addField("menuLanguage", String.class).addField("genres", String.class).addField("pictures", String.class).addField("ratings", String.class).addField("requestId", String.class).addField("removedReason", String.class).addField("fileDir", String.class).addField("fileUrl", String.class).addField("progress", Integer.TYPE).addField("finishedDownloadTS", Long.TYPE).addField("assetFileId", Integer.TYPE).addField("assetFileFormat", String.class).addField("assetFileProvidedFormat", String.class).addField("assetFilePath", String.class).addField("assetFileDuration", Integer.TYPE).addField("assetFileCoguid", 
        String.class).addField("externalId", String.class).addField("epgId", Integer.TYPE).addField("channelEpgId", Integer.TYPE).addField("startDate", Long.TYPE).addField("endDate", Long.TYPE).addField("expirationDate", Long.TYPE).addField("seasonEpisodes", Integer.TYPE).addField("seasonId", String.class).addField("episodeName", String.class).addField("recordingID", String.class).addField("isAssetProtected", Boolean.TYPE).addField("actualStartTime", Long.TYPE).addField("actualEndTime", Long.TYPE).addField("provider", String.class).addField("pAssetId", Integer.TYPE).addField("pFileId", Integer.TYPE).addField("pMaxUses", 
        Integer.TYPE).addField("pCurrentUses", Integer.TYPE).addField("pEndDate", Long.TYPE).addField("pCurrentDate", Long.TYPE).addField("pPurchaseDate", Long.TYPE).addField("pSubscriptionType", String.class);
        // The old long "id" is copied into an int "tmp_id", which then replaces it
        schema.get("WishlistRealm").setClassName("WishListRealm").removeIndex("internalId").removeIndex("epgId").renameField("orderNum", "wOrderNum").renameField("mediaId", "wMediaId").renameField("itemKsql", "wKsql").renameField("profileId", "wProfileId").renameField("name", "title").renameField("genre", "genres").renameField("genreHash", "genresHash").addField("tmp_id", Integer.TYPE).transform(IdCopyFunction.INSTANCE).removeField("id").renameField("tmp_id", "id").addField("wishlistID", Long.TYPE, FieldAttribute.INDEXED).addField("wEpgId", 
        Long.TYPE, FieldAttribute.INDEXED).addField("wCreationDate", Long.TYPE, FieldAttribute.INDEXED).addField("wSeries", Integer.TYPE).addField("instanceType", String.class).addField("description", String.class).addField("duration", Integer.TYPE).addField("releaseYear", String.class).addField("director", String.class).addField("characters", String.class).addField("cast", String.class).addField("episodeNumber", Integer.TYPE).addField("seasonNumber", 
        Integer.TYPE).addField("seriesName", String.class).addField("streams", String.class).addField("contentTags", String.class).addField("unhandledTags", String.class).addField("deepLinkInfo", String.class).addField("menuLanguage", String.class).addField("pictures", String.class).addField("ratings", 
        String.class).addField("requestId", String.class).addField("externalId", String.class).addField("channelEpgId", Integer.TYPE).addField("internalChannelEpgId", String.class).addField("startDate", Long.TYPE).addField("endDate", Long.TYPE).addField("seasonEpisodes", Integer.TYPE).addField("seasonId", String.class).addField("episodeName", 
        String.class).addField("expirationDate", Long.TYPE).addField("channelName", String.class).addField("isAssetProtected", Boolean.TYPE).addField("recordingSource", String.class).addField("recordingID", String.class).addField("alreadyWatched", Integer.TYPE).addField("actualStartTime", Long.TYPE).addField("actualEndTime", Long.TYPE).addField("languages", String.class).addField("provider", String.class).addField("catalogEndDate", Long.TYPE).addField("pAssetId", 
        Integer.TYPE).addField("pFileId", Integer.TYPE).addField("pMaxUses", Integer.TYPE).addField("pCurrentUses", Integer.TYPE).addField("pEndDate", Long.TYPE).addField("pCurrentDate", Long.TYPE).addField("pPurchaseDate", Long.TYPE).addField("pSubscriptionType", String.class).removeField("insertDate").removeField("itemType").removeField("data");
    }
}
