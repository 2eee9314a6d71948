/*
 * Stores one promoted schedule entry as a flat Realm row and converts it to and from the catalog
 * Program model. parseProgramToRealmProgram copies Program fields through the setters and turns
 * lists and maps into strings with ContentCodec. parseRealmProgramToProgram reverses this through
 * the parseProgram* readers, which decode those strings again. Every public getter and setter goes
 * through a realmGet$/realmSet$ pair, so the same code reads plain fields on an unmanaged copy and
 * stored values on a Realm-managed proxy. Rows are keyed by the source Program's channelEpgId and
 * startDate.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.data.realm.mapper.ProgramRealmConverter;
import app.catalog.ImageType;
import app.catalog.Picture;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.RatingType;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Map;

/**
 * PromotionProgram realm model
 */
@RealmClass
public class PromotionProgramRealm extends RealmObject implements com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxyInterface, ProgramRealmConverter {

    private static final String TAG = PromotionProgramRealm.class.getSimpleName();

    /**
     * Realm needs this key to be non-null and unique per row. parseProgramToRealmProgram fills it
     * with channelEpgId and startDate joined by an underscore, so two programs on the same channel
     * with the same start date get the same key.
     */
    @Required
    @PrimaryKey
    private String primaryKey; // channelEpgId_startDate

    /**
     * Plain identifiers are copied unchanged from Program; the int fields hold 0 until they are
     * set.
     */
    private int id;
    private int epgId;
    private String internalId;
    private String externalId;

    /**
     * Indexed so that queries filtering by channel can use the index.
     */
    @Index
    private int channelEpgId;
    private String title;
    private String description;
    /**
     * Holds the picture map encoded by ContentCodec.serializeImages; it is read back only through
     * parseProgramPictures.
     */
    private String pictures;
    /**
     * startDate and endDate are indexed for time-based queries and store the Program's long values
     * without any unit conversion.
     */
    @Index
    private long startDate;
    @Index
    private long endDate;
    private int duration;
    /**
     * Filled only through setCountry, because neither conversion method reads or writes it.
     */
    private String country;
    private String longDescription;
    private String releaseYear;
    private String episodeName;
    private int episodeNumber;
    /**
     * director, cast, characters and genres hold lists joined by ContentCodec.joinEntries and are
     * split again by ContentCodec.splitEntries.
     */
    private String director;
    private String cast;
    private String characters;
    private String genres;
    private int seasonNumber;
    private int seasonEpisodes;
    private String seasonId;
    private String seriesId;
    /**
     * contentTags and ratings hold encoded maps, decoded by parseProgramContentTags and
     * parseProgramRatings.
     */
    private String contentTags;
    private String ratings;
    private String internalChannelEpgId;
    private long expirationDate;
    /**
     * Holds a String-to-String map encoded by ContentCodec.serializeStringMap.
     */
    private String unhandledTags;
    /**
     * Reading these public fields directly skips realmGet$startPadding and realmGet$endPadding,
     * which a managed proxy overrides to return the stored value, so the getters are the reliable
     * way to read them.
     */
    public String startPadding;
    public String endPadding;


    /**
     * Realm creates managed instances as generated proxy subclasses, so the instanceof check is
     * true only for those. Injecting the object context binds such a proxy to its Realm and row. A
     * plain new PromotionProgramRealm() skips this step and stays an unmanaged object.
     */
    public PromotionProgramRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies every Program field except country into this object. On a managed instance each
     * setter writes to the database, which Realm allows only inside a write transaction.
     */
    public void parseProgramToRealmProgram(Program pProgram) {
        // Concatenates the int and the long, so channelEpgId 42 and startDate 1700 give "42_1700".
        // The key is built from pProgram, not from the fields set below, so the order of the
        // setter calls does not affect it.
        setPrimaryKey(pProgram.channelEpgId + "_" + pProgram.startDate);
        setId(pProgram.id);
        setEpgId(pProgram.epgId);
        setInternalId(pProgram.internalId);
        setExternalId(pProgram.externalId);
        setChannelEpgId(pProgram.channelEpgId);
        setTitle(pProgram.title);
        setDescription(pProgram.description);
        // Collection fields are encoded here, and each must be decoded by the matching
        // ContentCodec parse method for a round trip to give back the same structure.
        setPictures(ContentCodec.serializeImages(pProgram.pictures));
        setStartDate(pProgram.startDate);
        setEndDate(pProgram.endDate);
        setDuration(pProgram.duration);
        setLongDescription(pProgram.longDescription);
        setReleaseYear(pProgram.releaseYear);
        setEpisodeName(pProgram.episodeName);
        setEpisodeNumber(pProgram.episodeNumber);
        // The four list fields share one codec pair, joinEntries on write and splitEntries on
        // read.
        setDirector(ContentCodec.joinEntries(pProgram.director));
        setCast(ContentCodec.joinEntries(pProgram.cast));
        setCharacters(ContentCodec.joinEntries(pProgram.characters));
        setGenres(ContentCodec.joinEntries(pProgram.genres));
        setSeasonNumber(pProgram.seasonNumber);
        setSeasonEpisodes(pProgram.seasonEpisodes);
        setSeasonId(pProgram.seasonId);
        setSeriesId(pProgram.seriesId);
        // contentTags, ratings and unhandledTags use three different codec pairs:
        // serializeFeatureFlags/parseFeatureFlags, serializeMetadata/parseMetadata and
        // serializeStringMap/parseStringMap.
        setContentTags(ContentCodec.serializeFeatureFlags(pProgram.contentTags));
        setRatings(ContentCodec.serializeMetadata(pProgram.ratings));
        setInternalChannelEpgId(pProgram.internalChannelEpgId);
        setExpirationDate(pProgram.expirationDate);
        setUnhandledTags(ContentCodec.serializeStringMap(pProgram.unhandledTags));
        setStartPadding(pProgram.startPadding);
        setEndPadding(pProgram.endPadding);
    }

