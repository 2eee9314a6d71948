/*
 * FAQ record mapped from the JSON keys "button", "question" and "answer"; it has getters only, so
 * nothing here sets the values.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

public class FaqEntry extends BaseModel {
    @SerializedName("button")
    private String buttonTitle;

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public FaqEntry() {
        super();
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
