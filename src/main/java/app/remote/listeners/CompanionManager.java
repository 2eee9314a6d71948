/*
 * Tracks the companion devices that the remote SDK discovers, the one device the app is connected
 * to and what that device reports it plays, and republishes each change as an AppEvents event.
 * Lifecycle2.init creates the single instance, subscribes listener objects to the SDK streams and
 * to app configuration and network subjects, then starts discovery. Lifecycle2.shutdown stops
 * discovery, closes connections and drops the instance. The listeners call back into the public
 * on… methods, which update the shared device lists and the connected device, volume and status
 * fields. The two device lists share one lock, and the status path coordinates through
 * pendingRequestIds.
 */
package app.remote.listeners;

import android.content.Context;

import com.calmetra.remotesdk.RemoteSDK;
import com.calmetra.remotesdk.chromecast.entity.Configuration;
import com.calmetra.remotesdk.chromecast.entity.enums.ErrorCode;
import com.calmetra.remotesdk.chromecast.model.Chromecast;
import com.calmetra.remotesdk.chromecast.model.OnChromecastRegistrationChallenge;
import com.calmetra.remotesdk.chromecast.model.OnChromecastResult;
import com.calmetra.remotesdk.chromecast.model.enums.ChromecastStatusType;
import com.calmetra.remotesdk.model.CompanionDevice;
import com.calmetra.remotesdk.model.RemoteStatus;
import com.calmetra.remotesdk.model.VolumeInfo;
import com.calmetra.remotesdk.swoosh.discovery.RemoteSdkInterface;
import com.calmetra.remotesdk.swoosh.model.AuthPairingInfo;
import com.calmetra.remotesdk.swoosh.model.Box;

import app.access.control.ApiConstants;
import app.access.control.BaseManager;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.chromecast.config.ConfigurationBuilder;
import app.events.AppEvents;
import app.remote.response.cast.CastStatusResponse;
import app.remote.response.cast.GetChromecastConnectionStatusUpdate;
import app.remote.response.cast.GetDevicesFoundResponse;
import app.remote.response.cast.GetPairedDeviceResponse;
import app.remote.response.cast.OnPushToTvTurnedOnOffEvent;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps track of the companion devices (set-top boxes and cast receivers) on the local network,
 * the one the app is connected to and what it plays, and publishes every change through AppEvents.
 */
public class CompanionManager extends BaseManager {

    /**
     * Set by Lifecycle2.init and cleared by shutdown, so it is null before init and after
     * shutdown, and callers of getInstance must check for that.
     */
    public static CompanionManager instance;
    public static boolean initialized;
    /**
     * Cast receivers are searched for only while this is set (configuration "ChromecastEnabled").
     */
    public static boolean modulesEnabled;

    public enum CastState {
        PLAYING,
        PAUSED,
        BUFFERING,
        STOPPED
    }

    public enum ContentType {
        NORMAL_CONTENT,
        ADULT_CONTENT,
        LOCKED_CONTENT
    }

    /**
     * NOT_PAIRED is the starting state, and an auth pairing response moves it to PAIRING_SUCCESS
     * or PAIRING_FAILED.
     */
    public enum PairingState {
        NOT_PAIRED,
        PAIRING,
        PAIRING_SUCCESS,
        PAIRING_FAILED,
        PAIRING_CONCLUDED
    }

    public enum ConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    /**
     * Ids of the lookups started for the reported status; the status is published when the last
     * one ends.
     */
    public final List<String> pendingRequestIds = Collections.synchronizedList(new ArrayList<>());
    /**
     * pendingMediaId and pendingChannelEpgId hold the ids from the latest status and are written
     * under the pendingRequestIds lock; the EPG id stays -1 until a status arrives.
     */
    public String pendingMediaId;
    public int pendingChannelEpgId = -1;
    /**
     * currentProgram and currentAsset are read into each published status but are not assigned in
     * this class.
     */
    public Channel currentProgram;
    public ContentItem currentAsset;
    public CompanionDevice connectedDevice;
    public VolumeInfo volumeInfo;
    public RemoteStatus currentStatus;
    /**
     * The lock on pairedBoxes guards both device lists; chromecasts is never locked on its own.
     */
    public final List<Box> pairedBoxes = new ArrayList<>();
    public final List<Chromecast> chromecasts = new ArrayList<>();
    /**
     * Cleared whenever the SDK reports a connection change through onDeviceConnected.
     */
    public final AtomicBoolean connectPending = new AtomicBoolean(false);

    private PairingState pairingState = PairingState.NOT_PAIRED;
    private boolean pushToTvEnabled;

