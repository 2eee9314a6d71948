/*
 * One localized text value paired with a language code, read from and written to JSON under the
 * keys m_sLanguageCode3 and m_sValue.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class LanguageText {

    @SerializedName("m_sLanguageCode3")
    private String languageCode3;

    @SerializedName("m_sValue")
    private String value;

    public String getLanguageCode3() {
        return languageCode3;
    }

    public String getValue() {
        return value;
    }

    public void setLanguageCode3(String languageCode3) {
        this.languageCode3 = languageCode3;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
