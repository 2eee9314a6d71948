/*
 * Identity of the user behind a bookmark. Gson fills all four name fields, but only the user ID
 * can be read.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class BookmarkUser {

  @SerializedName("UserID")
  private String userId;

  @SerializedName("Username")
  private String username;

  @SerializedName("FirstName")
  private String firstName;

  @SerializedName("LastName")
  private String lastName;

  public String getUserId() {
    return userId;
  }
}
