/*
 * A question, a button title and a deep link read through Gson. `getDeeplinkPath` turns an
 * app-scheme link into a bare path.
 */
package app.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DeepLinkButton extends BaseModel {

    /**
     * The JSON keys "question" and "button" map to these fields. `deeplink` uses its own field
     * name.
     */
    @SerializedName("question")
    private String question;
    @SerializedName("button")
    private String buttonTitle;
    private String deeplink;

    public String getButtonTitle()
    {
        return buttonTitle;
    }

    public String getDeeplinkPath()
    {
        if(deeplink != null && deeplink.startsWith("app://"))
        {
            return deeplink.replaceFirst("app://", "");
        }
        else {
            return null;
        }
    }

    public String getDeeplink()
    {
        return deeplink;
    }

    public String getQuestion()
    {
        return question;
    }

    public void setDeeplink(String value)
    {
        deeplink = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "question: " + question + ", " +
                "buttonTitle: " + buttonTitle + ", " +
                "deeplink: " + deeplink;
    }
}
