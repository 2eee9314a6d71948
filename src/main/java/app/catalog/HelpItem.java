/*
 * One help page mapped from the JSON keys question, answer, button and deeplink. Only question and
 * answer have getters; deeplink can be set but not read here, and buttonTitle has neither.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

public class HelpItem extends BaseModel {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    @SerializedName("button")
    private String buttonTitle;

    @SerializedName("deeplink")
    private String deeplink;

    public HelpItem() { super();}

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }
}
