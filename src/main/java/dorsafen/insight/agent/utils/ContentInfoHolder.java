package dorsafen.insight.agent.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable content metadata that may be read and written from several threads. Every accessor and
 * toJSON lock the instance, so a toJSON call never sees a half-applied setter. Its calls to the
 * getters re-enter the same monitor.
 */
public class ContentInfoHolder implements IJSONSerializable
{
    private static final String TAG = "ContentInfoHolder";

    private List<String> mGenreList;
    private String mGenre;
    /**
     * String fields start empty rather than null, so reading one before its setter never yields
     * null. The setters still accept null. Genre, genre list and bitrates start as null.
     */
    private String mContentId         = "";
    private String mChannelId         = "";
    private String mChannelName       = "";
    private String mEventId           = "";
    private String mEventName         = "";
    private String mUri               = "";
    private String mType              = "";
    private String mName               = "";
    private String mContentName       = "";
    private String mSubtitleLanguage  = "";
    private String mAudioLanguage     = "";
    /**
     * Starts as FALSE, but setScrambled accepts null.
     */
    private Boolean mScrambled = Boolean.FALSE;
    private List<Integer> mBitrates;

    private int mDuration                  = 0;
    private int mFramesPerSecondNominal   = 0;

    /**
     * @return the media audioLanguage
     */
    public synchronized String getAudioLanguage() {
        return mAudioLanguage;
    }

    /**
     * @return the bitrates read only list. It can be null.
     */
    public synchronized List<Integer> getBitrates()
    {
        // Returns a view the caller cannot modify, or null when no list was set.
        if(mBitrates != null) return Collections.unmodifiableList(this.mBitrates);


        return null;
    }


    /**
     * @return the media channelId
     */
    public synchronized String getChannelId()
    {
        return this.mChannelId;
    }



    /**
     * Gets the media channelName
     *
     * @return The channelName
     */
    public synchronized String getChannelName()

    {
        return this.mChannelName;
    }

    /**
     * @return the mediaId
     */
    public synchronized String getContentId() {
        return this.mContentId;
    }

    /**
     * Gets the media content name
     *
     * @return The contentName
     */
    public synchronized String getContentName()
    {
        return this.mContentName;
    }

    /**
     * Gets the duration
     *
     * @return The duration
     */
    public synchronized int getDuration()
    {
        return this.mDuration;
    }

    /**
     * @return the media eventId
     */
    public synchronized String getEventId()
    {
        return this.mEventId;
    }





    /**
     * @return the eventName
     */
    public synchronized String getEventName()
    {
        return this.mEventName;
    }

    /**
     * @return the number of frames per seconds
     */
    public synchronized int getFramesPerSecondNominal()
    {
        return this.mFramesPerSecondNominal;
    }

    /**
     * @return the media genre
     */
    @Deprecated
    public synchronized String getGenre()
    {
        return this.mGenre;
    }

    /**
     * @return the genre
     */
    public synchronized List<String> getGenreList() {
        return this.mGenreList;
    }

    /**
     * Gets the media name
     *
     * @return The mediaName
     */
    @Deprecated
    public synchronized String getName() {
        return this.mName;
    }


    /**
     * @return the media scrambled
     */
    public synchronized Boolean getScrambled()
    {
        return this.mScrambled;
    }

    /**
     * @return the media subtitleLanguage
     */
    public synchronized String getSubtitleLanguage()
    {
        return this.mSubtitleLanguage;
    }

    /**
     * @return the type of content
     */
    public synchronized String getType() {
        return this.mType;
    }

    /**
     * @return the content mediaReference
     */
    public synchronized String getUri()
    {
        return this.mUri;
    }



    /**
     * Sets the specific Content audioLanguage
     *
     * @param audioLanguage The media audioLanguage
     */
    public synchronized void setAudioLanguage(String audioLanguage)
    {
        this.mAudioLanguage = audioLanguage;
    }

    /**
     * @param bitrates the bitrates read only list to set
     */
    public synchronized void setBitrates( List<Integer> bitrates )
    {
        // Stores an unmodifiable view, not a copy. The holder cannot change the list, but later
        // changes the caller makes to the original still show through.
        this.mBitrates = bitrates != null ? Collections.unmodifiableList(bitrates) : null;
    }

    /**
     * Sets the content channelId
     *
     * @param channelId The channelId
     */
    public synchronized void setChannelId( String channelId )
    {
        this.mChannelId = channelId;
    }


