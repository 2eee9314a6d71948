// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent;

import android.content.Context;

import com.dorsafen.insight.agent.api.ContentInformation;
import com.dorsafen.insight.agent.api.ContentQuality;
import com.dorsafen.insight.agent.api.UserInfo;
import com.dorsafen.insight.agent.api.enums.ErrorType;
import com.dorsafen.insight.agent.api.enums.MediaType;
import com.dorsafen.insight.agent.api.enums.RequestType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Collects the playback state, position, bitrates, errors and network loads of one session and
 * posts them as JSON to the collector URL of its configuration: every reporting interval while
 * the session runs, and once more when it stops. Events are sent once and then dropped.
 */
public class Agent {

    private InsightConfig config;
    private UserInfo userInfo;
    private ContentInformation content;
    private String state = "stopped";
    private long position;
    private long offsetFromLive;
    private int framedrops;
    private Integer bitrate;
    private Integer framesPerSecond;
    private String audioLanguage;
    private String subtitleLanguage;
    private ContentQuality contentQuality = ContentQuality.UNKNOWN;
    private List<Integer> availableBitrates;
    private JSONArray events = new JSONArray();
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> reporting;

    Agent() {
    }

    public synchronized void initialise(Context context, InsightConfig config, UserInfo userInfo) {
        this.config = config;
        this.userInfo = userInfo;
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        if (reporting != null) {
            reporting.cancel(false);
        }
        Integer interval = config != null ? config.getReportingInterval() : null;
        if (interval != null && interval > 0) {
            reporting = executor.scheduleWithFixedDelay(this::report, interval, interval, TimeUnit.SECONDS);
        }
    }

    public synchronized void setContentInformation(ContentInformation content) {
        this.content = content;
    }

    public synchronized void setOffsetFromLive(Long offsetFromLive) {
        this.offsetFromLive = offsetFromLive != null ? offsetFromLive : 0;
    }

    public synchronized void setPosition(Long position) {
        this.position = position != null ? position : 0;
    }

    public synchronized void addFramedrops(int count) {
        framedrops += count;
    }

    public synchronized void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
        addEvent("bitrate", "value", bitrate);
    }

    public synchronized void setBitrate(Integer bitrate, String tag, String audioLanguage) {
        setBitrate(bitrate);
        this.audioLanguage = audioLanguage;
    }

    public synchronized void setAudioLanguage(String audioLanguage) {
        this.audioLanguage = audioLanguage;
    }

    public synchronized void setSubtitleLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    public synchronized void setContentQuality(ContentQuality contentQuality) {
        this.contentQuality = contentQuality;
    }

    public synchronized void setFramesPerSecond(Integer framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
    }

    public synchronized void setAvailableBitrates(List<Integer> availableBitrates) {
        this.availableBitrates = availableBitrates;
    }

    public synchronized void play() {
        changeState("play");
    }

    public synchronized void playing() {
        changeState("playing");
    }

    public synchronized void pause() {
        changeState("paused");
    }

    public synchronized void buffering() {
        changeState("buffering");
    }

    public synchronized void seeking() {
        changeState("seeking");
    }

    public synchronized void seekTo(Long position) {
        setPosition(position);
        addEvent("seek", "position", this.position);
    }

    public synchronized void addErrorEvent(Integer errorCode, String errorMessage) {
        addEvent("error", "code", errorCode, "message", errorMessage);
    }

    public synchronized void addErrorEvent(String errorCode, String errorMessage, ErrorType errorType) {
        addEvent("error", "code", errorCode, "message", errorMessage, "type", errorType);
    }

    public synchronized void addNetworkEvent(Integer responseCode, String url,
                                             Map<String, String> httpHeaders,
                                             RequestType requestType, MediaType mediaType,
                                             Long responseStartTime, Long responseEndTime) {
        addEvent("network", "status", responseCode, "url", url,
                "headers", httpHeaders != null ? new JSONObject(httpHeaders) : null,
                "requestType", requestType, "mediaType", mediaType,
                "start", responseStartTime, "end", responseEndTime);
    }

    /**
     * Ends the session: the final report goes out and periodic reporting stops until the next
     * initialise.
     */
    public void stop() {
        synchronized (this) {
            changeState("stopped");
            if (reporting != null) {
                reporting.cancel(false);
                reporting = null;
            }
        }
        if (executor != null) {
            executor.execute(this::report);
        }
    }

    /**
     * Stops the session and the reporting thread; later calls start over with initialise.
     */
    public void terminate() {
        stop();
        synchronized (this) {
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        }
    }

    private void changeState(String newState) {
        if (!newState.equals(state)) {
            state = newState;
            addEvent("state", "value", newState);
        }
    }

    private void addEvent(String type, Object... keysAndValues) {
        JSONObject event = new JSONObject();
        try {
            event.put("type", type);
            event.put("time", System.currentTimeMillis());
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                Object value = keysAndValues[i + 1];
                event.putOpt((String) keysAndValues[i], value instanceof Enum ? value.toString() : value);
            }
        } catch (JSONException ignored) {
            // only non-finite numbers fail, and no value here is one
        }
        events.put(event);
    }

    /**
     * Posts the current state and the events gathered since the last report. Events that fail to
     * be sent are kept for the next report.
     */
    private void report() {
        String collectorUrl;
        JSONObject body = new JSONObject();
        JSONArray sent;
        synchronized (this) {
            collectorUrl = config != null ? config.getCollectorUrl() : null;
            if (collectorUrl == null || collectorUrl.isEmpty()) {
                return;
            }
            sent = events;
            events = new JSONArray();
            try {
                body.put("deviceId", config.getDeviceId());
                body.put("operatorId", config.getOperatorId());
                body.put("appName", config.getAppName());
                body.put("appVersion", config.getAppVersion());
                body.put("playerName", config.getPlayerName());
                body.put("playerVersion", config.getPlayerVersion());
                body.putOpt("user", userInfo != null ? userInfo.toJSON() : null);
                body.putOpt("content", content != null ? content.toJSON() : null);
                body.put("state", state);
                body.put("position", position);
                body.put("offsetFromLive", offsetFromLive);
                body.put("framedrops", framedrops);
                body.putOpt("bitrate", bitrate);
                body.putOpt("framesPerSecond", framesPerSecond);
                body.putOpt("audioLanguage", audioLanguage);
                body.putOpt("subtitleLanguage", subtitleLanguage);
                body.put("contentQuality", contentQuality != null ? contentQuality.toString() : null);
                body.putOpt("availableBitrates", availableBitrates != null ? new JSONArray(availableBitrates) : null);
                body.put("events", sent);
            } catch (JSONException ignored) {
                // only non-finite numbers fail, and no value here is one
            }
            framedrops = 0;
        }
        if (!post(collectorUrl, body.toString())) {
            synchronized (this) {
                for (int i = 0; i < events.length(); i++) {
                    sent.put(events.opt(i));
                }
                events = sent;
            }
        }
    }

    private static boolean post(String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
