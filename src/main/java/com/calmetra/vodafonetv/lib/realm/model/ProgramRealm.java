package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.PlaybackFeature;
import app.catalog.Picture;
import app.catalog.ImageType;
import app.catalog.RatingType;
import app.catalog.Program;
import app.data.realm.mapper.ProgramRealmConverter;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Realm-persisted form of a Program. List and map fields are kept as single strings written by
 * ContentCodec and rebuilt by the parseProgram* methods, so each serialize call must stay
 * paired with its parse call.
 */
@RealmClass
public class ProgramRealm extends RealmObject implements com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxyInterface, ProgramRealmConverter {
    // class tag
    private static final String TAG = "ProgramRealm";

    /* ID */
    @PrimaryKey
    @Required
    private String primaryKey;

    /* Program's id */
    private int id;

    /* Program's EPG id */
    private int epgId;

    /* Program's internalId */
    private String internalId;

    /* Program's internalChannelEpgId */
    private String internalChannelEpgId;

    /* Program's externalId */
    private String externalId;

    /* Program's channelEpgId */
    @Index
    private int channelEpgId;

    /* Program's title */
    private String title;

    /* Program's description */
    private String description;

    /* Program's long description */
    private String longDescription;

    /* Program's pictures */
    private String pictures;

    /* Program's start date */
    @Index
    private long startDate;

    /* Program's end date */
    @Index
    private long endDate;

    /* Program's duration */
    private int duration;

    /* Episode's release year */
    private String releaseYear;

    /* Episode's name */
    private String episodeName;

    /* Episode's order number */
    private int episodeNumber;

    /* Episode's directors */
    private String director;

    /* Episode's cast */
    private String cast;

    /* Episode's characters */
    private String characters;

    /* Episode's genres */
    private String genres;

    /* Season's order number */
    private int seasonNumber;

    /* Season's number of episodes */
    private int seasonEpisodes;

    /* Season's ID */
    private String seasonId;

    /* Series' ID */
    private String seriesId;

    /* Program content tags */
    private String contentTags;

    /* Program rating */
    private String ratings;

    /* Program expiration date */
    private long expirationDate;

    /** Program time zone */
    @Index
    private String timeZone;

    /** Program country */
    private String country;

    /** Program unhandledTags */
    private String unhandledTags;

    // start padding
    private String startPadding;

	// end padding
    private String endPadding;

