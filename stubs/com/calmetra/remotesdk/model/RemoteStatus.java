// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.model;

import com.calmetra.remotesdk.chromecast.entity.Track;
import com.calmetra.remotesdk.model.enums.CompanionDeviceType;

import java.util.List;
import java.util.Map;

/** What a companion device is playing, as it reported it. */
public class RemoteStatus {
    public CompanionDeviceType deviceType;
    /** Media id of the asset being played, or null. */
    public String mediaId;
    /** EPG id of the channel being played, or -1. */
    public int channelEpgId = -1;
    public int position;
    public boolean live;
    /** Tracks of a cast receiver. */
    public Tracks tracksChromecast;
    /** Audio description, subtitles and audio tracks of a box: language -> selected. */
    public Boolean hasAudioDescriptionSwoosh;
    public Map<String, Boolean> subtitlesSwoosh;
    public Map<String, Boolean> audioTracksSwoosh;

    /** The tracks of a cast receiver and the ids of the active ones. */
    public static class Tracks {
        public List<Track> subtitles;
        public List<Track> audio;
        public List<Integer> active;
    }
}
