/*
 * Immutable value that holds the parts of a parsed deep link and carries them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor write and read the same
 * fields in the same position-based order, and CREATOR hands that constructor to the framework.
 * The nested Builder keeps public, mutable copies of the same fields, with the three numeric ids
 * preset to -1.
 */
package com.calmetra.vodafonetv.lib.model.deeplinkin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deep Links domain. Holds the information extracted from the uri
 *
 */
public class DeepLinkResult implements Parcelable {
    /**
     * All fields are final, so each one is set exactly once, either by the value constructor or by
     * the Parcel constructor.
     */
    public final String url, path, type;
    public final int mediaId, epgChannelId, seasonNumber;
    public final String externalProgramId, epgIdentifier;
    public final String programUniqueId;
    public final String seriesId, source, title, thumbnailUrl;

    public DeepLinkResult(
            String url,
            String path,
            String type,
            int mediaId,
            String externalProgramId,
            String epgIdentifier,
            String programUniqueId,
            int epgChannelId,
            String seriesId,
            int seasonNumber,
            String source,
            String title,
            String thumbnailUrl) {
        this.url = url;
        this.path = path;
        this.type = type;
        this.mediaId = mediaId;

        this.externalProgramId = externalProgramId;
        this.epgIdentifier = epgIdentifier;
        this.programUniqueId = programUniqueId;

        this.epgChannelId = epgChannelId;

        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.source = source;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Convert the object information to string
     *
     * @return string
     */
    @Override
    public String toString() {
        // Only url through source are printed; title and thumbnailUrl are left out, and the int
        // fields are quoted like the strings.
        return "DeepLinkResult{'url='" + url + '\'' +
                "path='" + path + '\'' +
                ", type='" + type + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", externalProgramId='" + externalProgramId + '\'' +
                ", epgIdentifier='" + epgIdentifier + '\'' +
                ", programUniqueId='" + programUniqueId + '\'' +
                ", epgChannelId='" + epgChannelId + '\'' +
                ", seriesId='" + seriesId + '\'' +
                ", seasonNumber='" + seasonNumber + '\'' +
                ", source='" + source + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Every field is a String or an int, so no file descriptors travel in the Parcel and the
        // flags stay 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this order must match the reads in
        // the Parcel constructor exactly; a new field has to go in at the same position on both
        // sides, or every later value lands in the wrong field.
        dest.writeString(title);
        dest.writeString(type);
        dest.writeInt(mediaId);

        dest.writeString(externalProgramId);
        dest.writeString(epgIdentifier);
        dest.writeString(programUniqueId);
        dest.writeInt(epgChannelId);

        dest.writeString(seriesId);
        dest.writeInt(seasonNumber);
        dest.writeString(source);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(thumbnailUrl);
    }

    public DeepLinkResult(Parcel in) {
        // Reads in the write order above; Parcel.writeString accepts null, so any String field may
        // come back null.
        title = in.readString();
        type = in.readString();
        mediaId = in.readInt();

        externalProgramId = in.readString();
        epgIdentifier = in.readString();
        programUniqueId = in.readString();
        epgChannelId = in.readInt();

        seriesId = in.readString();
        seasonNumber = in.readInt();
        source = in.readString();
        url = in.readString();
        path = in.readString();
        thumbnailUrl = in.readString();
    }

    /**
     * The Parcelable contract needs a public static final field named CREATOR to rebuild instances
     * from a Parcel.
     */
    public static final Creator<DeepLinkResult> CREATOR = new Creator<DeepLinkResult>() {
        @Override
        public DeepLinkResult createFromParcel(Parcel in) {
            return new DeepLinkResult(in);
        }

        @Override
        public DeepLinkResult[] newArray(int size) {
            // Returns an array of null entries that the framework fills when it unparcels arrays
            // of this type.
            return new DeepLinkResult[size];
        }
    };

    /**
     * Deep Link Builder
     * Holds the deep link values; numeric values default to -1.
     */
    public static class Builder {
        public String url, path, type, externalProgramId, epgIdentifier, programUniqueId;
        public String seriesId, source, title, thumbnailUrl;
        /**
         * Strings start as null and numbers as -1, so a Builder nobody has touched reads as all
         * values absent.
         */
        public int mediaId = -1, epgChannelId = -1, seasonNumber = -1;

    }
}
