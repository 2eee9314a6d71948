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

import java.util.List;
import java.util.Map;

/**
 * PromotionProgram realm model
 */
@RealmClass
public class PromotionProgramRealm extends RealmObject implements ProgramRealmConverter {

    private static final String TAG = PromotionProgramRealm.class.getSimpleName();

    @Required
    @PrimaryKey
    private String primaryKey; // channelEpgId_startDate

    private int id;
    private int epgId;
    private String internalId;
    private String externalId;

    /**
     * Indexed because stored programs are looked up by channel and time window.
     */
    @Index
    private int channelEpgId;
    private String title;
    private String description;
    /**
     * Holds the ContentCodec.serializeImages output of the image map. It is read back with
     * parseImages.
     */
    private String pictures;
    @Index
    private long startDate;
    @Index
    private long endDate;
    private int duration;
    private String country;
    private String longDescription;
    private String releaseYear;
    private String episodeName;
    private int episodeNumber;
    private String director;
    /**
     * Holds the joinEntries output of a list. Director, characters and genres use the same
     * encoding and are split back with splitEntries.
     */
    private String cast;
    private String characters;
    private String genres;
    private int seasonNumber;
    private int seasonEpisodes;
    private String seasonId;
    private String seriesId;
    /**
     * Holds the serializeFeatureFlags output of the PlaybackFeature map. It is read back with
     * parseFeatureFlags.
     */
    private String contentTags;
    /**
     * Holds the serializeMetadata output of the RatingType map. It is read back with
     * parseMetadata.
     */
    private String ratings;
    private String internalChannelEpgId;
    private long expirationDate;
    /**
     * Holds the serializeStringMap output of the tag map. It is read back with parseStringMap.
     */
    private String unhandledTags;
    public String startPadding;
    public String endPadding;


    /**
     * Realm needs a public no-argument constructor to instantiate stored objects.
     */
    public PromotionProgramRealm() {
    }

    /**
     * This sets the primary key first and then copies every other field. Realm refuses primary key
     * changes on a managed object, so call this on an unmanaged instance before it is written.
     * Lists and maps are flattened to strings through ContentCodec. The matching parse* methods
     * read them back, so both directions must use the same codec pair. country is not copied here.
     */
    public void parseProgramToRealmProgram(Program pProgram) {
        setPrimaryKey(pProgram.channelEpgId + "_" + pProgram.startDate);
        setId(pProgram.id);
        setEpgId(pProgram.epgId);
        setInternalId(pProgram.internalId);
        setExternalId(pProgram.externalId);
        setChannelEpgId(pProgram.channelEpgId);
        setTitle(pProgram.title);
        setDescription(pProgram.description);
        setPictures(ContentCodec.serializeImages(pProgram.pictures));
        setStartDate(pProgram.startDate);
        setEndDate(pProgram.endDate);
        setDuration(pProgram.duration);
        setLongDescription(pProgram.longDescription);
        setReleaseYear(pProgram.releaseYear);
        setEpisodeName(pProgram.episodeName);
        setEpisodeNumber(pProgram.episodeNumber);
        setDirector(ContentCodec.joinEntries(pProgram.director));
        setCast(ContentCodec.joinEntries(pProgram.cast));
        setCharacters(ContentCodec.joinEntries(pProgram.characters));
        setGenres(ContentCodec.joinEntries(pProgram.genres));
        setSeasonNumber(pProgram.seasonNumber);
        setSeasonEpisodes(pProgram.seasonEpisodes);
        setSeasonId(pProgram.seasonId);
        setSeriesId(pProgram.seriesId);
        setContentTags(ContentCodec.serializeFeatureFlags(pProgram.contentTags));
        setRatings(ContentCodec.serializeMetadata(pProgram.ratings));
        setInternalChannelEpgId(pProgram.internalChannelEpgId);
        setExpirationDate(pProgram.expirationDate);
        setUnhandledTags(ContentCodec.serializeStringMap(pProgram.unhandledTags));
        setStartPadding(pProgram.startPadding);
        setEndPadding(pProgram.endPadding);
    }

    /**
     * Any exception during conversion, including one from a ContentCodec parser, makes this return
     * null rather than a partly filled Program. Callers must handle a null result.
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
     * Reading goes through the getters rather than the fields, because a managed Realm object
     * serves its values through the generated proxy's accessors.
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
     * Reverses serializeFeatureFlags from parseProgramToRealmProgram.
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
     * Reverses serializeImages from parseProgramToRealmProgram.
     */
    public Map<ImageType, List<Picture>> parseProgramPictures() {
        return ContentCodec.parseImages(getPictures());
    }

    /**
     * Reverses serializeMetadata from parseProgramToRealmProgram.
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
     * Reverses serializeStringMap from parseProgramToRealmProgram.
     */
    public Map<String, String> parseProgramUnhandledTags() {
        return ContentCodec.parseStringMap(getUnhandledTags());
    }


    public String getCast() {
        return cast;
    }

    public int getChannelEpgId() {
        return channelEpgId;
    }

    public String getCharacters() {
        return characters;
    }

    public String getContentTags() {
        return contentTags;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndPadding() {
        return endPadding;
    }

    public int getEpgId() {
        return epgId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getGenres() {
        return genres;
    }

    public int getId() {
        return id;
    }

    public String getInternalChannelEpgId() {
        return internalChannelEpgId;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getPictures() {
        return pictures;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getRatings() {
        return ratings;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public int getSeasonEpisodes() {
        return seasonEpisodes;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStartPadding() {
        return startPadding;
    }

    public String getTitle() {
        return title;
    }

    public String getUnhandledTags() {
        return unhandledTags;
    }


    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setChannelEpgId(int channelEpgId) {
        this.channelEpgId = channelEpgId;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public void setContentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndPadding(String endPadding) {
        this.endPadding = endPadding;
    }

    public void setEpgId(int epgId) {
        this.epgId = epgId;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInternalChannelEpgId(String internalChannelEpgId) {
        this.internalChannelEpgId = internalChannelEpgId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    /**
     * Changing this on a stored object changes its identity. Keep it in the channelEpgId_startDate
     * form so lookups by that key keep matching.
     */
    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setSeasonEpisodes(int seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStartPadding(String startPadding) {
        this.startPadding = startPadding;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

}