    // Default constructor
    public ProgramRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    public String getTimeZone() {
        return realmGet$timeZone();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUnhandledTags() {
        return realmGet$unhandledTags();
    }

    /**
     * Parser for ProgramRealm's EPG program cast.
     *
     * @return A {@link List} of cast.
     */
    public List<String> parseProgramCast() {
        // Split cast
        return ContentCodec.splitEntries(getCast());
    }

    /**
     * Parser for ProgramRealm's EPG program channelEpgId.
     *
     * @return The program channelEpgId.
     */
    public int parseProgramChannelEpgId() {
        // Return channelEpgId
        return getChannelEpgId();
    }

    /**
     * Parser for ProgramRealm's EPG program characters.
     *
     * @return A {@link List} of characters.
     */
    public List<String> parseProgramCharacters() {
        // Split characters
        return ContentCodec.splitEntries(getCharacters());
    }

    /**
     * Parser for ProgramRealm's EPG program content tags.
     *
     * @return A {@link Map} with the all the content tags and their enabled/disable state.
     */
    public Map<PlaybackFeature, Boolean> parseProgramContentTags() {
        // Parse feature flags
        return ContentCodec.parseFeatureFlags(getContentTags());
    }

    /**
     * Parser for ProgramRealm's EPG program country code.
     *
     * @return The program country code.
     */
    public String parseProgramCountry() {
        // Return program country
        return getCountry();
    }

    /**
     * Parser for ProgramRealm's EPG program description.
     *
     * @return The program description.
     */
    public String parseProgramDescription() {
        // Return description
        return getDescription();
    }

    /**
     * Parser for ProgramRealm's EPG program director.
     *
     * @return A {@link List} of directors.
     */
    public List<String> parseProgramDirector() {
        // Split director
        return ContentCodec.splitEntries(getDirector());
    }

    /**
     * Parser for ProgramRealm's EPG program duration.
     *
     * @return The program duration.
     */
    public int parseProgramDuration() {
        // Return duration
        return getDuration();
    }

    /**
     * Parser for ProgramRealm's EPG program end date.
     *
     * @return The program end date.
     */
    public long parseProgramEndDate() {
        // Return end date
        return getEndDate();
    }

    /**
     * Parser for ProgramRealm's EPG program end padding
     *
     * @return The program end padding.
     */
    public String parseProgramEndPadding() {
        // Returns the stored string unchanged. No parsing or validation is applied, unlike the
        // list and map fields.
        return getEndPadding();
    }

    /**
     * Parser for ProgramRealm's EPG program epgId.
     *
     * @return The program epgId.
     */
    public int parseProgramEpgId() {
        // Return epgId
        return getEpgId();
    }

    /**
     * Parser for ProgramRealm's EPG program episode name.
     *
     * @return The program episode name.
     */
    public String parseProgramEpisodeName() {
        // Return episode name
        return getEpisodeName();
    }

    /**
     * Parser for ProgramRealm's EPG program episode number.
     *
     * @return The program episode number.
     */
    public int parseProgramEpisodeNumber() {
        // Return episode number
        return getEpisodeNumber();
    }

    /**
     * Parser for ProgramRealm's expiration program date.
     *
     * @return The program expiration date.
     */
    public long parseProgramExpirationDate() {
        // Return program expiration date
        return getExpirationDate();
    }

    /**
     * Parser for ProgramRealm's EPG program externalId.
     *
     * @return The program externalId.
     */
    public String parseProgramExternalId() {
        // Return externalId
        return getExternalId();
    }

    /**
     * Parser for ProgramRealm's EPG program genres.
     *
     * @return A {@link List} of genres.
     */
    public List<String> parseProgramGenres() {
        // Split genres
        return ContentCodec.splitEntries(getGenres());
    }

    /**
     * Parser for ProgramRealm's EPG program id.
     *
     * @return The program id.
     */
    public int parseProgramId() {
        // Return id
        return getId();
    }

    /**
     * Parser for ProgramRealm's EPG program internalChannelEpgId.
     *
     * @return The program internalChannelEpgId.
     */
    public String parseProgramInternalChannelEpgId() {
        // Return internalChannelEpgId
        return getInternalChannelEpgId();
    }

    /**
     * Parser for ProgramRealm's EPG program internalId.
     *
     * @return The program internalId.
     */
    public String parseProgramInternalId() {
        // Return internalId
        return getInternalId();
    }

    /**
     * Parser for ProgramRealm's EPG program long description.
     *
     * @return The program long description.
     */
    public String parseProgramLongDescription() {
        // Return long description
        return getLongDescription();
    }

    /**
     * Parser for ProgramRealm's EPG program pictures.
     *
     * @return A {@link Map} of image types and all their images.
     */
    public Map<ImageType, List<Picture>> parseProgramPictures() {
        // Parse images
        return ContentCodec.parseImages(getPictures());
    }

    /**
     * Parser for ProgramRealm's EPG program rating.
     *
     * @return A {@link Map} of all the metadata.
     */
    public Map<RatingType, String> parseProgramRatings() {
        // Parse metadata
        return ContentCodec.parseMetadata(getRatings());
    }

    /**
     * Parser for ProgramRealm's EPG program release year.
     *
     * @return The program release year.
     */
    public String parseProgramReleaseYear() {
        // Return program release year
        return getReleaseYear();
    }

    /**
     * Parser for ProgramRealm's EPG program season episodes.
     *
     * @return The program season episodes.
     */
    public int parseProgramSeasonEpisodes() {
        // Return season episodes
        return getSeasonEpisodes();
    }

    /**
     * Parser for ProgramRealm's EPG program season ID.
     *
     * @return The program season ID.
     */
    public String parseProgramSeasonId() {
        // Return season ID
        return getSeasonId();
    }

    /**
     * Parser for ProgramRealm's EPG program season number.
     *
     * @return The program season number.
     */
    public int parseProgramSeasonNumber() {
        // Return season Number
        return getSeasonNumber();
    }

    /**
     * Parser for ProgramRealm's EPG program series ID.
     *
     * @return The program series ID.
     */
    public String parseProgramSeriesId() {
        // Return Series ID
        return getSeriesId();
    }

    /**
     * Parser for ProgramRealm's EPG program start date.
     *
     * @return The program start date.
     */
    public long parseProgramStartDate() {
        // Return start date
        return getStartDate();
    }

    /**
     * Parser for ProgramRealm's EPG program start padding
     *
     * @return The program start padding.
     */
    public String parseProgramStartPadding() {
        // Returns the stored string unchanged, matching parseProgramEndPadding.
        return getStartPadding();
    }

    /**
     * Parser for ProgramRealm's EPG program title.
     *
     * @return The program title.
     */
    public String parseProgramTitle() {
        // Return title
        return getTitle();
    }

    /**
     * Parser that copies a Program model into this realm program
     * @param program the program to copy
     */
    public void parseProgramToRealmProgram(Program program) {
        // get the time zone id
        String timezone = TimeZone.getDefault().getID();
        // The key joins channelEpgId, startDate and the device's default time-zone id with
        // underscores, e.g. channel 12 starting at 1000 in zone "UTC" gives "12_1000_UTC". Two
        // programs with the same channel and start in the same zone share one key, so one row
        // replaces the other. The same program saved under a different default zone gets a
        // separate row.
        setPrimaryKey(program.channelEpgId + "_" + program.startDate + "_"  + timezone);
        setId(program.id);
        setEpgId(program.epgId);
        setInternalId(program.internalId);
        setExternalId(program.externalId);
        // channelEpgId is indexed and is also part of the primary key, so a change here changes
        // row identity as well.
        setChannelEpgId(program.channelEpgId);
        setTitle(program.title);
        setDescription(program.description);
        setLongDescription(program.longDescription);
        // Images are stored as one string. It must be written with serializeImages so that
        // parseImages in parseProgramPictures can read it back.
        setPictures(ContentCodec.serializeImages(program.pictures));
        // startDate and endDate are indexed fields. They are copied as given, with no check that
        // endDate is after startDate.
        setStartDate(program.startDate);
        setEndDate(program.endDate);
        // The duration is stored as its own field. It is not derived from startDate and endDate,
        // so the two can disagree.
        setDuration(program.duration);
        setReleaseYear(program.releaseYear);
        setEpisodeName(program.episodeName);
        setEpisodeNumber(program.episodeNumber);
        // Directors, cast, characters and genres are each flattened with joinEntries and split
        // again with splitEntries on read. The separator is owned by ContentCodec.
        setDirector(ContentCodec.joinEntries(program.director));
        setCast(ContentCodec.joinEntries(program.cast));
        setCharacters(ContentCodec.joinEntries(program.characters));
        setGenres(ContentCodec.joinEntries(program.genres));
        setSeasonNumber(program.seasonNumber);
        setSeasonEpisodes(program.seasonEpisodes);
        setSeasonId(program.seasonId);
        setSeriesId(program.seriesId);
        // Content tags and ratings use separate serializers. Each must stay in step with
        // parseFeatureFlags and parseMetadata respectively.
        setContentTags(ContentCodec.serializeFeatureFlags(program.contentTags));
        setRatings(ContentCodec.serializeMetadata(program.ratings));
        setInternalChannelEpgId(program.internalChannelEpgId);
        // Copied as given. This class never compares the expiration date with the current time.
        setExpirationDate(program.expirationDate);
        // Uses the same zone id read once above, so the stored timeZone always matches the zone
        // inside the primary key. Reading TimeZone.getDefault() again here could disagree with the
        // key if the default changed in between.
        setTimeZone(timezone);
        setCountry(program.country);
        // The unhandled tags map is stored as a string and read back by parseStringMap in
        // parseProgramUnhandledTags.
        setUnhandledTags(ContentCodec.serializeStringMap(program.unhandledTags));
        // The paddings are copied as plain strings with no conversion, and are returned the same
        // way on read.
        setStartPadding(program.startPadding);
        setEndPadding(program.endPadding);
    }

    /**
     * Parser for ProgramRealm's EPG unhandledTags
     *
     * @return The program unhandledTags
     */
    public Map<String, String> parseProgramUnhandledTags() {
        // Parse unhandledTags
        return ContentCodec.parseStringMap(getUnhandledTags());
    }

    /**
     * Builds a new Program from the stored fields. Any exception thrown while parsing makes this
     * return null instead of a half-filled Program, so callers must check for null. The primary
     * key and timeZone are not copied back.
     */
    @Override
    public Program parseRealmProgramToProgram() {
        // Stays null until construction succeeds. The catch returns null directly, so this value
        // is only returned once every field has been set.
        Program program = null;
        try {
            // Created inside the try so that a failure anywhere while filling it ends in the
            // single null return below.
            program = new Program();
            program.id = parseProgramId();
            program.epgId = parseProgramEpgId();
            program.internalId = parseProgramInternalId();
            program.externalId = parseProgramExternalId();
            // Restores the indexed channel field. The primary key built from it is not carried
            // into the Program.
            program.channelEpgId = parseProgramChannelEpgId();
            program.title = parseProgramTitle();
            program.description = parseProgramDescription();
            program.longDescription = parseProgramLongDescription();
            // Picture parsing is one of the steps that can throw. Any failure here ends in the
            // catch below and yields null for the whole program.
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
            // Content tags come back as a map from PlaybackFeature to its enabled or disabled state.
            program.contentTags = parseProgramContentTags();
            // Ratings come back as a map keyed by RatingType.
            program.ratings = parseProgramRatings();
            program.internalChannelEpgId = parseProgramInternalChannelEpgId();
            program.expirationDate = parseProgramExpirationDate();
            program.country = parseProgramCountry();
            program.unhandledTags = parseProgramUnhandledTags();
            program.startPadding = parseProgramStartPadding();
            program.endPadding = parseProgramEndPadding();
        } catch (Exception e) {
            // The partly built program is dropped, so callers never see a mix of parsed and
            // default fields.
            return null;
        }
        return program;
    }

    public void setCast(String cast) {
        realmSet$cast(cast);
    }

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

    /**
     * Realm does not allow the primary key of a managed object to change. This should only be
     * called on an unmanaged instance, as parseProgramToRealmProgram does before the object is
     * stored.
     */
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

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public void setStartPadding(String startPadding) {
        realmSet$startPadding(startPadding);
    }

    public void setTimeZone(String timeZone) {
        realmSet$timeZone(timeZone);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUnhandledTags(String unhandledTags) {
        realmSet$unhandledTags(unhandledTags);
    }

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
    public String realmGet$internalChannelEpgId() {
        return internalChannelEpgId;
    }

    @Override
    public void realmSet$internalChannelEpgId(String internalChannelEpgId) {
        this.internalChannelEpgId = internalChannelEpgId;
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
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(String pictures) {
        this.pictures = pictures;
    }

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
    public long realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$expirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public void realmSet$timeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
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

    @Override
    public String realmGet$endPadding() {
        return endPadding;
    }

    @Override
    public void realmSet$endPadding(String endPadding) {
        this.endPadding = endPadding;
    }
}
