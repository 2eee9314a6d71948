// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity;

/** The user's locale as a cast receiver needs it. */
public class Locale {
    private String localeUserState;
    private String localeCountry;
    private String localeDevice;
    private String localeLanguage;

    public void setLocaleUserState(String localeUserState) {
        this.localeUserState = localeUserState;
    }

    public void setLocaleCountry(String localeCountry) {
        this.localeCountry = localeCountry;
    }

    public void setLocaleDevice(String localeDevice) {
        this.localeDevice = localeDevice;
    }

    public void setLocaleLanguage(String localeLanguage) {
        this.localeLanguage = localeLanguage;
    }
}