    /**
     * Builds a new Program from the stored values through the parseProgram* readers. An exception
     * from any step, such as a ContentCodec decode, ends the whole conversion with null instead of
     * a partly filled Program, so callers must check for null. country is not copied back.
     */
    @Override
    public Program parseRealmProgramToProgram() {
        Program program = null;
        try {
            program = new Program();
            program.id = parseProgramId();
            program.epgId = parseProgramEpgId();
            program.internalId = parseProgramInternalId();
            program.externalId = parseProgramExternalId();
            program.channelEpgId = parseProgramChannelEpgId();
            program.title = parseProgramTitle();
            program.description = parseProgramDescription();
            program.longDescription = parseProgramLongDescription();
            program.pictures = parseProgramPictures();
            program.startDate = parseProgramStartDate();
            program.endDate = parseProgramEndDate();
            program.duration = parseProgramDuration();
            program.releaseYear = parseProgramReleaseYear();
            program.episodeName = parseProgramEpisodeName();
            program.episodeNumber = parseProgramEpisodeNumber();
            program.director = parseProgramDirector();
            program.cast = parseProgramCast();
            program.characters = parseProgramCharacters();
            program.genres = parseProgramGenres();
            program.seasonNumber = parseProgramSeasonNumber();
            program.seasonEpisodes = parseProgramSeasonEpisodes();
            program.seasonId = parseProgramSeasonId();
            program.seriesId = parseProgramSeriesId();
            program.contentTags = parseProgramContentTags();
            program.ratings = parseProgramRatings();
            program.internalChannelEpgId = parseProgramInternalChannelEpgId();
            program.expirationDate = parseProgramExpirationDate();
            program.unhandledTags = parseProgramUnhandledTags();
            program.startPadding = parseProgramStartPadding();
            program.endPadding = parseProgramEndPadding();
        } catch (Exception e) {
            return null;
        }
        return program;
    }

    /**
     * Each parseProgram* reader reads through its getter. The list and map readers decode the
     * stored string with ContentCodec, and the rest return the value unchanged.
     */
    public List<String> parseProgramCast() {
        return ContentCodec.splitEntries(getCast());
    }

    public int parseProgramChannelEpgId() {
        return getChannelEpgId();
    }

    public List<String> parseProgramCharacters() {
        return ContentCodec.splitEntries(getCharacters());
    }

    /**
     * Decodes the stored flags into a PlaybackFeature-to-Boolean map with
     * ContentCodec.parseFeatureFlags.
     */
    public Map<PlaybackFeature, Boolean> parseProgramContentTags() {
        return ContentCodec.parseFeatureFlags(getContentTags());
    }

    public String parseProgramCountry() {
        return getCountry();
    }

    public String parseProgramDescription() {
        return getDescription();
    }

    /**
     * Like cast and characters, splits the joined string back into a list of names.
     */
    public List<String> parseProgramDirector() {
        return ContentCodec.splitEntries(getDirector());
    }

    public int parseProgramDuration() {
        return getDuration();
    }

    public long parseProgramEndDate() {
        return getEndDate();
    }

    public String parseProgramEndPadding() {
        return getEndPadding();
    }

    public int parseProgramEpgId() {
        return getEpgId();
    }

    public String parseProgramEpisodeName() {
        return getEpisodeName();
    }

    public int parseProgramEpisodeNumber() {
        return getEpisodeNumber();
    }

    public long parseProgramExpirationDate() {
        return getExpirationDate();
    }

    public String parseProgramExternalId() {
        return getExternalId();
    }

    /**
     * Genres come back as a list in the form that splitEntries produces from the joined string.
     */
    public List<String> parseProgramGenres() {
        return ContentCodec.splitEntries(getGenres());
    }