    /**
     * Sets the mediaChannel name
     *
     * @param channelName The channelName
     */
    public synchronized void setChannelName( String channelName )
    {
        this.mChannelName = channelName;
    }

    /**
     * Sets the media mediaId
     *
     * @param mediaId The mediaId
     */
    public synchronized void setContentId(String mediaId)
    {
        this.mContentId = mediaId;
    }

    /**
     * Sets the media content name
     *
     * @param contentName The contentName
     */
    public synchronized void setContentName( String contentName) {
        this.mContentName = contentName;
    }


    /**
     * Sets the duration
     *
     * @param duration The duration
     */
    public synchronized void setDuration(int duration)
    {
        this.mDuration = duration;
    }

    /**
     * Sets the media eventId
     *
     * @param eventId The eventId
     */
    public synchronized void setEventId(String eventId)
    {
        this.mEventId = eventId;
    }

    /**
     * Sets the events name
     *
     * @param eventName The eventName
     */
    public synchronized void setEventName( String eventName)
    {
        this.mEventName = eventName;
    }

    /**
     * Sets the frames pers seconds
     *
     * @param framesPerSecondNominal The framesPerSecond
     */
    public synchronized void setFramesPerSecondNominal(int framesPerSecondNominal)

    {
        this.mFramesPerSecondNominal = framesPerSecondNominal;
    }



    /**
     * @deprecated use setGenreList instead
     */
    @Deprecated
    public synchronized void setGenre( String genre )
    {
        this.mGenre = genre;
    }

    /**
     * @param genreList the genre
     */
    public synchronized void setGenreList( List<String> genreList )
    {
        // Stored and returned as the same reference, unlike bitrates, so callers share and can
        // modify this list.
        this.mGenreList = genreList;
    }

    /**
     * Sets the media name
     *
     * @param name The media name
     * @deprecated use setContentName instead
     */
    @Deprecated
    public synchronized void setName( String name)
    {
        this.mName = name;
    }

    /**
     * Sets whether the content is protected or not (scrambled/encrypted)
     *
     * @param scrambled Boolean to define whether the content scrambled or not
     */
    public synchronized void setScrambled( Boolean scrambled)
    {
        this.mScrambled = scrambled;
    }

    /**
     * Sets the media subtitleLanguage
     *
     * @param subtitleLanguage The subtitleLanguage
     */
    public synchronized void setSubtitleLanguage( String subtitleLanguage)
    {
        this.mSubtitleLanguage = subtitleLanguage;
    }


    /**
     * Sets the type of content
     * @param contentType the type of content
     */
    public synchronized void setType( String contentType )
    {
        this.mType = contentType;
    }

    /**
     * Sets the content mediaReference
     *
     * @param uri The mediaReference
     */
    public synchronized void setUri( String uri)
    {
        this.mUri = uri;
    }


    /**
     * @return JSON representation of this instance. Can returns empty json object in case of error.
     */
    @Override
    public synchronized JSONObject toJSON()
    {
        // Builds a fresh object on each call. A null string or Boolean passed to put removes that
        // key, so unset-to-null fields are omitted. Null lists become empty arrays. A
        // JSONException stops filling and returns whatever was added so far.
        JSONObject res = new JSONObject();
        try
        {
            res.put("uri", getUri());
            res.put("type", getType());
            res.put("contentName", getContentName());
            // "name" carries the content name. The deprecated mName is never serialized.
            res.put("name", getContentName());
            res.put("audioLanguage", getAudioLanguage());
            res.put("subtitleLanguage", getSubtitleLanguage());
            res.put("scrambled", getScrambled());
            res.put("contentId", getContentId());
            res.put( "channelId", getChannelId());
            res.put("channelName", getChannelName());
            res.put("eventId", getEventId());
            res.put("eventName", getEventName());
            List<Integer> bitrates = getBitrates();
            res.put( "bitrates", new JSONArray( bitrates != null ? bitrates : new ArrayList<>()) );
            List<String> genreList = getGenreList();
            // The "genre" key holds the genre list, not the deprecated single genre, which is
            // never serialized.
            res.put( "genre", new JSONArray( genreList != null ? genreList : new ArrayList<>() ) );
            res.put( "duration", getDuration() );
            res.put("framesPerSecondNominal", getFramesPerSecondNominal());
        }
        catch (JSONException e)
        {
            OTVLog.e( TAG, "Error whilst building json content information: " + e.getMessage() );
        }

        return res;

    }
}
