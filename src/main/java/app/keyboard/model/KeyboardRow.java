/*
 * Gson-mapped keyboard row whose characters come from the JSON "chars" array; the no-argument
 * constructor leaves that list null.
 */
package app.keyboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeyboardRow {
    @SerializedName("chars")
    private List<KeyboardChar> chars;

    public KeyboardRow() {
    }

    public KeyboardRow(List<KeyboardChar> chars) {
        this.chars = chars;
    }

    public List<KeyboardChar> getChars() {
        return chars;
    }
}
