package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user's saved playback point in an asset. Only the position and the user have getters; the
 * finished flag is read but not exposed.
 */
public class BookmarkEntry {
  @SerializedName("User")
  private BookmarkUser user;

  @SerializedName("IsFinishedWatching")
  private boolean finishedWatching;

  @SerializedName("Position")
  private long position;

  public long getPosition() {
    return position;
  }

  public BookmarkUser getUser() {
    return user;
  }
}
