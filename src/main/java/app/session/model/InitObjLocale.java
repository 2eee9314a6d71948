/*
 * Locale part of the session context: country, device, language and a user state, sent under
 * Locale-prefixed keys. The constructor starts each string empty and the state at UNKNOWN, so a
 * fresh object has no null fields. The nested UserState enum maps codes to constants both through
 * Gson and through fromCode.
 */
package app.session.model;

import com.google.gson.annotations.SerializedName;

public class InitObjLocale {

    @SerializedName("LocaleCountry")
    private String country;

    @SerializedName("LocaleDevice")
    private String device;

    @SerializedName("LocaleLanguage")
    private String language;

    @SerializedName("LocaleUserState")
    private UserState userState;

    public InitObjLocale() {
        this.language = "";
        this.country = "";
        this.device = "";
        this.userState = UserState.UNKNOWN;
    }

    public String getCountry() {
        return country;
    }

    public String getDevice() {
        return device;
    }

    public String getLanguage() {
        return language;
    }

    public UserState getUserState() {
        return userState;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserState(UserState userState) {
        this.userState = userState;
    }

    public enum UserState {

        @SerializedName("Unknown")
        UNKNOWN("Unknown"),

        @SerializedName("Anonymous")
        ANONYMOUS("Anonymous"),

        @SerializedName("New")
        NEW("New"),

        @SerializedName("Sub")
        SUB("Sub"),

        @SerializedName("ExSub")
        EX_SUB("ExSub"),

        @SerializedName("PPV")
        PPV("PPV"),

        @SerializedName("ExPPV")
        EX_PPV("ExPPV");

        /**
         * Exact, case-sensitive match on code: "ExSub" gives EX_SUB, while "exsub", null or any
         * unknown text gives UNKNOWN instead of null.
         */
        public static UserState fromCode(String code) {
            for (UserState value : UserState.values()) {
                if ((value).getCode().equals(code)) {
                    return value;
                }
            }
            return (UNKNOWN);
        }

        /**
         * Same text as the SerializedName value on each constant, so fromCode and Gson agree on
         * the mapping.
         */
        public String code;

        UserState(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Appends the code to the constant name, e.g. EX_SUB(ExSub).
         */
        @Override
        public String toString() {
            return super.toString() + "(" + code + ")";
        }
    }
}
