// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity;

/** What a cast receiver needs to play for this user: session, gateways, parental and language settings. */
public class Configuration {
    private InitObj initObj;
    private boolean parentalControlEnabled;
    private String parentalControlRating;
    private String stbUdid;
    private boolean inHome;
    private boolean ssmEnabled;
    private String preferredAudio;
    private String primaryAudio;
    private String secondaryAudio;
    private String preferredSubtitle;
    private String primarySubtitle;
    private String secondarySubtitle;
    private String audioDescriptionParam;
    private GatewaysSR vtvSRGateway;
    private Gateways gateways;
    private GatewaysPhoenix gatewaysPhoenix;

    public InitObj getInitObj() {
        return initObj;
    }

    public void setInitObj(InitObj initObj) {
        this.initObj = initObj;
    }

    public void setParentalControlEnabled(boolean parentalControlEnabled) {
        this.parentalControlEnabled = parentalControlEnabled;
    }

    public void setParentalControlRating(String parentalControlRating) {
        this.parentalControlRating = parentalControlRating;
    }

    public void setStbUdid(String stbUdid) {
        this.stbUdid = stbUdid;
    }

    public void setInHome(boolean inHome) {
        this.inHome = inHome;
    }

    public void setSsmEnabled(boolean ssmEnabled) {
        this.ssmEnabled = ssmEnabled;
    }

    public void setPreferredAudio(String preferredAudio) {
        this.preferredAudio = preferredAudio;
    }

    public void setPrimaryAudio(String primaryAudio) {
        this.primaryAudio = primaryAudio;
    }

    public void setSecondaryAudio(String secondaryAudio) {
        this.secondaryAudio = secondaryAudio;
    }

    public void setPreferredSubtitle(String preferredSubtitle) {
        this.preferredSubtitle = preferredSubtitle;
    }

    public void setPrimarySubtitle(String primarySubtitle) {
        this.primarySubtitle = primarySubtitle;
    }

    public void setSecondarySubtitle(String secondarySubtitle) {
        this.secondarySubtitle = secondarySubtitle;
    }

    public void setAudioDescriptionParam(String audioDescriptionParam) {
        this.audioDescriptionParam = audioDescriptionParam;
    }

    public void setVtvSRGateway(GatewaysSR vtvSRGateway) {
        this.vtvSRGateway = vtvSRGateway;
    }

    public void setGateways(Gateways gateways) {
        this.gateways = gateways;
    }

    public void setGatewaysPhoenix(GatewaysPhoenix gatewaysPhoenix) {
        this.gatewaysPhoenix = gatewaysPhoenix;
    }
}