    public static synchronized CompanionManager getInstance() {
        return instance;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Static switches that follow the configuration.
     */
    public static final class Companion {

        public static void setChromecastEnabled(boolean enabled) {
            modulesEnabled = enabled;
        }
    }

    /**
     * Creates the manager when the companion module starts and releases it when it stops.
     */
    public static final class Lifecycle2 {

        /**
         * Listeners are subscribed before discovery starts, so devices found right away reach
         * onDeviceFound2; further calls while an instance exists do nothing.
         */
        public static synchronized void init(Context context) {
            if (instance == null) {
                instance = new CompanionManager();
                instance.subscribe();
                initialized = true;
                instance.refreshDiscovery();
            }
        }

        /**
         * Discovery stops first, then disconnect(null) closes the SDK connection, clears the
         * connection state and publishes DISCONNECTED, and only then is the instance released and
         * dropped.
         */
        public static synchronized void shutdown() {
            if (instance != null) {
                instance.stopDiscovery();
                instance.disconnect(null);
                instance.release();
                instance = null;
            }
            initialized = false;
        }
    }

    @Override
    public String getName() {
        return "CompanionManager";
    }

    /**
     * Each listener is built with this manager and its subscription goes to addDisposable; the
     * last three follow app configuration, connectivity and network handover subjects rather than
     * the SDK.
     */
    private void subscribe() {
        RemoteSDK sdk = RemoteSDK.getInstance();
        addDisposable(sdk.deviceAdded.subscribe(new CompanionDeviceAddedListener(this)));
        addDisposable(sdk.deviceRemoved.subscribe(new CompanionDeviceRemovedListener(this)));
        addDisposable(sdk.deviceUpdated.subscribe(new CompanionDeviceUpdatedListener(this)));
        addDisposable(sdk.remoteStatus.subscribe(new RemoteStatusListener(this)));
        addDisposable(sdk.volumeInfo.subscribe(new VolumeInfoListener(this)));
        addDisposable(sdk.authPairing.subscribe(new AuthPairingListener(this)));
        addDisposable(sdk.registrationChallenge.subscribe(new ChromecastChallengeListener(this)));
        addDisposable(sdk.chromecastResult.subscribe(new ChromecastResultListener(this)));
        addDisposable(sdk.castResult.subscribe(new ResultStringListener(this)));
        addDisposable(sdk.remoteEvents.subscribe(new RemoteEventListener(this)));
        addDisposable(AppEvents.configurationsLoadedSubject.subscribe(new ConfigUpdateListener(this)));
        addDisposable(AppEvents.connectivityUpdateSubject.subscribe(new NetworkStateListener(this)));
        addDisposable(AppEvents.networkHandoverSubject.subscribe(new CompanionRepositoryListener(this)));
    }

    /**
     * (Re)starts the search for devices; cast receivers only while they are enabled.
     */
    public void refreshDiscovery() {
        RemoteSDK.getInstance().stopDiscovery();
        RemoteSDK.getInstance().startDiscovery(modulesEnabled);
    }

    public void stopDiscovery() {
        RemoteSDK.getInstance().stopDiscovery();
    }

    /**
     * Boxes and receivers are kept free of duplicates by equals; a device of neither kind is not
     * stored, yet the device lists are still published.
     */
    public void onDeviceFound2(CompanionDevice device) {
        synchronized (pairedBoxes) {
            if (device instanceof Box && !pairedBoxes.contains(device)) {
                pairedBoxes.add((Box) device);
            } else if (device instanceof Chromecast && !chromecasts.contains(device)) {
                chromecasts.add((Chromecast) device);
            }
        }
        publishDevices();
    }

    /**
     * Losing the connected device also disconnects it, which publishes DISCONNECTED before the
     * updated lists go out. A null device removes nothing and is published the same way.
     */
    public void onDeviceLost2(CompanionDevice device) {
        synchronized (pairedBoxes) {
            pairedBoxes.remove(device);
            chromecasts.remove(device);
        }
        if (device != null && device.equals(connectedDevice)) {
            disconnect(device);
        }
        publishDevices();
    }

    /**
     * A device's connection changed: it becomes the connected device when the SDK holds it as
     * connected, otherwise it is dropped.
     */
    public void onDeviceConnected(CompanionDevice device) {
        // Cleared first, so a pending connect attempt ends whichever branch runs, even when
        // neither branch matches.
        connectPending.set(false);
        if (device != null && device.equals(RemoteSDK.getInstance().getConnectedDevice())) {
            connectedDevice = device;
            updateConnectionState(device);
            // Republishes the last known status, if any, now that a device is connected.
            refreshStatus();
        } else if (device != null && device.equals(connectedDevice)) {
            connectedDevice = null;
            volumeInfo = null;
            updateConnectionState(null);
        }
    }

    public void updateConnectionState(CompanionDevice device) {
        AppEvents.publishEvent(new GetChromecastConnectionStatusUpdate(
                device != null ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED));
    }

    public void disconnect(CompanionDevice device) {
        // The SDK gets the argument as is, including the null that shutdown passes.
        RemoteSDK.getInstance().closeConnection(device);
        // Local state is cleared for a null argument or for the connected device; disconnecting
        // any other device leaves it unchanged.
        if (device == null || device.equals(connectedDevice)) {
            connectedDevice = null;
            volumeInfo = null;
            currentStatus = null;
            updateConnectionState(null);
        }
    }

    /**
     * Publishes the last status of the connected device again.
     */
    public void refreshStatus() {
        if (currentStatus != null) {
            onDeviceStatus(currentStatus);
        }
    }

    /**
     * Takes what the device plays; the asset or channel it names is looked up before the status
     * is published.
     */
    public void onDeviceStatus(RemoteStatus status) {
        // status must not be null, since its fields are read below. For example, with
        // pendingRequestIds empty the status is published at once, but with two lookups pending
        // only the ids are recorded.
        currentStatus = status;
        synchronized (pendingRequestIds) {
            pendingMediaId = status.mediaId;
            pendingChannelEpgId = status.channelEpgId;
            if (pendingRequestIds.isEmpty()) {
                requestAssetFromStatus();
            }
        }
    }

    /**
     * Publishes the current status with the asset or channel found for it.
     */
    public void requestAssetFromStatus() {
        // Read once into a local, so the null check and the later use see the same status.
        RemoteStatus status = currentStatus;
        if (status == null || connectedDevice == null) {
            return;
        }
        // Example: a live status at position 120 publishes PLAYING as both status type and cast
        // state, with position 120; a status that is not live publishes IDLE and STOPPED instead.
        CastStatusResponse response = new CastStatusResponse(true, connectedDevice, false, null);
        response.updateState(status.live ? ChromecastStatusType.PLAYING : ChromecastStatusType.IDLE,
                currentAsset, currentProgram, null, status.position, status.live, null, null, null, null,
                status.live ? CastState.PLAYING : CastState.STOPPED, volumeInfo, ContentType.NORMAL_CONTENT);
        AppEvents.publishEvent(response);
    }

    /**
     * A lookup for the reported status failed: the status is published as an error of that kind.
     */
    public void emitErrorFor(ApiConstants.SearchType type, BaseResult result) {
        // Published as a failure that carries the search type's name; the error code is null when
        // no result is given.
        CastStatusResponse response = new CastStatusResponse(false, connectedDevice, false, type.name());
        response.errorCode = result != null ? result.errorInfo : null;
        AppEvents.publishEvent(response);
    }

    public void onAuthPairResponse(AuthPairingInfo info) {
        // info.box is passed on, but setPairingState stores only the state.
        setPairingState(info.paired ? PairingState.PAIRING_SUCCESS : PairingState.PAIRING_FAILED, info.box);
        AppEvents.publishEvent(new GetPairedDeviceResponse(info.paired, true, info.box, null));
    }

    /**
     * A cast receiver asks to be registered: it gets the current configuration.
     */
    public void onRegistrationChallenge(OnChromecastRegistrationChallenge challenge) {
        // register follows applyConfiguration, so the registration goes out with the freshly built
        // configuration.
        RemoteSDK.getInstance().applyConfiguration(ConfigurationBuilder.buildConfiguration());
        RemoteSDK.getInstance().register(challenge);
    }

    public void onChromecastResult(OnChromecastResult result) {
        // Uses the device named in the result rather than connectedDevice, with position 0 and a
        // STOPPED state.
        AppEvents.publishEvent(new CastStatusResponse(result.success, result.error,
                result.device, null, currentAsset, currentProgram, null, 0, false, false, null, null, null, null,
                CastState.STOPPED, volumeInfo, null, ContentType.NORMAL_CONTENT));
    }

    public void onRemoteEvent2(RemoteSdkInterface.RemoteEvent event) {
        if (event.device != null && event.device.equals(connectedDevice)) {
            refreshStatus();
        }
    }

    /**
     * A command to the connected device ended; an empty result means it failed.
     */
    public void onCastResult(String result) {
        // Example: "OK" gives success with no error code, while null or "" gives a failure with
        // ErrorCode.UNKNOWN; the raw string is passed on in both cases.
        boolean success = result != null && !result.isEmpty();
        AppEvents.publishEvent(new CastStatusResponse(success, success ? null : ErrorCode.UNKNOWN, connectedDevice,
                null, currentAsset, currentProgram, null, 0, false, false, null, null, null, null,
                CastState.STOPPED, volumeInfo, result, ContentType.NORMAL_CONTENT));
    }

    public void applyConfiguration(Configuration configuration) {
        RemoteSDK.getInstance().applyConfiguration(configuration);
    }

    public boolean isPushToTvEnabled() {
        return pushToTvEnabled;
    }

    /**
     * Nothing is published here; call updatePushToTvState afterwards to announce the new value.
     */
    public void setPushToTvEnabled(boolean enabled) {
        pushToTvEnabled = enabled;
    }

    public PairingState getPairingState() {
        return pairingState;
    }

    public void setPairingState(PairingState state, CompanionDevice device) {
        pairingState = state;
    }

    public void updatePushToTvState() {
        AppEvents.publishEvent(new OnPushToTvTurnedOnOffEvent(pushToTvEnabled));
    }

    /**
     * Both lists are copied under the lock and published outside it, so subscribers get snapshots
     * that later changes don't alter.
     */
    private void publishDevices() {
        List<Box> boxes;
        List<Chromecast> receivers;
        synchronized (pairedBoxes) {
            boxes = new ArrayList<>(pairedBoxes);
            receivers = new ArrayList<>(chromecasts);
        }
        AppEvents.publishEvent(new GetDevicesFoundResponse(true, boxes, receivers));
    }
}
