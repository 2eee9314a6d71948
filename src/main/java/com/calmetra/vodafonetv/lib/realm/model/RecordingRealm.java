/*
 * Stores one recording as a flat Realm row and turns it back into a Recording. parseToRealm copies
 * the asset through the public setters, which write via the realmSet$ accessors into the fields,
 * and it also derives the composite primary key, a genre hash and a first-letter sort value.
 * parseFromRealm goes the other way: each parseX method reads a getter, which reads via realmGet$,
 * and codec strings are split back into lists and maps. The fields are the only shared state.
 * parseToRealm is the step that fills the required primary key, so it has to run before the row is
 * stored.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;
import android.util.Log;

import app.migration.ContentCodec;
import app.catalog.ImageType;
import app.catalog.Picture;
import app.catalog.PlaybackFeature;
import app.catalog.RatingType;
import app.catalog.Recording;
import app.catalog.WatchedStatus;
import app.catalog.ContentKind;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.mapper.RecordingRealmConverter;
import app.settings.SettingsUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

/**
 * Realm row for one recording. parseToRealm flattens a Recording into it, and parseFromRealm
 * rebuilds an asset from it. Lists and maps are kept as ContentCodec strings, and enums as a name
 * or an int id.
 */
@RealmClass
public class RecordingRealm extends RealmObject implements RecordingRealmConverter,
        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface {

    @PrimaryKey
    @Required
    private String primaryKey;
    private int epgId;
    /**
     * Holds the same recordingID that parseToRealm also passes as the object id for the genre
     * description list.
     */
    @Index
    private String recordingId;
    private int id;
    private String externalId;
    @Index
    private String internalId;
    @Index
    private int channelEpgId;
    @Index
    private String seriesId;
    @Index
    private long startDate;
    @Index
    private long endDate;
    @Index
    private long expirationDate;
    /**
     * Holds the text of a ContentKind value. parseRecordingRecordingSource reads it back with
     * valueOf, so the text must equal a constant name or the read gives UNKNOWN.
     */
    private String recordingSource;
    private String title;
    /**
     * Codec string from ContentCodec.serializeStringMap, read back by parseUnhandledTags with
     * parseStringMap.
     */
    private String unhandledTags;
    /**
     * The only relation field. It is filled from asset.genreDesc with source type RECORDING, and
     * read back as a list of longs.
     */
    private RealmList<GenreDescriptionRealm> genreDesc;
    private String description;
    private String longDescription;
    /**
     * Codec string of the image-type-to-pictures map, written by serializeImages and read by
     * parseImages.
     */
    private String pictures;
    private String releaseYear;
    private int duration;
    private String episodeName;
    private int episodeNumber;
    private String director;
    /**
     * cast, characters, director and genres each hold a list joined by ContentCodec.joinEntries
     * and split again by splitEntries on read.
     */
    private String cast;
    private String characters;
    private String genres;
    /**
     * Derived from the same asset.genres as the genres column. parseFromRealm never reads it back.
     */
    private String genresHash;
    /**
     * Holds the char code of the normalized first letter, or -1 when none could be derived. It is
     * written only by parseToRealm and is not copied into the rebuilt Recording.
     */
    @Index
    private int charNameValue;
    /**
     * contentTags holds serialized PlaybackFeature flags, and ratings holds serialized RatingType
     * metadata. Both are decoded by the matching ContentCodec parse methods.
     */
    private String contentTags;
    private String ratings;
    private String internalChannelEpgId;
    private boolean isAssetProtected;
    private String channelName;
    private int seasonNumber;
    private int seasonEpisodes;
    private String seasonId;
    /**
     * Holds WatchedStatus as its int id, not the enum, so the column can be indexed and compared
     * as a number.
     */
    @Index
    private int alreadyWatched;
    @Index
    private long actualStartTime;
    @Index
    private long actualEndTime;

    /**
     * When Realm instantiates this class as a managed proxy, the object context has to be injected
     * before the proxy's accessors can be used. A plain new instance is not a proxy and skips
     * this.
     */
    public RecordingRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Replaces the whole relation list rather than merging into it.
     */
    public void setGenreDesc(RealmList<GenreDescriptionRealm> genreDesc) {
        realmSet$genreDesc(genreDesc);
    }

    /**
     * Builds the relation list tagged as RECORDING and keyed by objectId, so the genre rows can be
     * traced back to this recording.
     */
    public void setGenreDesc(String objectId, List<Long> genres) {
        setGenreDesc(RealmMapper.toGenreRealmList(GenreDescriptionRealm.GenreSourceType.RECORDING, objectId, genres));
    }

    /**
     * Returns the genre ids held in the relation list, in the form that parseFromRealm puts into
     * Recording.genreDesc.
     */
    public List<Long> parseRecordingGenreDesc() {
        return RealmMapper.toLongList(getGenreDesc());
    }

    public RealmList<GenreDescriptionRealm> getGenreDesc() {
        return realmGet$genreDesc();
    }

    /**
     * Overwrites every stored column from the asset, including the key and the derived sort and
     * hash values. It reads asset.recordingSource and asset.alreadyWatched by dereferencing them,
     * so a null in either throws here and stops the copy partway.
     */
    public void parseToRealm(Recording asset) {
        // The key is set first. With a null recordingID, Java concatenation gives a key like
        // "42_null".
        setPrimaryKey(asset.epgId + "_" + asset.recordingID);
        setEpgId(asset.epgId);
        setRecordingId(asset.recordingID);
        setInternalId(asset.internalId);
        setChannelEpgId(asset.channelEpgId);
        setSeriesId(asset.seriesId);
        setStartDate(asset.startDate);
        setEndDate(asset.endDate);
        setExpirationDate(asset.expirationDate);
        // Stores the enum's string form. The read side accepts only a valid constant name and
        // falls back to UNKNOWN for anything else.
        setRecordingSource(asset.recordingSource.toString());
        setTitle(asset.title);
        // Both the joined genre text and its hash come from the same asset.genres, so they stay in
        // step as long as this method is the only writer.
        String appliedGenres = ContentCodec.joinEntries(asset.genres);
        setGenres(appliedGenres);
        setGenresHash(ContentCodec.genreHash(asset.genres));
        setId(asset.id);
        setExternalId(asset.externalId);
        setDescription(asset.description);
        setLongDescription(asset.longDescription);
        setPictures(ContentCodec.serializeImages(asset.pictures));
        setDuration(asset.duration);
        setReleaseYear(asset.releaseYear);
        setEpisodeName(asset.episodeName);
        setEpisodeNumber(asset.episodeNumber);
        String appliedDirector = ContentCodec.joinEntries(asset.director);
        setDirector(appliedDirector);
        String appliedCast = ContentCodec.joinEntries(asset.cast);
        setCast(appliedCast);
        String appliedCharacters = ContentCodec.joinEntries(asset.characters);
        setCharacters(appliedCharacters);
        setSeasonNumber(asset.seasonNumber);
        setSeasonEpisodes(asset.seasonEpisodes);
        setSeasonId(asset.seasonId);
        setContentTags(ContentCodec.serializeFeatureFlags(asset.contentTags));
        setRatings(ContentCodec.serializeMetadata(asset.ratings));
        setInternalChannelEpgId(asset.internalChannelEpgId);
        setAssetProtected(asset.isAssetProtected);
        setChannelName(asset.channelName);
        setUnhandledTags(ContentCodec.serializeStringMap(asset.unhandledTags));
        // Uses recordingID rather than the composite primary key as the owner id of the genre
        // rows.
        setGenreDesc(asset.recordingID, asset.genreDesc);

        // For a series, the series name is preferred and the title is used when the name is empty.
        // Non-series assets always use the title. This name only feeds the sort value; seriesName
        // itself is not stored.
        String charMatch = asset.isSeries() ?
                TextUtils.isEmpty(asset.seriesName) ? asset.title : asset.seriesName :
                asset.title;

        // First letter of the name without diacritics, used for alphabetical sorting
        int charValue = -1;
        // An empty or null name leaves charValue at -1.
        if (!TextUtils.isEmpty(charMatch)) {
            // Takes a single UTF-16 char and lowercases it, so "Zoo" and "zoo" both start from
            // "z".
            String firstLetter = charMatch.substring(0, 1).toLowerCase();
            // NFD splits an accented letter into its base letter and a combining mark; for
            // example, "é" becomes "e" followed by U+0301.
            firstLetter = Normalizer.normalize(firstLetter, Normalizer.Form.NFD);
            // Removing the combining marks leaves the base letter, so "Élan" ends as "e", which is
            // stored as 101.
            firstLetter = firstLetter.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            // If the first char was itself only a combining mark, nothing is left after stripping,
            // and the value stays -1.
            if (!TextUtils.isEmpty(firstLetter)) {
                charValue = firstLetter.charAt(0);
            }
        }
        setCharNameValue(charValue);
        // asset.alreadyWatched must be non-null. Only its int id is stored, and
        // SettingsUtils.toWatchStatus maps it back when reading.
        setAlreadyWatched(asset.alreadyWatched.getId());
        setActualStartTime(asset.actualStartTime);
        setActualEndTime(asset.actualEndTime);
    }

    /**
     * Rebuilds a new Recording from the stored columns. The sort value, genre hash and primary key
     * are not copied, and neither is any seriesName.
     */
    @Override
    public Recording parseFromRealm() {
        // Any exception while decoding a column makes the whole rebuild give up. No partly built
        // asset is returned.
        try {
            Recording recordingAsset = new Recording();
            recordingAsset.id = parseRecordingId();
            recordingAsset.epgId = parseRecordingEpgId();
            recordingAsset.recordingID = parseRecordingRecordingId();
            recordingAsset.internalId = parseRecordingInternalId();
            recordingAsset.externalId = parseRecordingExternalId();
            recordingAsset.channelEpgId = parseRecordingChannelEpgId();
            recordingAsset.title = parseRecordingTitle();
            recordingAsset.description = parseRecordingDescription();
            recordingAsset.longDescription = parseRecordingLongDescription();
            recordingAsset.pictures = parseRecordingPictures();
            recordingAsset.startDate = parseRecordingStartDate();
            recordingAsset.endDate = parseRecordingEndDate();
            recordingAsset.duration = parseRecordingDuration();
            recordingAsset.releaseYear = parseRecordingReleaseYear();
            recordingAsset.episodeName = parseRecordingEpisodeName();
            recordingAsset.episodeNumber = parseRecordingEpisodeNumber();
            recordingAsset.director = parseRecordingDirector();
            recordingAsset.cast = parseRecordingCast();
            recordingAsset.characters = parseRecordingCharacters();
            recordingAsset.genres = parseRecordingGenres();
            recordingAsset.seasonNumber = parseRecordingSeasonNumber();
            recordingAsset.seasonEpisodes = parseRecordingSeasonEpisodes();
            recordingAsset.seasonId = parseRecordingSeasonId();
            recordingAsset.seriesId = parseRecordingSeriesId();
            recordingAsset.contentTags = parseRecordingContentTags();
            recordingAsset.ratings = parseRecordingRatings();
            recordingAsset.internalChannelEpgId = parseRecordingInternalChannelEpgId();
            recordingAsset.expirationDate = parseRecordingExpirationDate();
            recordingAsset.recordingSource = parseRecordingRecordingSource();
            recordingAsset.isAssetProtected = parseRecordingIsAssetProtected();
            recordingAsset.channelName = parseRecordingChannelName();
            recordingAsset.genreDesc = parseRecordingGenreDesc();
            recordingAsset.alreadyWatched = parseAlreadyWatched();
            recordingAsset.actualStartTime = parseActualStartTime();
            recordingAsset.actualEndTime = parseActualEndTime();
            recordingAsset.unhandledTags = parseUnhandledTags();
            return recordingAsset;
        } catch (Exception ex) {
            // The failure is only logged. The caller gets null and must check for it.
            Log.e("RecordingRealm", "Failed to rebuild recording from realm", ex);
        }
        return null;
    }

    /**
     * parseActualEndTime and parseActualStartTime return the raw longs unchanged, with no
     * conversion.
     */
    public long parseActualEndTime() {
        return getActualEndTime();
    }

    public long parseActualStartTime() {
        return getActualStartTime();
    }

    /**
     * Any id that SettingsUtils.toWatchStatus accepts can be stored here. Writing an id outside
     * that set depends on how toWatchStatus handles it.
     */
    public WatchedStatus parseAlreadyWatched() {
        return SettingsUtils.toWatchStatus(getAlreadyWatched());
    }

    /**
     * Decoding depends on the stored text having been written by joinEntries, as parseToRealm
     * does.
     */
    public List<String> parseRecordingCast() {
        return ContentCodec.splitEntries(getCast());
    }

    public int parseRecordingChannelEpgId() {
        return getChannelEpgId();
    }

    public String parseRecordingChannelName() {
        return getChannelName();
    }

    public List<String> parseRecordingCharacters() {
        return ContentCodec.splitEntries(getCharacters());
    }

    /**
     * Reverses serializeFeatureFlags from parseToRealm. An exception here would make
     * parseFromRealm return null.
     */
    public Map<PlaybackFeature, Boolean> parseRecordingContentTags() {
        return ContentCodec.parseFeatureFlags(getContentTags());
    }

    public String parseRecordingDescription() {
        return getDescription();
    }

    public List<String> parseRecordingDirector() {
        return ContentCodec.splitEntries(getDirector());
    }

    public int parseRecordingDuration() {
        return getDuration();
    }

    public long parseRecordingEndDate() {
        return getEndDate();
    }

    public int parseRecordingEpgId() {
        return getEpgId();
    }

    public String parseRecordingEpisodeName() {
        return getEpisodeName();
    }

    public int parseRecordingEpisodeNumber() {
        return getEpisodeNumber();
    }

    public long parseRecordingExpirationDate() {
        return getExpirationDate();
    }

    public String parseRecordingExternalId() {
        return getExternalId();
    }

    public List<String> parseRecordingGenres() {
        return ContentCodec.splitEntries(getGenres());
    }

    public int parseRecordingId() {
        return getId();
    }

    public String parseRecordingInternalChannelEpgId() {
        return getInternalChannelEpgId();
    }

    public String parseRecordingInternalId() {
        return getInternalId();
    }

    public boolean parseRecordingIsAssetProtected() {
        return isAssetProtected();
    }

    public String parseRecordingLongDescription() {
        return getLongDescription();
    }

    /**
     * Reverses serializeImages. The result is grouped by ImageType, as it was in the asset.
     */
    public Map<ImageType, List<Picture>> parseRecordingPictures() {
        return ContentCodec.parseImages(getPictures());
    }

    public Map<RatingType, String> parseRecordingRatings() {
        return ContentCodec.parseMetadata(getRatings());
    }

    public String parseRecordingRecordingId() {
        return getRecordingId();
    }

    /**
     * A null column makes valueOf throw a NullPointerException, and an unknown name makes it throw
     * an IllegalArgumentException. Both are caught and become UNKNOWN, so this method never throws
     * out to parseFromRealm.
     */
    public ContentKind parseRecordingRecordingSource() {
        try {
            return ContentKind.valueOf(getRecordingSource());
        } catch (Exception ex) {
            return ContentKind.UNKNOWN;
        }
    }

    public String parseRecordingReleaseYear() {
        return getReleaseYear();
    }

    public int parseRecordingSeasonEpisodes() {
        return getSeasonEpisodes();
    }

    public String parseRecordingSeasonId() {
        return getSeasonId();
    }

    public int parseRecordingSeasonNumber() {
        return getSeasonNumber();
    }

    public String parseRecordingSeriesId() {
        return getSeriesId();
    }

    /**
     * The start date is returned as stored, with no adjustment.
     */
    @Override
    public long parseRecordingStartDate() {
        return getStartDate();
    }

    public String parseRecordingTitle() {
        return getTitle();
    }

    /**
     * The plain getters and setters all go through the realmGet$ and realmSet$ methods. On a
     * managed object Realm's proxy overrides those methods and reads or writes the database, while
     * an unmanaged instance uses the fields below.
     */
    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public int getEpgId() {
        return realmGet$epgId();
    }

    public String getRecordingId() {
        return realmGet$recordingId();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getExternalId() {
        return realmGet$externalId();
    }

    public String getInternalId() {
        return realmGet$internalId();
    }

    public int getChannelEpgId() {
        return realmGet$channelEpgId();
    }

    public String getSeriesId() {
        return realmGet$seriesId();
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public long getExpirationDate() {
        return realmGet$expirationDate();
    }

    public String getRecordingSource() {
        return realmGet$recordingSource();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUnhandledTags() {
        return realmGet$unhandledTags();
    }

    /**
     * Gives the decoded map, while getUnhandledTags gives the raw codec string.
     */
    public Map<String, String> parseUnhandledTags() {
        return ContentCodec.parseStringMap(getUnhandledTags());
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public String getPictures() {
        return realmGet$pictures();
    }

    public String getReleaseYear() {
        return realmGet$releaseYear();
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public String getEpisodeName() {
        return realmGet$episodeName();
    }

    public int getEpisodeNumber() {
        return realmGet$episodeNumber();
    }

    public String getDirector() {
        return realmGet$director();
    }

    public String getCast() {
        return realmGet$cast();
    }

    public String getCharacters() {
        return realmGet$characters();
    }

    public String getGenres() {
        return realmGet$genres();
    }

    public String getGenresHash() {
        return realmGet$genresHash();
    }

    public int getSeasonNumber() {
        return realmGet$seasonNumber();
    }

    public int getSeasonEpisodes() {
        return realmGet$seasonEpisodes();
    }

    public String getSeasonId() {
        return realmGet$seasonId();
    }

    public String getContentTags() {
        return realmGet$contentTags();
    }

    public String getRatings() {
        return realmGet$ratings();
    }

    public String getInternalChannelEpgId() {
        return realmGet$internalChannelEpgId();
    }

    /**
     * Reads the column named isAssetProtected. The setter for it is setAssetProtected, not
     * setIsAssetProtected.
     */
    public boolean isAssetProtected() {
        return realmGet$isAssetProtected();
    }

    public String getChannelName() {
        return realmGet$channelName();
    }

    /**
     * Returns -1 when parseToRealm found no usable first letter.
     */
    public int getCharNameValue() {
        return realmGet$charNameValue();
    }

    /**
     * Writing only the hash does not change the genres column. parseToRealm sets both from one
     * source.
     */
    public void setGenresHash(String genresHash) {
        realmSet$genresHash(genresHash);
    }

    /**
     * Returns the raw id. parseAlreadyWatched maps it back to WatchedStatus.
     */
    public int getAlreadyWatched() {
        return realmGet$alreadyWatched();
    }

    public long getActualStartTime() {
        return realmGet$actualStartTime();
    }

    public long getActualEndTime() {
        return realmGet$actualEndTime();
    }

    /**
     * The key must not be null, and it should follow the epgId_recordingID form so that lookups by
     * key stay consistent with parseToRealm.
     */
    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    public void setRecordingId(String recordingId) {
        realmSet$recordingId(recordingId);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setExternalId(String externalId) {
        realmSet$externalId(externalId);
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    public void setChannelEpgId(int channelEpgId) {
        realmSet$channelEpgId(channelEpgId);
    }

    public void setSeriesId(String seriesId) {
        realmSet$seriesId(seriesId);
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public void setExpirationDate(long expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public void setRecordingSource(String recordingSource) {
        realmSet$recordingSource(recordingSource);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUnhandledTags(String unhandledTags) {
        realmSet$unhandledTags(unhandledTags);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    public void setReleaseYear(String releaseYear) {
        realmSet$releaseYear(releaseYear);
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public void setEpisodeName(String episodeName) {
        realmSet$episodeName(episodeName);
    }

    public void setEpisodeNumber(int episodeNumber) {
        realmSet$episodeNumber(episodeNumber);
    }

    public void setDirector(String director) {
        realmSet$director(director);
    }

    public void setCast(String cast) {
        realmSet$cast(cast);
    }

    public void setCharacters(String characters) {
        realmSet$characters(characters);
    }

    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public void setSeasonNumber(int seasonNumber) {
        realmSet$seasonNumber(seasonNumber);
    }

    public void setSeasonEpisodes(int seasonEpisodes) {
        realmSet$seasonEpisodes(seasonEpisodes);
    }

    public void setSeasonId(String seasonId) {
        realmSet$seasonId(seasonId);
    }

    public void setContentTags(String contentTags) {
        realmSet$contentTags(contentTags);
    }

    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    public void setInternalChannelEpgId(String internalChannelEpgId) {
        realmSet$internalChannelEpgId(internalChannelEpgId);
    }

    /**
     * Writes the isAssetProtected column.
     */
    public void setAssetProtected(boolean assetProtected) {
        realmSet$isAssetProtected(assetProtected);
    }

    public void setChannelName(String channelName) {
        realmSet$channelName(channelName);
    }

    /**
     * Expects the char code produced by parseToRealm, or -1 for no letter.
     */
    public void setCharNameValue(int nameValue) {
        realmSet$charNameValue(nameValue);
    }

    /**
     * Expects an id that SettingsUtils.toWatchStatus can map back.
     */
    public void setAlreadyWatched(int alreadyWatched) {
        realmSet$alreadyWatched(alreadyWatched);
    }

    public void setActualStartTime(long startTime) {
        realmSet$actualStartTime(startTime);
    }

    public void setActualEndTime(long endTime) {
        realmSet$actualEndTime(endTime);
    }

    /**
     * The realmGet$ methods implement the generated proxy interface. Here they only return the
     * fields, which is the behavior for unmanaged objects.
     */
    @Override
    public long realmGet$actualEndTime() {
        return actualEndTime;
    }

    @Override
    public long realmGet$actualStartTime() {
        return actualStartTime;
    }

    @Override
    public int realmGet$alreadyWatched() {
        return alreadyWatched;
    }

    @Override
    public String realmGet$cast() {
        return cast;
    }

    @Override
    public int realmGet$channelEpgId() {
        return channelEpgId;
    }

    @Override
    public String realmGet$channelName() {
        return channelName;
    }

    @Override
    public int realmGet$charNameValue() {
        return charNameValue;
    }

    @Override
    public String realmGet$characters() {
        return characters;
    }

    @Override
    public String realmGet$contentTags() {
        return contentTags;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$director() {
        return director;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public int realmGet$epgId() {
        return epgId;
    }

    @Override
    public String realmGet$episodeName() {
        return episodeName;
    }

    @Override
    public int realmGet$episodeNumber() {
        return episodeNumber;
    }

    @Override
    public long realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public String realmGet$externalId() {
        return externalId;
    }

    /**
     * Returns the list held by this object, not a copy, so changes to it affect the stored
     * relation.
     */
    @Override
    public RealmList<GenreDescriptionRealm> realmGet$genreDesc() {
        return genreDesc;
    }

    @Override
    public String realmGet$genres() {
        return genres;
    }

    @Override
    public String realmGet$genresHash() {
        return genresHash;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$internalChannelEpgId() {
        return internalChannelEpgId;
    }

    @Override
    public String realmGet$internalId() {
        return internalId;
    }

    @Override
    public boolean realmGet$isAssetProtected() {
        return isAssetProtected;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$ratings() {
        return ratings;
    }

    @Override
    public String realmGet$recordingId() {
        return recordingId;
    }

    @Override
    public String realmGet$recordingSource() {
        return recordingSource;
    }

    @Override
    public String realmGet$releaseYear() {
        return releaseYear;
    }

    @Override
    public int realmGet$seasonEpisodes() {
        return seasonEpisodes;
    }

    @Override
    public String realmGet$seasonId() {
        return seasonId;
    }

    @Override
    public int realmGet$seasonNumber() {
        return seasonNumber;
    }

    @Override
    public String realmGet$seriesId() {
        return seriesId;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$unhandledTags() {
        return unhandledTags;
    }

    /**
     * The realmSet$ methods only assign the fields on an unmanaged object. On a managed object the
     * proxy's overrides do the write, which Realm requires to happen inside a write transaction.
     */
    @Override
    public void realmSet$actualEndTime(long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    @Override
    public void realmSet$actualStartTime(long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    @Override
    public void realmSet$alreadyWatched(int alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    @Override
    public void realmSet$cast(String cast) {
        this.cast = cast;
    }

    @Override
    public void realmSet$channelEpgId(int channelEpgId) {
        this.channelEpgId = channelEpgId;
    }

    @Override
    public void realmSet$channelName(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public void realmSet$charNameValue(int charNameValue) {
        this.charNameValue = charNameValue;
    }

    @Override
    public void realmSet$characters(String characters) {
        this.characters = characters;
    }

    @Override
    public void realmSet$contentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$director(String director) {
        this.director = director;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$epgId(int epgId) {
        this.epgId = epgId;
    }

    @Override
    public void realmSet$episodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    @Override
    public void realmSet$episodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public void realmSet$expirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public void realmSet$externalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Stores the given list reference as is. An earlier list is dropped rather than merged.
     */
    @Override
    public void realmSet$genreDesc(RealmList<GenreDescriptionRealm> genreDesc) {
        this.genreDesc = genreDesc;
    }

    @Override
    public void realmSet$genres(String genres) {
        this.genres = genres;
    }

    @Override
    public void realmSet$genresHash(String genresHash) {
        this.genresHash = genresHash;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$internalChannelEpgId(String internalChannelEpgId) {
        this.internalChannelEpgId = internalChannelEpgId;
    }

    @Override
    public void realmSet$internalId(String internalId) {
        this.internalId = internalId;
    }

    @Override
    public void realmSet$isAssetProtected(boolean isAssetProtected) {
        this.isAssetProtected = isAssetProtected;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public void realmSet$pictures(String pictures) {
        this.pictures = pictures;
    }

    /**
     * This is the lowest-level write of the key. parseToRealm reaches it through setPrimaryKey,
     * with the composite value.
     */
    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$ratings(String ratings) {
        this.ratings = ratings;
    }

    @Override
    public void realmSet$recordingId(String recordingId) {
        this.recordingId = recordingId;
    }

    @Override
    public void realmSet$recordingSource(String recordingSource) {
        this.recordingSource = recordingSource;
    }

    @Override
    public void realmSet$releaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    @Override
    public void realmSet$seasonEpisodes(int seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }

    @Override
    public void realmSet$seasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    @Override
    public void realmSet$seasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public void realmSet$seriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$unhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

}
