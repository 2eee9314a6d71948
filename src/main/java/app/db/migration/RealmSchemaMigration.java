/*
 * Brings a Realm database up from any stored schema version from 1 onward, using Realm's dynamic,
 * string-named schema API. migrate walks a chain of if-blocks, one per version. Each block edits
 * the schema for its step and then increments currentVersion, so the next block's test matches and
 * every later step runs in order in the same call. A file at version 1 first gets the whole
 * baseline set of classes from createInitialSchema; later steps add, link, index, rename and
 * remove on top of that baseline. Most later steps look classes up with get, skip their edits when
 * a class is absent, and guard additions with hasField, hasIndex or contains, so they also run
 * against a schema that already holds part of the change.
 */
package app.db.migration;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Implements Realm's RealmMigration callback, which Realm invokes with a DynamicRealm when a
 * file's stored schema version is older than the configured one. The class declares no fields, so
 * one instance holds no state between calls.
 */
public class RealmSchemaMigration implements RealmMigration
{
    /**
     * The result is only a side effect on realm's schema, and nothing is returned. The stored
     * version chooses the entry block. For example, oldVersion 9 runs the DownloadRealm size step,
     * then 10 (GdprRealm indexes), 11, 12 and so on through 17. oldVersion 1 runs every block,
     * starting with the baseline build. A Realm call that throws inside any block ends the whole
     * migration, because Realm runs migrate as one write transaction.
     */
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion)
    {
        // DynamicRealm exposes an editable schema
        long currentVersion = oldVersion;

        // Migrate from version 1
        if (currentVersion == 1)
        {
            // Only a version-1 file gets the baseline classes. This must happen before the later
            // steps, because they look up classes made here, such as PurchaseRealm and
            // WishListRealm in the version-3 step and RegionsRealm, which the version-4 step
            // removes.
            createInitialSchema(realm);

            // Incrementing, rather than setting a fixed number, is what links the blocks:
            // currentVersion becomes 2, the very next if matches, and the file keeps climbing
            // within this single call.
            currentVersion++;
        }

        // From version 2
        if (currentVersion == 2)
        {
            // Each block reads the schema through realm.getSchema(), so all steps edit the schema
            // of the same DynamicRealm. A class created in one block can be found by name in the
            // next.
            RealmSchema chronologySchema = realm.getSchema();

            // PromotionProgramRealm repeats ProgramRealm's baseline columns and indexes without
            // timeZone. Its key is a REQUIRED String, so Realm rejects a null primaryKey. create
            // runs here without a contains check, so this step expects the class not to be present
            // yet.
            chronologySchema.create("PromotionProgramRealm").
                    addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                    addField("id", int.class).
                    addField("epgId", int.class).
                    addField("internalId", String.class).
                    addField("externalId", String.class).
                    addField("channelEpgId", int.class, FieldAttribute.INDEXED).
                    addField("title", String.class).
                    addField("description", String.class).
                    addField("pictures", String.class).
                    addField("startDate", long.class, FieldAttribute.INDEXED).
                    addField("endDate", long.class, FieldAttribute.INDEXED).
                    addField("duration", int.class).
                    addField("releaseYear", String.class).
                    addField("episodeName", String.class).
                    addField("episodeNumber", int.class).
                    addField("director", String.class).
                    addField("cast", String.class).
                    addField("characters", String.class).
                    addField("genres", String.class).
                    addField("seasonNumber", int.class).
                    addField("seasonEpisodes", int.class).
                    addField("seasonId", String.class).
                    addField("seriesId", String.class).
                    addField("contentTags", String.class).
                    addField("ratings", String.class).
                    addField("internalChannelEpgId", String.class).
                    addField("expirationDate", long.class).
                    addField("country", String.class).
                    addField("unhandledTags", String.class);

            // PromotionRealm is keyed by a primitive int id, which cannot be null, unlike the
            // nullable String keys used elsewhere. Its start date, end date and priority are
            // indexed for queries and sorts on those columns. The returned schema is kept so the
            // program link can be attached once the target class is known.
            RealmObjectSchema promotionRealmSchema = chronologySchema.create("PromotionRealm").
                    addField("id", int.class, FieldAttribute.PRIMARY_KEY).
                    addField("title", String.class).
                    addField("type", String.class).
                    addField("promoStartDate", long.class, FieldAttribute.INDEXED).
                    addField("promoEndDate", long.class, FieldAttribute.INDEXED).
                    addField("promoPriority", long.class, FieldAttribute.INDEXED).
                    addField("promoStartTime", String.class).
                    addField("promoEndTime", String.class).
                    addField("promoDisplayDays", String.class).
                    addField("promoColor", String.class).
                    addField("promoEpgId", String.class).
                    addField("unhandledTags", String.class);

            // PromotionProgramRealm was created just above, so get is expected to find it. The
            // null check only keeps addRealmObjectField from being given null.
            RealmObjectSchema promotionProgramSchema = chronologySchema.get("PromotionProgramRealm");
            if (promotionProgramSchema != null)
            {
                // Adds a single-object link named program from each PromotionRealm to one
                // PromotionProgramRealm. Realm object links are nullable, so a promotion may have
                // no program.
                promotionRealmSchema.addRealmObjectField("program", promotionProgramSchema);
            }

            // Moves on to the version-3 step, which edits classes built by createInitialSchema
            // rather than the two created here.
            currentVersion++;
        }

        // From version 3
        if (currentVersion == 3)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // PurchaseRealm comes from the baseline. If the class is absent, its two columns are
            // skipped and the step still advances.
            RealmObjectSchema purchaseRealmSchema = chronologySchema.get("PurchaseRealm");
            if (purchaseRealmSchema != null)
            {
                // addField rejects a field name that already exists, so each addition is guarded
                // by hasField. A schema that already has subscriptionApp keeps its column and its
                // data untouched.
                if (!purchaseRealmSchema.hasField("subscriptionApp"))
                {
                    purchaseRealmSchema.addField("subscriptionApp", String.class);
                }

                if (!purchaseRealmSchema.hasField("ppvEpgId"))
                {
                    // ppvEpgId is a primitive int column, so purchases that existed before this
                    // step read it as 0 rather than null.
                    purchaseRealmSchema.addField("ppvEpgId", int.class);
                }
            }

            // WishListRealm gets the same two columns under the same guards. After this step both
            // classes carry a nullable String subscriptionApp and an int ppvEpgId that is 0 for
            // old rows.
            RealmObjectSchema wishlistRealmSchema = chronologySchema.get("WishListRealm");
            if (wishlistRealmSchema != null)
            {
                if (!wishlistRealmSchema.hasField("subscriptionApp"))
                {
                    wishlistRealmSchema.addField("subscriptionApp", String.class);
                }

                if (!wishlistRealmSchema.hasField("ppvEpgId"))
                {
                    wishlistRealmSchema.addField("ppvEpgId", int.class);
                }
            }

            currentVersion++;
        }

        // From version 4
        if (currentVersion == 4)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // Drops RegionsRealm, the baseline class, along with all of its rows. A file starting
            // at version 1 has the class created and then dropped in the same migrate call, so it
            // never holds data there.
            chronologySchema.remove("RegionsRealm");

            currentVersion++;
        }

        // This step adds start and end padding as nullable String columns to ChannelRealm,
        // ProgramRealm and PromotionProgramRealm. TopChannelRealm gets neither. SyncChannelRealm,
        // created in the version-7 step, carries both columns from its creation.
        if (currentVersion == 5)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // Each class is looked up on its own, so a missing ChannelRealm does not stop
            // ProgramRealm or PromotionProgramRealm from getting their padding columns.
            RealmObjectSchema channelSchema = chronologySchema.get("ChannelRealm");
            if (channelSchema != null)
            {
                if (!channelSchema.hasField("startPadding"))
                {
                    channelSchema.addField("startPadding", String.class);
                }

                if (!channelSchema.hasField("endPadding"))
                {
                    channelSchema.addField("endPadding", String.class);
                }
            }

            // ProgramRealm gets the same two guarded columns. Existing programs read null in both
            // until a value is written.
            RealmObjectSchema programSchema = chronologySchema.get("ProgramRealm");
            if (programSchema != null)
            {
                if (!programSchema.hasField("startPadding"))
                {
                    programSchema.addField("startPadding", String.class);
                }

                if (!programSchema.hasField("endPadding"))
                {
                    programSchema.addField("endPadding", String.class);
                }
            }

            // PromotionProgramRealm comes from the version-2 step. When it is missing, only its
            // own padding columns are skipped.
            RealmObjectSchema promoProgSchema = chronologySchema.get("PromotionProgramRealm");
            if (promoProgSchema != null)
            {
                if (!promoProgSchema.hasField("startPadding"))
                {
                    promoProgSchema.addField("startPadding", String.class);
                }

                if (!promoProgSchema.hasField("endPadding"))
                {
                    promoProgSchema.addField("endPadding", String.class);
                }
            }

            currentVersion++;
        }

        if (currentVersion == 6)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // GdprRealm and GdprUserDataRealm are new classes keyed by String ids with PRIMARY_KEY
            // but without REQUIRED, so a null id is allowed as a key. The version-10 step later
            // indexes GdprRealm's appId and type.
            chronologySchema.create("GdprRealm").
                    addField("id", String.class, FieldAttribute.PRIMARY_KEY).
                    addField("appId", String.class).
                    addField("gdprTexts", String.class).
                    addField("version", int.class).
                    addField("type", int.class).
                    addField("isNoticeFallback", boolean.class);

            // GdprUserDataRealm holds key and value strings alongside appId and profileId, and
            // indexes nothing except its primary key.
            chronologySchema.create("GdprUserDataRealm").
                    addField("id", String.class, FieldAttribute.PRIMARY_KEY).
                    addField("appId", String.class).
                    addField("profileId", String.class).
                    addField("key", String.class).
                    addField("value", String.class);

            // Both lookups use names as they stand before the rename below. The old name
            // RecordingsGenreDescriptionRealm must be used here because it stops resolving once
            // the class is renamed.
            RealmObjectSchema purchaseRealmSchema = chronologySchema.get("PurchaseRealm");
            RealmObjectSchema recordingsGenreDesriptionRealm = chronologySchema.get("RecordingsGenreDescriptionRealm");
            if (purchaseRealmSchema != null && recordingsGenreDesriptionRealm != null)
            {
                // Adds a list of genre descriptions to PurchaseRealm only when both classes exist.
                // The link is made before the rename, and it stays attached to the class under its
                // new name, as RecordingRealm's baseline genreDesc list does.
                purchaseRealmSchema.addRealmListField("genreDesc", recordingsGenreDesriptionRealm);
            }

            // Add an indexed "genreSource" field, fill it through the transform and rename the class

            if (recordingsGenreDesriptionRealm != null)
            {
                // addField returns the same RealmObjectSchema, so transform runs right after the
                // new indexed int column exists. transform passes every existing object of the
                // class to GenreSourceFunction.INSTANCE. Until that function writes to it, the new
                // column reads 0 on each object.
                recordingsGenreDesriptionRealm.addField("genreSource", int.class, FieldAttribute.INDEXED).transform(GenreSourceFunction.INSTANCE);
                // From here on the class is GenreDescriptionRealm. The version-7 step looks it up
                // by that name, and the existing rows and the links from RecordingRealm and
                // PurchaseRealm move with it.
                chronologySchema.rename("RecordingsGenreDescriptionRealm", "GenreDescriptionRealm");
            }

            RealmObjectSchema thirdPartyAppSchema = chronologySchema.get("ThirdPartyAppRealm");

            if (thirdPartyAppSchema != null)
            {
                // Removes the String column privacyNotiveGDPR that the baseline gave
                // ThirdPartyAppRealm, together with its values. The version-12 step later adds the
                // boolean columns privacyNotice and consentNotice.
                thirdPartyAppSchema.removeField("privacyNotiveGDPR");
            }

            currentVersion++;
        }

        if (currentVersion == 7)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // SyncAssetRealm combines the content columns shared by the purchase, wishlist,
            // bookmark and download classes with the p- and f-prefixed columns and pbPurchaseType.
            // It also includes subscriptionApp and ppvEpgId, which the version-3 step added to the
            // older classes. Only the REQUIRED String primaryKey and seriesId are indexed.
            RealmObjectSchema syncAssetRealmSchema = chronologySchema.create("SyncAssetRealm").
                    addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                    addField("id", int.class).
                    addField("instanceType", String.class).
                    addField("type", String.class).
                    addField("title", String.class).
                    addField("epgId", int.class).
                    addField("description", String.class).
                    addField("internalId", String.class).
                    addField("duration", int.class).
                    addField("releaseYear", String.class).
                    addField("director", String.class).
                    addField("characters", String.class).
                    addField("cast", String.class).
                    addField("seriesId", String.class, FieldAttribute.INDEXED).
                    addField("episodeNumber", int.class).
                    addField("seasonNumber", int.class).
                    addField("seriesName", String.class).
                    addField("streams", String.class).
                    addField("contentTags", String.class).
                    addField("unhandledTags", String.class).
                    addField("deepLinkInfo", String.class).
                    addField("menuLanguage", String.class).
                    addField("genres", String.class).
                    addField("genresHash", String.class).
                    addField("pictures", String.class).
                    addField("ratings", String.class).
                    addField("requestId", String.class).
                    addField("externalId", String.class).
                    addField("channelEpgId", int.class).
                    addField("internalChannelEpgId", String.class).
                    addField("startDate", long.class).
                    addField("endDate", long.class).
                    addField("seasonEpisodes", int.class).
                    addField("seasonId", String.class).
                    addField("episodeName", String.class).
                    addField("expirationDate", long.class).
                    addField("channelName", String.class).
                    addField("isAssetProtected", boolean.class).
                    addField("recordingSource", String.class).
                    addField("recordingID", String.class).
                    addField("alreadyWatched", int.class).
                    addField("actualStartTime", long.class).
                    addField("actualEndTime", long.class).
                    addField("languages", String.class).
                    addField("provider", String.class).
                    addField("catalogEndDate", long.class).
                    addField("subscriptionApp", String.class).
                    addField("ppvEpgId", int.class).
                    addField("pAssetId", int.class).
                    addField("pFileId", int.class).
                    addField("pMaxUses", int.class).
                    addField("pCurrentUses", int.class).
                    addField("pEndDate", long.class).
                    addField("pCurrentDate", long.class).
                    addField("pPurchaseDate", long.class).
                    addField("pSubscriptionType", String.class).
                    addField("fFolderType", String.class).
                    addField("fChannels", String.class).
                    addField("fBackgroundSound", String.class).
                    addField("fBackgroundType", String.class).
                    addField("fCollectionId", String.class).
                    addField("fBundlePricePurchaseType", String.class).
                    addField("fBundlePricePricePrice", double.class).
                    addField("fBundlePricePriceCurrencyId", int.class).
                    addField("fBundlePricePriceCurrencyName", String.class).
                    addField("fBundlePricePriceCurrencyAlternativeName", String.class).
                    addField("fBundlePricePriceCurrencySign", String.class).
                    addField("fBundlePriceProductId", String.class).
                    addField("fSubscriptionId", String.class).
                    addField("fSubscriptionType", String.class).
                    addField("fSubscriptionPriceSubscriptionId", String.class).
                    addField("fSubscriptionPricePurchaseType", String.class).
                    addField("fSubscriptionPricePricePrice", double.class).
                    addField("fSubscriptionPricePriceCurrencyId", int.class).
                    addField("fSubscriptionPricePriceCurrencyName", String.class).
                    addField("fSubscriptionPricePriceCurrencyAlternativeName", String.class).
                    addField("fSubscriptionPricePriceCurrencySign", String.class).
                    addField("folderDisclaimerInfo", String.class).
                    addField("fEndDate", long.class).
                    addField("fPurchaseDate", long.class).
                    addField("pbPurchaseType", String.class);

            // GenreDescriptionRealm is the name set by the version-6 rename. A schema where that
            // name is not found leaves SyncAssetRealm without a genreDesc list, and the step still
            // advances.
            RealmObjectSchema genresDescriptionRealm = chronologySchema.get("GenreDescriptionRealm");
            if (genresDescriptionRealm != null)
            {
                syncAssetRealmSchema.addRealmListField("genreDesc", genresDescriptionRealm);
            }

            // SyncChannelRealm copies ChannelRealm's baseline columns and indexes, including the
            // int primary key id. It already includes startPadding and endPadding, which
            // ChannelRealm only gained in the version-5 step.
            chronologySchema.create("SyncChannelRealm").
                    addField("id", int.class, FieldAttribute.PRIMARY_KEY).
                    addField("name", String.class).
                    addField("number", int.class, FieldAttribute.INDEXED).
                    addField("epgId", int.class, FieldAttribute.INDEXED).
                    addField("streams", String.class).
                    addField("pictures", String.class).
                    addField("types", String.class).
                    addField("cacheDate", long.class, FieldAttribute.INDEXED).
                    addField("genres", String.class).
                    addField("provider", String.class, FieldAttribute.INDEXED).
                    addField("isSubscribed", boolean.class).
                    addField("subscriptionId", String.class).
                    addField("hideUnsubscribed", boolean.class).
                    addField("subscriptionApp", String.class).
                    addField("postSubscriptionApp", String.class).
                    addField("ratings", String.class).
                    addField("source", String.class).
                    addField("isRadio", boolean.class).
                    addField("isRecordable", boolean.class).
                    addField("startPadding", String.class).
                    addField("endPadding", String.class);

            // BackgroundSyncRealm holds totalItems and, once linked below, two lists. Its String
            // primary key lacks REQUIRED, so a null key is allowed.
            RealmObjectSchema backgroundSync = chronologySchema.create("BackgroundSyncRealm").
                    addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY).
                    addField("totalItems", int.class);

            // This fetches SyncAssetRealm by name again. It is the class created at the top of
            // this block, so this lookup and syncAssetRealmSchema refer to the same class.
            RealmObjectSchema syncAssetRealm = chronologySchema.get("SyncAssetRealm");
            if (syncAssetRealm != null)
            {
                // The list fields can only be added here, after SyncAssetRealm and
                // SyncChannelRealm both exist. Realm lists are never null, just empty, so each
                // BackgroundSyncRealm starts with empty assetContent and channelContent.
                backgroundSync.addRealmListField("assetContent", syncAssetRealm);
            }

            RealmObjectSchema syncChannelRealm = chronologySchema.get("SyncChannelRealm");
            if (syncChannelRealm != null)
            {
                backgroundSync.addRealmListField("channelContent", syncChannelRealm);
            }


            currentVersion++;
        }

        if (currentVersion == 8)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // The contains check guards create, so a schema that already has BaseContentRealm
            // keeps its existing definition, whatever fields that has.
            if (!chronologySchema.contains("BaseContentRealm"))
            {
                // BaseContentRealm has no primary key. The six classes below each refer to one of
                // its objects through a baseContent link. adsSkipMode is a primitive int that
                // reads 0 on objects where it is never set.
                chronologySchema.create("BaseContentRealm").
                        addField("adType", String.class).
                        addField("adOptInAppIds", String.class).
                        addField("personalizedAdOptInAppIds", String.class).
                        addField("adsSkipMode", int.class);
            }

            // Looked up again so the same linking path works whether the class was just created or
            // was already present.
            RealmObjectSchema baseContentRealm = chronologySchema.get("BaseContentRealm");

            if (baseContentRealm != null)
            {
                // Each of the six target classes is optional, and each link is guarded by
                // hasField. A class lacking baseContent gets the link, and one that has it is left
                // unchanged.
                RealmObjectSchema wishListRealmSchema = chronologySchema.get("WishListRealm");
                if (wishListRealmSchema != null)
                {
                    if (!wishListRealmSchema.hasField("baseContent"))
                    {
                        wishListRealmSchema.addRealmObjectField("baseContent", baseContentRealm);
                    }
                }

                RealmObjectSchema purchaseRealmSchema = chronologySchema.get("PurchaseRealm");
                if (purchaseRealmSchema != null)
                {
                    if (!purchaseRealmSchema.hasField("baseContent"))
                    {
                        purchaseRealmSchema.addRealmObjectField("baseContent", baseContentRealm);
                    }
                }

                RealmObjectSchema topChannelRealmSchema = chronologySchema.get("TopChannelRealm");
                if (topChannelRealmSchema != null)
                {
                    if (!topChannelRealmSchema.hasField("baseContent"))
                    {
                        topChannelRealmSchema.addRealmObjectField("baseContent", baseContentRealm);
                    }
                }

                // SyncChannelRealm and SyncAssetRealm come from the version-7 step. They get the
                // same nullable baseContent link as the baseline classes.
                RealmObjectSchema syncChannelRealmSchema = chronologySchema.get("SyncChannelRealm");
                if (syncChannelRealmSchema != null)
                {
                    if (!syncChannelRealmSchema.hasField("baseContent"))
                    {
                        syncChannelRealmSchema.addRealmObjectField("baseContent", baseContentRealm);
                    }
                }

                RealmObjectSchema syncAssetRealmSchema = chronologySchema.get("SyncAssetRealm");
                if (syncAssetRealmSchema != null)
                {
                    if (!syncAssetRealmSchema.hasField("baseContent"))
                    {
                        syncAssetRealmSchema.addRealmObjectField("baseContent", baseContentRealm);
                    }
                }

                // ChannelRealm is linked last. Every link here points at the same BaseContentRealm
                // class, but no objects are created or assigned, so existing rows start with a
                // null baseContent.
                RealmObjectSchema channelRealmSchema = chronologySchema.get("ChannelRealm");
                if (channelRealmSchema != null)
                {
                    if (!channelRealmSchema.hasField("baseContent"))
                    {
                        channelRealmSchema.addRealmObjectField("baseContent", baseContentRealm);
                    }
                }
            }

            currentVersion++;
        }

        if (currentVersion == 9)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // DownloadRealm gains two long size columns, each behind its own hasField check.
            // Downloads that existed before this step read 0 in both.
            RealmObjectSchema downloadRealmSchema = chronologySchema.get("DownloadRealm");
            if (downloadRealmSchema != null)
            {
                if (!downloadRealmSchema.hasField("totalSizeDownload"))
                {
                    downloadRealmSchema.addField("totalSizeDownload", long.class);
                }

                if (!downloadRealmSchema.hasField("totalSizeEstimate"))
                {
                    downloadRealmSchema.addField("totalSizeEstimate", long.class);
                }
            }

            currentVersion++;
        }

        if (currentVersion == 10)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // GdprRealm's appId and type columns were created in the version-6 step. addIndex
            // needs the field to exist, and that step provides it.
            RealmObjectSchema gdprRealmSchema = chronologySchema.get("GdprRealm");
            if (gdprRealmSchema != null)
            {
                // hasIndex checks that the column is indexed, not merely present. addIndex refuses
                // a field that already has an index, so both calls are guarded.
                if (!gdprRealmSchema.hasIndex("appId"))
                {
                    gdprRealmSchema.addIndex("appId");
                }

                if (!gdprRealmSchema.hasIndex("type"))
                {
                    gdprRealmSchema.addIndex("type");
                }
            }

            currentVersion++;
        }

        if (currentVersion == 11)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // The class and its channel link are created together inside the contains check. A
            // schema that already has ChannelProfileInfoRealm is left exactly as it is, link
            // included.
            if (!chronologySchema.contains("ChannelProfileInfoRealm"))
            {
                // Every column besides the String key is indexed. visible, channelId and position
                // are primitives and can never be null, while profileId is a nullable String.
                RealmObjectSchema channelProfileInfo = chronologySchema.create("ChannelProfileInfoRealm").
                        addField("id", String.class, FieldAttribute.PRIMARY_KEY).
                        addField("profileId", String.class, FieldAttribute.INDEXED).
                        addField("visible", boolean.class, FieldAttribute.INDEXED).
                        addField("channelId", int.class, FieldAttribute.INDEXED).
                        addField("position", int.class, FieldAttribute.INDEXED);

                RealmObjectSchema channel = chronologySchema.get("ChannelRealm");
                if (channel != null)
                {
                    // Adds a single-object link from each ChannelProfileInfoRealm to a
                    // ChannelRealm, next to the plain channelId int. The migration creates both
                    // but does not relate their values.
                    channelProfileInfo.addRealmObjectField("channel", channel);
                }
            }

            currentVersion++;
        }

        if (currentVersion == 12)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // ThirdPartyAppRealm lost privacyNotiveGDPR in the version-6 step. These two columns
            // are added in its place under different names and types.
            RealmObjectSchema thirdPartyAppSchema = chronologySchema.get("ThirdPartyAppRealm");
            if (thirdPartyAppSchema != null)
            {
                // privacyNotice and consentNotice are booleans, so apps stored before this step
                // read false in both.
                if (!thirdPartyAppSchema.hasField("privacyNotice"))
                {
                    thirdPartyAppSchema.addField("privacyNotice", boolean.class);
                }

                if (!thirdPartyAppSchema.hasField("consentNotice"))
                {
                    thirdPartyAppSchema.addField("consentNotice", boolean.class);
                }
            }

            currentVersion++;
        }

        if (currentVersion == 13)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // ChannelRealm is the only class here that gets sortable as well as the two nullable
            // group columns. sortable is a boolean, so old channels read false.
            RealmObjectSchema channelRealmSchema = chronologySchema.get("ChannelRealm");
            if (channelRealmSchema != null)
            {
                if (!channelRealmSchema.hasField("inclusionGroup"))
                {
                    channelRealmSchema.addField("inclusionGroup", String.class);
                }

                if (!channelRealmSchema.hasField("exclusionGroup"))
                {
                    channelRealmSchema.addField("exclusionGroup", String.class);
                }

                if (!channelRealmSchema.hasField("sortable"))
                {
                    channelRealmSchema.addField("sortable", boolean.class);
                }
            }

            // This lookup calls realm.getSchema() again instead of using chronologySchema. Both
            // reach the schema of the same realm. TopChannelRealm gets only inclusionGroup and
            // exclusionGroup.
            RealmObjectSchema topChannelRealmSchema = realm.getSchema().get("TopChannelRealm");
            if (topChannelRealmSchema != null)
            {
                if (!topChannelRealmSchema.hasField("inclusionGroup"))
                {
                    topChannelRealmSchema.addField("inclusionGroup", String.class);
                }

                if (!topChannelRealmSchema.hasField("exclusionGroup"))
                {
                    topChannelRealmSchema.addField("exclusionGroup", String.class);
                }
            }

            // SyncChannelRealm gets the same two group columns as TopChannelRealm under the same
            // hasField guards.
            RealmObjectSchema syncChannelRealmSchema = realm.getSchema().get("SyncChannelRealm");
            if (syncChannelRealmSchema != null)
            {
                if (!syncChannelRealmSchema.hasField("inclusionGroup"))
                {
                    syncChannelRealmSchema.addField("inclusionGroup", String.class);
                }

                if (!syncChannelRealmSchema.hasField("exclusionGroup"))
                {
                    syncChannelRealmSchema.addField("exclusionGroup", String.class);
                }
            }

            currentVersion++;
        }

        if (currentVersion == 14)
        {
            // This step adds one nullable String column to DownloadRealm and touches nothing else.
            RealmObjectSchema downloadRealmSchema = realm.getSchema().get("DownloadRealm");
            if (downloadRealmSchema != null)
            {
                if (!downloadRealmSchema.hasField("visualScrubberUrl"))
                {
                    downloadRealmSchema.addField("visualScrubberUrl", String.class);
                }
            }

            currentVersion++;
        }

        if (currentVersion == 15)
        {
            RealmSchema chronologySchema = realm.getSchema();

            // ProfilePreferenceRealm pairs a key and a value under a String preferenceId primary
            // key. The contains guard lets this step pass over a schema that already defines the
            // class.
            if (!chronologySchema.contains("ProfilePreferenceRealm"))
            {
                chronologySchema.create("ProfilePreferenceRealm").
                        addField("preferenceId", String.class, FieldAttribute.PRIMARY_KEY).
                        addField("key", String.class).
                        addField("value", String.class);
            }

            currentVersion++;
        }

        if (currentVersion == 16)
        {
            RealmSchema chronologySchema = realm.getSchema();

            if (!chronologySchema.contains("AudienceRealm"))
            {
                // id and name are REQUIRED Strings, so Realm rejects null in either one.
                // renewalDate is a primitive long and token is a nullable String.
                chronologySchema.create("AudienceRealm").
                        addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                        addField("name", String.class, FieldAttribute.REQUIRED).
                        addField("renewalDate", long.class).
                        addField("token", String.class);
            }

            RealmObjectSchema thirdPartyAppRealmSchema = chronologySchema.get("ThirdPartyAppRealm");
            // The && check short-circuits, so hasField is called only when ThirdPartyAppRealm
            // exists. The version-17 step uses the same combined check for all five of its
            // classes.
            if (thirdPartyAppRealmSchema != null && !thirdPartyAppRealmSchema.hasField("tokenAudience"))
            {
                thirdPartyAppRealmSchema.addField("tokenAudience", String.class);
            }

            currentVersion++;
        }

        if (currentVersion == 17)
        {
            // The last step adds a nullable longDescription String to five classes. Each lookup is
            // independent, so any class that is missing is skipped without affecting the others.
            RealmObjectSchema programRealm = realm.getSchema().get("ProgramRealm");
            if (programRealm != null && !programRealm.hasField("longDescription"))
            {
                programRealm.addField("longDescription", String.class);
            }

            RealmObjectSchema purchaseRealm = realm.getSchema().get("PurchaseRealm");
            if (purchaseRealm != null && !purchaseRealm.hasField("longDescription"))
            {
                purchaseRealm.addField("longDescription", String.class);
            }

            RealmObjectSchema downloadRealm = realm.getSchema().get("DownloadRealm");
            if (downloadRealm != null && !downloadRealm.hasField("longDescription"))
            {
                downloadRealm.addField("longDescription", String.class);
            }

            // PromotionProgramRealm and RecordingRealm get the same column as ProgramRealm, so all
            // three program-like classes can hold a long description.
            RealmObjectSchema promotionProgramRealm = realm.getSchema().get("PromotionProgramRealm");
            if (promotionProgramRealm != null && !promotionProgramRealm.hasField("longDescription"))
            {
                promotionProgramRealm.addField("longDescription", String.class);
            }

            RealmObjectSchema recordingRealm = realm.getSchema().get("RecordingRealm");
            if (recordingRealm != null && !recordingRealm.hasField("longDescription"))
            {
                recordingRealm.addField("longDescription", String.class);
            }
        }
    }

    /**
     * Builds the baseline schema on the given realm in one pass. migrate calls it for a version-1
     * file. create runs for each class without a contains check, so none of these classes may
     * already exist. Classes that others link to (RecordingsGenreDescriptionRealm, BundleRealm,
     * PurchaseRealm) are created before the links to them are added. Because the method is public,
     * any caller must supply a DynamicRealm in a write transaction, since schema edits need one.
     */
    public void createInitialSchema(@NonNull DynamicRealm realm)
    {
        RealmSchema chronologySchema = realm.getSchema();

        // DownloadQueueRealm has only its key column, a REQUIRED String, so each entry is just a
        // non-null downloadId.
        chronologySchema.create("DownloadQueueRealm").
                addField("downloadId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);

        // RegionsRealm exists only until the version-4 step of migrate removes it.
        chronologySchema.create("RegionsRealm").
                addField("id", int.class, FieldAttribute.PRIMARY_KEY).
                addField("name", String.class).
                addField("externalId", String.class).
                addField("isDefault", boolean.class).
                addField("channels", String.class);

        // ImageFailedRealm is keyed by a nullable String imageKey. retryCount is an int that reads
        // 0 until set.
        chronologySchema.create("ImageFailedRealm").
                addField("imageKey", String.class, FieldAttribute.PRIMARY_KEY).
                addField("url", String.class).
                addField("assetIdentifier", String.class).
                addField("retryCount", int.class);

        // NotificationRealm, like several classes here, uses a REQUIRED String named primaryKey
        // instead of keying on one of its own ids such as uniqueId.
        chronologySchema.create("NotificationRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("uniqueId", int.class).
                addField("domainId", int.class).
                addField("identifier", String.class).
                addField("seriesId", String.class).
                addField("sendDate", long.class).
                addField("type", String.class).
                addField("notificationType", String.class);

        // A boxed Integer primary key is nullable, unlike the primitive int keys of ChannelRealm
        // or PurchaseRealm.
        chronologySchema.create("FolderBgVideoPlayedRealm").
                addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);

        // AlarmRealm indexes identifier, domainId and expirationTS besides its key. sent is a
        // boolean that reads false unless set.
        chronologySchema.create("AlarmRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("identifier", String.class, FieldAttribute.INDEXED).
                addField("notificationType", String.class).
                addField("domainId", int.class, FieldAttribute.INDEXED).
                addField("expiredReason", String.class).
                addField("expirationTS", long.class, FieldAttribute.INDEXED).
                addField("sent", boolean.class);

        // Created before RecordingRealm because the genreDesc list below needs its target class to
        // exist. The version-6 step later adds genreSource to it and renames it
        // GenreDescriptionRealm.
        chronologySchema.create("RecordingsGenreDescriptionRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("genre", long.class, FieldAttribute.INDEXED);

        // The returned schema is kept so the genreDesc list can be attached after the long column
        // chain. RecordingRealm indexes its key, its ids, its dates and its watch-state columns.
        RealmObjectSchema recordingSchema = chronologySchema.create("RecordingRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("epgId", int.class).
                addField("recordingId", String.class, FieldAttribute.INDEXED).
                addField("internalId", String.class, FieldAttribute.INDEXED).
                addField("seriesId", String.class, FieldAttribute.INDEXED).
                addField("channelEpgId", int.class, FieldAttribute.INDEXED).
                addField("startDate", long.class, FieldAttribute.INDEXED).
                addField("endDate", long.class, FieldAttribute.INDEXED).
                addField("expirationDate", long.class, FieldAttribute.INDEXED).
                addField("recordingSource", String.class).
                addField("title", String.class).
                addField("genres", String.class).
                addField("genresHash", String.class).
                addField("id", int.class).
                addField("externalId", String.class).
                addField("description", String.class).
                addField("pictures", String.class).
                addField("duration", int.class).
                addField("releaseYear", String.class).
                addField("episodeName", String.class).
                addField("episodeNumber", int.class).
                addField("director", String.class).
                addField("cast", String.class).
                addField("characters", String.class).
                addField("seasonNumber", int.class).
                addField("seasonEpisodes", int.class).
                addField("seasonId", String.class).
                addField("contentTags", String.class).
                addField("ratings", String.class).
                addField("internalChannelEpgId", String.class).
                addField("isAssetProtected", boolean.class).
                addField("channelName", String.class).
                addField("charNameValue", int.class, FieldAttribute.INDEXED).
                addField("alreadyWatched", int.class, FieldAttribute.INDEXED).
                addField("actualStartTime", long.class, FieldAttribute.INDEXED).
                addField("actualEndTime", long.class, FieldAttribute.INDEXED).
                addField("unhandledTags", String.class);

        // The class was created a few lines above, so get is expected to find it. The check keeps
        // null from reaching addRealmListField.
        RealmObjectSchema recordingsGenreRealm = chronologySchema.get("RecordingsGenreDescriptionRealm");
        if (recordingsGenreRealm != null)
        {
            // A RealmList field holds zero or more genre description objects per recording, and it
            // is never null, only empty.
            recordingSchema.addRealmListField("genreDesc", recordingsGenreRealm);
        }

        // ProgramRealm carries an indexed timeZone column, which PromotionProgramRealm leaves out.
        // The version-5 and version-17 steps add padding and longDescription to both classes.
        chronologySchema.create("ProgramRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("id", int.class).
                addField("epgId", int.class).
                addField("internalId", String.class).
                addField("externalId", String.class).
                addField("channelEpgId", int.class, FieldAttribute.INDEXED).
                addField("title", String.class).
                addField("description", String.class).
                addField("pictures", String.class).
                addField("startDate", long.class, FieldAttribute.INDEXED).
                addField("endDate", long.class, FieldAttribute.INDEXED).
                addField("duration", int.class).
                addField("releaseYear", String.class).
                addField("episodeName", String.class).
                addField("episodeNumber", int.class).
                addField("director", String.class).
                addField("cast", String.class).
                addField("characters", String.class).
                addField("genres", String.class).
                addField("seasonNumber", int.class).
                addField("seasonEpisodes", int.class).
                addField("seasonId", String.class).
                addField("seriesId", String.class).
                addField("contentTags", String.class).
                addField("ratings", String.class).
                addField("internalChannelEpgId", String.class).
                addField("expirationDate", long.class).
                addField("timeZone", String.class, FieldAttribute.INDEXED).
                addField("country", String.class).
                addField("unhandledTags", String.class);

        // seasonNumber is a boxed Integer, so a series recording may have no season. The key is a
        // REQUIRED String recordingId.
        chronologySchema.create("SeriesRecordingRealm").
                addField("recordingId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED).
                addField("seriesId", String.class, FieldAttribute.INDEXED).
                addField("seriesName", String.class).
                addField("seasonNumber", Integer.class).
                addField("epgChannelId", int.class, FieldAttribute.INDEXED);

        // SubscriptionsRealm keeps its folder data in String columns and its endDate, purchaseDate
        // and insertTimestamp as long columns. Only its REQUIRED subscriptionId key is indexed.
        chronologySchema.create("SubscriptionsRealm").
                addField("subscriptionId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("mediaId", int.class).
                addField("endDate", long.class).
                addField("purchaseDate", long.class).
                addField("folderName", String.class).
                addField("folderPictures", String.class).
                addField("folderDescription", String.class).
                addField("folderChannels", String.class).
                addField("folderSubscriptionType", String.class).
                addField("subscriptionApp", String.class).
                addField("postSubscriptionApp", String.class).
                addField("subscriptionRating", String.class).
                addField("insertTimestamp", long.class).
                addField("folderStreams", String.class).
                addField("folderBackgroundSound", String.class).
                addField("folderBackgroundType", String.class);

        // TopChannelRealm and ChannelRealm start with identical columns and indexes here. Later
        // steps make them differ: only ChannelRealm gets padding in the version-5 step and
        // sortable in the version-13 step, while both get baseContent and the group columns.
        chronologySchema.create("TopChannelRealm").
                addField("id", int.class, FieldAttribute.PRIMARY_KEY).
                addField("name", String.class).
                addField("number", int.class, FieldAttribute.INDEXED).
                addField("epgId", int.class, FieldAttribute.INDEXED).
                addField("streams", String.class).
                addField("pictures", String.class).
                addField("types", String.class).
                addField("cacheDate", long.class, FieldAttribute.INDEXED).
                addField("genres", String.class).
                addField("provider", String.class, FieldAttribute.INDEXED).
                addField("isSubscribed", boolean.class).
                addField("subscriptionId", String.class).
                addField("hideUnsubscribed", boolean.class).
                addField("subscriptionApp", String.class).
                addField("postSubscriptionApp", String.class).
                addField("ratings", String.class).
                addField("source", String.class).
                addField("isRadio", boolean.class).
                addField("isRecordable", boolean.class);

        // ChannelRealm later becomes the target of ChannelProfileInfoRealm's channel link in the
        // version-11 step.
        chronologySchema.create("ChannelRealm").
                addField("id", int.class, FieldAttribute.PRIMARY_KEY).
                addField("name", String.class).
                addField("number", int.class, FieldAttribute.INDEXED).
                addField("epgId", int.class, FieldAttribute.INDEXED).
                addField("streams", String.class).
                addField("pictures", String.class).
                addField("types", String.class).
                addField("cacheDate", long.class, FieldAttribute.INDEXED).
                addField("genres", String.class).
                addField("provider", String.class, FieldAttribute.INDEXED).
                addField("isSubscribed", boolean.class).
                addField("subscriptionId", String.class).
                addField("hideUnsubscribed", boolean.class).
                addField("subscriptionApp", String.class).
                addField("postSubscriptionApp", String.class).
                addField("ratings", String.class).
                addField("source", String.class).
                addField("isRadio", boolean.class).
                addField("isRecordable", boolean.class);

        // ProgramCacheRealm indexes channelId, startDate and timeZone. hasResults is a boolean
        // that reads false unless set.
        chronologySchema.create("ProgramCacheRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("channelId", int.class, FieldAttribute.INDEXED).
                addField("startDate", int.class, FieldAttribute.INDEXED).
                addField("cacheDate", long.class).
                addField("hasResults", boolean.class).
                addField("timeZone", String.class, FieldAttribute.INDEXED);


        // The field name privacyNotiveGDPR must stay as written, because the version-6 step of
        // migrate removes the field by that exact string.
        chronologySchema.create("ThirdPartyAppRealm").
                addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("deeplinkOpen", boolean.class).
                addField("refreshOnClose", boolean.class).
                addField("appBundle", String.class).
                addField("appSchema", String.class).
                addField("appPlaystore", String.class).
                addField("weblink", String.class).
                addField("name", String.class).
                addField("profile", String.class).
                addField("dataFields", String.class).
                addField("beData", String.class).
                addField("parentalRating", String.class).
                addField("privacyNotiveGDPR", String.class);

        // ProfileRealm is keyed by a nullable String primaryKey and also indexes profileId and
        // householdId.
        chronologySchema.create("ProfileRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY).
                addField("profileId", String.class, FieldAttribute.INDEXED).
                addField("householdId", int.class, FieldAttribute.INDEXED).
                addField("householdMaster", boolean.class).
                addField("defaultUser", int.class).
                addField("name", String.class).
                addField("userName", String.class).
                addField("dynamicData", String.class).
                addField("lowerCaseName", String.class);

        // BundleRealm is keyed by collectionId and also indexes purchaseDate and title. It must
        // exist before PurchaseAndBundleRealm links to it below.
        chronologySchema.create("BundleRealm").
                addField("collectionId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED).
                addField("id", int.class).
                addField("endDate", long.class).
                addField("purchaseDate", long.class, FieldAttribute.INDEXED).
                addField("title", String.class, FieldAttribute.INDEXED).
                addField("pictures", String.class).
                addField("description", String.class).
                addField("purchaseType", String.class).
                addField("subscriptionApp", String.class).
                addField("postPurchaseAction", String.class).
                addField("ratings", String.class).
                addField("cacheDate", long.class).
                addField("streams", String.class).
                addField("genres", String.class).
                addField("genresHash", String.class).
                addField("backgroundSound", String.class).
                addField("backgroundType", String.class);

        // PurchaseRealm is keyed by the int fileId, which cannot be null. Later steps add
        // subscriptionApp and ppvEpgId (version 3), genreDesc (version 6), baseContent (version 8)
        // and longDescription (version 17).
        chronologySchema.create("PurchaseRealm").
                addField("fileId", int.class, FieldAttribute.PRIMARY_KEY).
                addField("assetId", int.class).
                addField("id", int.class).
                addField("currentUses", int.class).
                addField("maxUses", int.class).
                addField("endDate", long.class, FieldAttribute.INDEXED).
                addField("currentDate", long.class).
                addField("purchaseDate", long.class, FieldAttribute.INDEXED).
                addField("subscriptionType", String.class).
                addField("provider", String.class).
                addField("catalogEndDate", long.class).
                addField("instanceType", String.class).
                addField("type", String.class).
                addField("title", String.class).
                addField("description", String.class).
                addField("internalId", String.class).
                addField("duration", int.class).
                addField("releaseYear", String.class).
                addField("director", String.class).
                addField("cast", String.class).
                addField("characters", String.class).
                addField("seriesId", String.class).
                addField("episodeNumber", int.class).
                addField("seasonNumber", int.class).
                addField("seriesName", String.class).
                addField("streams", String.class).
                addField("contentTags", String.class).
                addField("unhandledTags", String.class).
                addField("menuLanguage", String.class).
                addField("genres", String.class).
                addField("genresHash", String.class).
                addField("pictures", String.class).
                addField("ratings", String.class).
                addField("deepLinkInfo",String.class);

        // PurchaseAndBundleRealm is created after BundleRealm and PurchaseRealm so that both can
        // be linked from it. Its own columns are the key plus type, name and the two dates, with
        // the last four indexed.
        RealmObjectSchema bundleAndPurchaseRealmSchema = chronologySchema.create("PurchaseAndBundleRealm");
        bundleAndPurchaseRealmSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("type", String.class, FieldAttribute.INDEXED)
                .addField("name", String.class, FieldAttribute.INDEXED)
                .addField("purchaseDate", long.class, FieldAttribute.INDEXED)
                .addField("endDate", long.class, FieldAttribute.INDEXED);
        // Each link is a single nullable object, so one row can point at a bundle, a purchase,
        // both or neither.
        RealmObjectSchema bundleRealmSchema = chronologySchema.get("BundleRealm");
        if (bundleRealmSchema != null)
        {
            bundleAndPurchaseRealmSchema.addRealmObjectField("bundleRealm", bundleRealmSchema);
        }
        // PurchaseRealm was created above, so this lookup is expected to succeed. The null check
        // keeps addRealmObjectField from being given null.
        RealmObjectSchema purchaseRealmSchema = chronologySchema.get("PurchaseRealm");
        if (purchaseRealmSchema != null)
        {
            bundleAndPurchaseRealmSchema.addRealmObjectField("purchaseRealm", purchaseRealmSchema);
        }

        // BookmarksRealm adds mediaId, mediaType, profileId, subscriptionIds, position, timestamp
        // and insertDate to the shared content columns. No migration step changes it afterward,
        // and it has no index besides its REQUIRED String key.
        chronologySchema.create("BookmarksRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("mediaId", String.class).
                addField("mediaType", String.class).
                addField("profileId", String.class).
                addField("subscriptionIds", String.class).
                addField("position", long.class).
                addField("timestamp", long.class).
                addField("insertDate", long.class).
                addField("id", int.class).
                addField("instanceType", String.class).
                addField("type", String.class).
                addField("title", String.class).
                addField("description", String.class).
                addField("internalId", String.class).
                addField("duration", int.class).
                addField("releaseYear", String.class).
                addField("director", String.class).
                addField("characters", String.class).
                addField("cast", String.class).
                addField("seriesId", String.class).
                addField("episodeNumber", int.class).
                addField("seasonNumber", int.class).
                addField("seriesName", String.class).
                addField("streams", String.class).
                addField("contentTags", String.class).
                addField("unhandledTags", String.class).
                addField("deepLinkInfo",String.class).
                addField("menuLanguage", String.class).
                addField("genres", String.class).
                addField("genresHash", String.class).
                addField("pictures", String.class).
                addField("ratings", String.class).
                addField("requestId", String.class).
                addField("externalId", String.class).
                addField("epgId", int.class).
                addField("channelEpgId", int.class).
                addField("internalChannelEpgId", String.class).
                addField("startDate", long.class).
                addField("endDate", long.class).
                addField("seasonEpisodes", int.class).
                addField("seasonId", String.class).
                addField("episodeName", String.class).
                addField("expirationDate", long.class).
                addField("channelName", String.class).
                addField("isAssetProtected", boolean.class).
                addField("recordingSource", String.class).
                addField("recordingID", String.class).
                addField("alreadyWatched", int.class).
                addField("actualStartTime", long.class).
                addField("actualEndTime", long.class).
                addField("languages", String.class).
                addField("provider", String.class).
                addField("catalogEndDate", long.class).
                addField("pAssetId", int.class).
                addField("pFileId", int.class).
                addField("pMaxUses", int.class).
                addField("pCurrentUses", int.class).
                addField("pEndDate", long.class).
                addField("pCurrentDate", long.class).
                addField("pPurchaseDate", long.class).
                addField("pSubscriptionType", String.class);

        // DownloadRealm indexes only its four renewal, expiration and reset timestamps besides the
        // key. Later steps add totalSizeDownload and totalSizeEstimate (version 9),
        // visualScrubberUrl (version 14) and longDescription (version 17).
        chronologySchema.create("DownloadRealm").
                addField("downloadId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("domainId", int.class).
                addField("profileId", String.class).
                addField("state", String.class).
                addField("filePath", String.class).
                addField("watchState", String.class).
                addField("cachedTime", long.class).
                addField("expireTimeStamp", long.class).
                addField("name", String.class).
                addField("seriesId", String.class).
                addField("internalId", String.class).
                addField("transferId", String.class).
                addField("downloadedSegments", long.class).
                addField("removedTimeStamp", long.class).
                addField("contentId", String.class).
                addField("nextRenewalTimeStamp", long.class, FieldAttribute.INDEXED).
                addField("lastRenewalTimeStamp", long.class, FieldAttribute.INDEXED).
                addField("licenseExpirationTimestamp", long.class, FieldAttribute.INDEXED).
                addField("playResetTimeStamp", long.class, FieldAttribute.INDEXED).
                addField("numberOfPlays", int.class).
                addField("id", int.class).
                addField("instanceType", String.class).
                addField("type", String.class).
                addField("title", String.class).
                addField("seriesName", String.class).
                addField("description", String.class).
                addField("duration", int.class).
                addField("releaseYear", String.class).
                addField("director", String.class).
                addField("characters", String.class).
                addField("cast", String.class).
                addField("episodeNumber", int.class).
                addField("seasonNumber", int.class).
                addField("streams", String.class).
                addField("contentTags", String.class).
                addField("unhandledTags", String.class).
                addField("deepLinkInfo",String.class).
                addField("menuLanguage", String.class).
                addField("genres", String.class).
                addField("pictures", String.class).
                addField("ratings", String.class).
                addField("requestId", String.class).
                addField("removedReason", String.class).
                addField("fileDir", String.class).
                addField("fileUrl", String.class).
                addField("progress", int.class).
                addField("finishedDownloadTS", long.class).
                addField("assetFileId",int.class).
                addField("assetFileFormat",String.class).
                addField("assetFileProvidedFormat",String.class).
                addField("assetFilePath",String.class).
                addField("assetFileDuration",int.class).
                addField("assetFileCoguid",String.class).
                addField("externalId", String.class).
                addField("epgId", int.class).
                addField("channelEpgId", int.class).
                addField("startDate", long.class).
                addField("endDate", long.class).
                addField("expirationDate", long.class).
                addField("seasonEpisodes", int.class).
                addField("seasonId", String.class).
                addField("episodeName", String.class).
                addField("recordingID", String.class).
                addField("isAssetProtected", boolean.class).
                addField("actualStartTime", long.class).
                addField("actualEndTime", long.class).
                addField("provider", String.class).
                addField("pAssetId", int.class).
                addField("pFileId", int.class).
                addField("pMaxUses", int.class).
                addField("pCurrentUses", int.class).
                addField("pEndDate", long.class).
                addField("pCurrentDate", long.class).
                addField("pPurchaseDate", long.class).
                addField("pSubscriptionType", String.class);

        // WishListRealm indexes wishlistID, wMediaId, wEpgId, wCreationDate, wProfileId and
        // seriesId. The version-3 and version-8 steps later add subscriptionApp, ppvEpgId and the
        // baseContent link to it.
        chronologySchema.create("WishListRealm").
                addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED).
                addField("wishlistID", long.class, FieldAttribute.INDEXED).
                addField("wOrderNum", int.class).
                addField("wMediaId", long.class, FieldAttribute.INDEXED).
                addField("wEpgId", long.class, FieldAttribute.INDEXED).
                addField("wCreationDate", long.class, FieldAttribute.INDEXED).
                addField("wKsql", String.class).
                addField("wProfileId", String.class, FieldAttribute.INDEXED).
                addField("wSeries", int.class).
                addField("id", int.class).
                addField("instanceType", String.class).
                addField("type", String.class).
                addField("title", String.class).
                addField("description", String.class).
                addField("internalId", String.class).
                addField("duration", int.class).
                addField("releaseYear", String.class).
                addField("director", String.class).
                addField("characters", String.class).
                addField("cast", String.class).
                addField("seriesId", String.class, FieldAttribute.INDEXED).
                addField("episodeNumber", int.class).
                addField("seasonNumber", int.class).
                addField("seriesName", String.class).
                addField("streams", String.class).
                addField("contentTags", String.class).
                addField("unhandledTags", String.class).
                addField("deepLinkInfo",String.class).
                addField("menuLanguage", String.class).
                addField("genres", String.class).
                addField("genresHash", String.class).
                addField("pictures", String.class).
                addField("ratings", String.class).
                addField("requestId", String.class).
                addField("externalId", String.class).
                addField("epgId", int.class).
                addField("channelEpgId", int.class).
                addField("internalChannelEpgId", String.class).
                addField("startDate", long.class).
                addField("endDate", long.class).
                addField("seasonEpisodes", int.class).
                addField("seasonId", String.class).
                addField("episodeName", String.class).
                addField("expirationDate", long.class).
                addField("channelName", String.class).
                addField("isAssetProtected", boolean.class).
                addField("recordingSource", String.class).
                addField("recordingID", String.class).
                addField("alreadyWatched", int.class).
                addField("actualStartTime", long.class).
                addField("actualEndTime", long.class).
                addField("languages", String.class).
                addField("provider", String.class).
                addField("catalogEndDate", long.class).
                addField("pAssetId", int.class).
                addField("pFileId", int.class).
                addField("pMaxUses", int.class).
                addField("pCurrentUses", int.class).
                addField("pEndDate", long.class).
                addField("pCurrentDate", long.class).
                addField("pPurchaseDate", long.class).
                addField("pSubscriptionType", String.class);
    }
}
