/*
 * Gson-mapped description of one keyboard key: several text variants and font resource names,
 * picked by a state value and a listening flag. getCharForState chooses the text and getTypeface
 * chooses the font. Both use the same three state constants, and both fall back to charCode and
 * font when a variant is missing. The type string reads as NORMAL when the JSON omits it.
 */
package app.keyboard.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.annotations.SerializedName;

/**
 * Entity used to map a character on the keyboard JSON
 */

public class KeyboardChar {
    /**
     * State values shared by getCharForState and getTypeface. Any other value falls back to the
     * plain char and the base font.
     */
    private static final int DEFAULT_CHAR = 0;
    private static final int SHIFT_CHAR = 1;
    private static final int SPECIAL_CHAR = 2;

    @SerializedName("char")
    private String charCode;

    @SerializedName("char_caps")
    private String charCodeCaps;

    @SerializedName("font")
    private String font;

    @SerializedName("char_selected")
    private String charCodeSelected;

    @SerializedName("char_selected_caps")
    private String charCodeSelectedCaps;

    @SerializedName("font_selected")
    private String fontSelected;

    @SerializedName("font_selected_native_bold")
    private boolean fontSelectedNativeBold;

    @SerializedName("char_special")
    private String charCodeSpecial;

    @SerializedName("font_special")
    private String fontSpecial;

    @SerializedName("font_special_selected")
    private String fontSpecialSelected;

    /**
     * Public and unannotated, so Gson maps it under its own field name, label.
     */
    public String label;

    @SerializedName("type")
    private String type;

    public String getCharCode() {
        return charCode;
    }

    public void setCharCode(String charCode) {
        this.charCode = charCode;
    }

    public boolean isFontSelectedNativeBold() {
        return fontSelectedNativeBold;
    }

    public void setFontSelectedNativeBold(boolean fontSelectedNativeBold) {
        this.fontSelectedNativeBold = fontSelectedNativeBold;
    }

    /**
     * With the listening flag set, a non-empty selected variant wins. Example: with state 1, not
     * listening and charCodeCaps "A", this returns "A". If charCodeCaps is null or empty, the
     * plain charCode is returned instead.
     */
    public String getCharForState(int state, boolean isListening) {
        switch (state) {
            case DEFAULT_CHAR:
                return isListening && !TextUtils.isEmpty(charCodeSelected) ? charCodeSelected : charCode;
            case SHIFT_CHAR:
                return isListening && !TextUtils.isEmpty(charCodeSelectedCaps) ? charCodeSelectedCaps : !TextUtils.isEmpty(charCodeCaps) ? charCodeCaps : charCode;
            case SPECIAL_CHAR:
                // Only null falls back here; an empty charCodeSpecial is returned as it is.
                return charCodeSpecial != null ? charCodeSpecial : charCode;
        }
        return charCode;
    }

    public String getCharCodeCaps() {
        return charCodeCaps;
    }

    public String getCharCodeSpecial() {
        return charCodeSpecial;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    /**
     * Resolves a font resource name to an identifier in the app's own package and loads it with
     * ResourcesCompat. A null context returns the system default typeface without any lookup, and
     * getIdentifier yields 0 for a name with no matching font resource.
     */
    public Typeface getTypeface(Context context, int mode, boolean isListening) {
        if (context == null) return Typeface.DEFAULT;

        int identifier;
        switch (mode) {
            case DEFAULT_CHAR:
            case SHIFT_CHAR:
                identifier = isListening && !TextUtils.isEmpty(fontSelected) ?
                        context.getResources().getIdentifier(fontSelected, "font", context.getPackageName()) :
                        context.getResources().getIdentifier(font, "font", context.getPackageName());
                break;
            // Special mode tries fontSpecialSelected when listening and non-empty, then
            // fontSpecial, then the base font.
            case SPECIAL_CHAR:
                if (isListening && !TextUtils.isEmpty(fontSpecialSelected)) {
                    identifier = context.getResources().getIdentifier(fontSpecialSelected, "font", context.getPackageName());
                } else {
                    identifier = !TextUtils.isEmpty(fontSpecial) ?
                            context.getResources().getIdentifier(fontSpecial, "font", context.getPackageName()) :
                            context.getResources().getIdentifier(font, "font", context.getPackageName());
                }
                break;
            default:
                // Unknown modes ignore the listening flag and always use the base font.
                identifier = context.getResources().getIdentifier(font, "font", context.getPackageName());
        }

        return ResourcesCompat.getFont(context, identifier);
    }

    public String getFontSelected() {
        return fontSelected;
    }

    public void setFontSelected(String fontSelected) {
        this.fontSelected = fontSelected;
    }

    public void setCharCodeSelected(String charCodeSelected) {
        this.charCodeSelected = charCodeSelected;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A missing JSON type reads as NORMAL, while the stored field stays null.
     */
    public String getType() {
        return type == null ? "NORMAL" : type;
    }

    /**
     * TextUtils.isEmpty treats null and zero length alike, so either one counts as empty for the
     * chosen character set.
     */
    public boolean isCharEmpty(boolean usingSpecialChars) {
        return usingSpecialChars ? TextUtils.isEmpty(charCodeSpecial) : TextUtils.isEmpty(charCode);
    }

    @Override
    @NonNull
    public String toString() {
        return "KeyboardChar{" +
                "charCode='" + charCode + '\'' +
                ", charCodeCaps='" + charCodeCaps + '\'' +
                ", font='" + font + '\'' +
                ", charCodeSelected='" + charCodeSelected + '\'' +
                ", charCodeSelectedCaps='" + charCodeSelectedCaps + '\'' +
                ", fontSelected='" + fontSelected + '\'' +
                ", charCodeSpecial='" + charCodeSpecial + '\'' +
                ", fontSpecial='" + fontSpecial + '\'' +
                ", fontSpecialSelected='" + fontSpecialSelected + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