    public int parseProgramId() {
        return getId();
    }

    public String parseProgramInternalChannelEpgId() {
        return getInternalChannelEpgId();
    }

    public String parseProgramInternalId() {
        return getInternalId();
    }

    public String parseProgramLongDescription() {
        return getLongDescription();
    }

    /**
     * Decodes the stored string into pictures grouped by ImageType, the reverse of
     * serializeImages.
     */
    public Map<ImageType, List<Picture>> parseProgramPictures() {
        return ContentCodec.parseImages(getPictures());
    }

    /**
     * Decodes the stored ratings into a RatingType-keyed map, the reverse of serializeMetadata.
     */
    public Map<RatingType, String> parseProgramRatings() {
        return ContentCodec.parseMetadata(getRatings());
    }

    public String parseProgramReleaseYear() {
        return getReleaseYear();
    }

    public int parseProgramSeasonEpisodes() {
        return getSeasonEpisodes();
    }

    public String parseProgramSeasonId() {
        return getSeasonId();
    }

    public int parseProgramSeasonNumber() {
        return getSeasonNumber();
    }

    public String parseProgramSeriesId() {
        return getSeriesId();
    }

    public long parseProgramStartDate() {
        return getStartDate();
    }

    public String parseProgramStartPadding() {
        return getStartPadding();
    }

    public String parseProgramTitle() {
        return getTitle();
    }

    /**
     * Decodes the stored string into a String-keyed map, the reverse of serializeStringMap.
     */
    public Map<String, String> parseProgramUnhandledTags() {
        return ContentCodec.parseStringMap(getUnhandledTags());
    }


    /**
     * Each getter returns its realmGet$ accessor. On a managed proxy that value comes from the
     * database row, and on an unmanaged instance it comes from the Java field.
     */
    public String getCast() {
        return realmGet$cast();
    }

    public int getChannelEpgId() {
        return realmGet$channelEpgId();
    }

    public String getCharacters() {
        return realmGet$characters();
    }

