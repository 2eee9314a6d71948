/*
 * Gson-read keyboard layout: the flag comes from "internationalization" and the rows from
 * "keyboard". Setters are private, so values are set only by Gson or the secondary constructor.
 */
package app.keyboard.model

import com.google.gson.annotations.SerializedName

class KeyboardLayout() {
  @SerializedName("internationalization")
  var internationalization: Boolean = false
    private set

  @SerializedName("keyboard")
  var keyboardRows: List<KeyboardRow>? = null
    private set

  constructor(internationalization: Boolean, rows: List<KeyboardRow>) : this() {
    this.internationalization = internationalization
    this.keyboardRows = rows
  }
}