    public String getContentTags() {
        return realmGet$contentTags();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getDirector() {
        return realmGet$director();
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public String getEndPadding() {
        return realmGet$endPadding();
    }

    public int getEpgId() {
        return realmGet$epgId();
    }

    public String getEpisodeName() {
        return realmGet$episodeName();
    }

    public int getEpisodeNumber() {
        return realmGet$episodeNumber();
    }

    public long getExpirationDate() {
        return realmGet$expirationDate();
    }

    public String getExternalId() {
        return realmGet$externalId();
    }

    public String getGenres() {
        return realmGet$genres();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getInternalChannelEpgId() {
        return realmGet$internalChannelEpgId();
    }

    public String getInternalId() {
        return realmGet$internalId();
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public String getPictures() {
        return realmGet$pictures();
    }

    /**
     * Returns the channelEpgId_startDate string set by parseProgramToRealmProgram, or whatever
     * setPrimaryKey last stored.
     */
    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public String getRatings() {
        return realmGet$ratings();
    }

    public String getReleaseYear() {
        return realmGet$releaseYear();
    }

    public int getSeasonEpisodes() {
        return realmGet$seasonEpisodes();
    }

    public String getSeasonId() {
        return realmGet$seasonId();
    }

    public int getSeasonNumber() {
        return realmGet$seasonNumber();
    }

    public String getSeriesId() {
        return realmGet$seriesId();
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public String getStartPadding() {
        return realmGet$startPadding();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUnhandledTags() {
        return realmGet$unhandledTags();
    }


    /**
     * Each setter calls its realmSet$ accessor. On a managed proxy that is a database write and
     * needs an open write transaction; on an unmanaged instance it only assigns the field.
     */
    public void setCast(String cast) {
        realmSet$cast(cast);
    }

    /**
     * channelEpgId is part of the primary key, but this setter does not rebuild the key.
     */
    public void setChannelEpgId(int channelEpgId) {
        realmSet$channelEpgId(channelEpgId);
    }

    public void setCharacters(String characters) {
        realmSet$characters(characters);
    }

    public void setContentTags(String contentTags) {
        realmSet$contentTags(contentTags);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDirector(String director) {
        realmSet$director(director);
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public void setEndPadding(String endPadding) {
        realmSet$endPadding(endPadding);
    }

    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    public void setEpisodeName(String episodeName) {
        realmSet$episodeName(episodeName);
    }

    public void setEpisodeNumber(int episodeNumber) {
        realmSet$episodeNumber(episodeNumber);
    }

    public void setExpirationDate(long expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public void setExternalId(String externalId) {
        realmSet$externalId(externalId);
    }

    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setInternalChannelEpgId(String internalChannelEpgId) {
        realmSet$internalChannelEpgId(internalChannelEpgId);
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    public void setReleaseYear(String releaseYear) {
        realmSet$releaseYear(releaseYear);
    }

    public void setSeasonEpisodes(int seasonEpisodes) {
        realmSet$seasonEpisodes(seasonEpisodes);
    }

    public void setSeasonId(String seasonId) {
        realmSet$seasonId(seasonId);
    }

    public void setSeasonNumber(int seasonNumber) {
        realmSet$seasonNumber(seasonNumber);
    }

    public void setSeriesId(String seriesId) {
        realmSet$seriesId(seriesId);
    }

    /**
     * startDate is part of the primary key, but this setter does not rebuild the key, so the key
     * can differ from the stored start date after it runs.
     */
    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public void setStartPadding(String startPadding) {
        realmSet$startPadding(startPadding);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUnhandledTags(String unhandledTags) {
        realmSet$unhandledTags(unhandledTags);
    }

    /**
     * The realmGet$/realmSet$ pairs implement the proxy interface. In this class they only read
     * and write the Java fields, and Realm's generated proxy subclass overrides them to reach the
     * stored row.
     */
    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$epgId() {
        return epgId;
    }

    @Override
    public void realmSet$epgId(int epgId) {
        this.epgId = epgId;
    }

    @Override
    public String realmGet$internalId() {
        return internalId;
    }

    @Override
    public void realmSet$internalId(String internalId) {
        this.internalId = internalId;
    }

    @Override
    public String realmGet$externalId() {
        return externalId;
    }

    @Override
    public void realmSet$externalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public int realmGet$channelEpgId() {
        return channelEpgId;
    }

    @Override
    public void realmSet$channelEpgId(int channelEpgId) {
        this.channelEpgId = channelEpgId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(String pictures) {
        this.pictures = pictures;
    }

    /**
     * On a managed proxy this reads the indexed startDate column that time-based queries use.
     */
    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    /**
     * Country has accessors like every other column, but neither conversion method calls them.
     */
    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public String realmGet$releaseYear() {
        return releaseYear;
    }

    @Override
    public void realmSet$releaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    @Override
    public String realmGet$episodeName() {
        return episodeName;
    }

    @Override
    public void realmSet$episodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    @Override
    public int realmGet$episodeNumber() {
        return episodeNumber;
    }

    @Override
    public void realmSet$episodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public String realmGet$director() {
        return director;
    }

    @Override
    public void realmSet$director(String director) {
        this.director = director;
    }

    @Override
    public String realmGet$cast() {
        return cast;
    }

    @Override
    public void realmSet$cast(String cast) {
        this.cast = cast;
    }

    @Override
    public String realmGet$characters() {
        return characters;
    }

    @Override
    public void realmSet$characters(String characters) {
        this.characters = characters;
    }

    @Override
    public String realmGet$genres() {
        return genres;
    }

    @Override
    public void realmSet$genres(String genres) {
        this.genres = genres;
    }

    @Override
    public int realmGet$seasonNumber() {
        return seasonNumber;
    }

    @Override
    public void realmSet$seasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public int realmGet$seasonEpisodes() {
        return seasonEpisodes;
    }

    @Override
    public void realmSet$seasonEpisodes(int seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }

    @Override
    public String realmGet$seasonId() {
        return seasonId;
    }

    @Override
    public void realmSet$seasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    @Override
    public String realmGet$seriesId() {
        return seriesId;
    }

    @Override
    public void realmSet$seriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public String realmGet$contentTags() {
        return contentTags;
    }

    @Override
    public void realmSet$contentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    @Override
    public String realmGet$ratings() {
        return ratings;
    }

    @Override
    public void realmSet$ratings(String ratings) {
        this.ratings = ratings;
    }

    @Override
    public String realmGet$internalChannelEpgId() {
        return internalChannelEpgId;
    }

    @Override
    public void realmSet$internalChannelEpgId(String internalChannelEpgId) {
        this.internalChannelEpgId = internalChannelEpgId;
    }

    /**
     * Holds the Program's expirationDate exactly as given; nothing in this class compares it with
     * the current time.
     */
    @Override
    public long realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$expirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String realmGet$unhandledTags() {
        return unhandledTags;
    }

    @Override
    public void realmSet$unhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

    @Override
    public String realmGet$startPadding() {
        return startPadding;
    }

    @Override
    public void realmSet$startPadding(String startPadding) {
        this.startPadding = startPadding;
    }

    /**
     * Adding a persisted field takes a Java field, a realmGet$/realmSet$ pair declared by the
     * proxy interface that Realm's annotation processor generates, a public getter and setter, a
     * parseProgram* reader, and a line in each conversion method.
     */
    @Override
    public String realmGet$endPadding() {
        return endPadding;
    }

    @Override
    public void realmSet$endPadding(String endPadding) {
        this.endPadding = endPadding;
    }
}
