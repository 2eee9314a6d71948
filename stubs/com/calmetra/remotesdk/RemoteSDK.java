// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk;

import com.calmetra.remotesdk.chromecast.entity.Configuration;
import com.calmetra.remotesdk.chromecast.model.Chromecast;
import com.calmetra.remotesdk.chromecast.model.OnChromecastRegistrationChallenge;
import com.calmetra.remotesdk.chromecast.model.OnChromecastResult;
import com.calmetra.remotesdk.model.CompanionDevice;
import com.calmetra.remotesdk.model.RemoteStatus;
import com.calmetra.remotesdk.model.VolumeInfo;
import com.calmetra.remotesdk.swoosh.discovery.RemoteSdkInterface;
import com.calmetra.remotesdk.swoosh.model.AuthPairingInfo;
import com.calmetra.remotesdk.swoosh.model.Box;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds companion devices on the local network with an SSDP search and reports what they do
 * through its event streams. Boxes answer with server "swoosh", cast receivers with "cast".
 */
public final class RemoteSDK {

    private static final String SSDP_HOST = "239.255.255.250";
    private static final int SSDP_PORT = 1900;

    private static RemoteSDK instance;

    public final Subject<CompanionDevice> deviceAdded = PublishSubject.<CompanionDevice>create().toSerialized();
    public final Subject<CompanionDevice> deviceRemoved = PublishSubject.<CompanionDevice>create().toSerialized();
    public final Subject<CompanionDevice> deviceUpdated = PublishSubject.<CompanionDevice>create().toSerialized();
    public final Subject<RemoteStatus> remoteStatus = PublishSubject.<RemoteStatus>create().toSerialized();
    public final Subject<VolumeInfo> volumeInfo = PublishSubject.<VolumeInfo>create().toSerialized();
    public final Subject<AuthPairingInfo> authPairing = PublishSubject.<AuthPairingInfo>create().toSerialized();
    public final Subject<OnChromecastRegistrationChallenge> registrationChallenge = PublishSubject.<OnChromecastRegistrationChallenge>create().toSerialized();
    public final Subject<OnChromecastResult> chromecastResult = PublishSubject.<OnChromecastResult>create().toSerialized();
    public final Subject<String> castResult = PublishSubject.<String>create().toSerialized();
    public final Subject<RemoteSdkInterface.RemoteEvent> remoteEvents = PublishSubject.<RemoteSdkInterface.RemoteEvent>create().toSerialized();

    private final List<CompanionDevice> devices = new ArrayList<>();
    private volatile Thread discovery;
    private CompanionDevice connected;
    private Configuration configuration;

    public static synchronized RemoteSDK getInstance() {
        if (instance == null) {
            instance = new RemoteSDK();
        }
        return instance;
    }

    /**
     * Searches the network until stopDiscovery; each new answer is reported on deviceAdded.
     */
    public synchronized void startDiscovery(final boolean includeCastReceivers) {
        if (discovery != null) {
            return;
        }
        discovery = new Thread(() -> search(includeCastReceivers), "companion-discovery");
        discovery.setDaemon(true);
        discovery.start();
    }

    public synchronized void stopDiscovery() {
        if (discovery != null) {
            discovery.interrupt();
            discovery = null;
        }
    }



    /**
     * Forgets the connection to the device (or to any device for null) and reports the change on deviceUpdated.
     */
    public synchronized void closeConnection(CompanionDevice device) {
        if (connected != null && (device == null || device.equals(connected))) {
            CompanionDevice closed = connected;
            connected = null;
            deviceUpdated.onNext(closed);
        }
    }


    public synchronized CompanionDevice getConnectedDevice() {
        return connected;
    }

    /**
     * The configuration that registering cast receivers are given.
     */
    public synchronized void applyConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Answers a cast receiver's registration with the current configuration; without one the
     * registration fails.
     */
    public synchronized void register(OnChromecastRegistrationChallenge challenge) {
        boolean accepted = configuration != null && challenge != null && challenge.device != null;
        chromecastResult.onNext(new OnChromecastResult(challenge == null ? null : challenge.device, accepted,
                accepted ? null : com.calmetra.remotesdk.chromecast.entity.enums.ErrorCode.NOT_PAIRED));
    }

    private void search(boolean includeCastReceivers) {
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + SSDP_HOST + ":" + SSDP_PORT + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: ssdp:all\r\n\r\n";
        byte[] data = request.getBytes(StandardCharsets.US_ASCII);
        try (MulticastSocket socket = new MulticastSocket()) {
            socket.setSoTimeout(2000);
            InetAddress group = InetAddress.getByName(SSDP_HOST);
            while (!Thread.currentThread().isInterrupted()) {
                socket.send(new DatagramPacket(data, data.length, group, SSDP_PORT));
                long end = System.currentTimeMillis() + 5000;
                while (System.currentTimeMillis() < end && !Thread.currentThread().isInterrupted()) {
                    byte[] buffer = new byte[2048];
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    CompanionDevice device = parse(new String(buffer, 0, packet.getLength(), StandardCharsets.US_ASCII),
                            packet.getAddress().getHostAddress(), includeCastReceivers);
                    if (device != null) {
                        add(device);
                    }
                }
            }
        } catch (IOException e) {
            // No network to search: nothing is found.
        } finally {
            synchronized (this) {
                if (discovery == Thread.currentThread()) {
                    discovery = null;
                }
            }
        }
    }

    private synchronized void add(CompanionDevice device) {
        if (!devices.contains(device)) {
            devices.add(device);
            deviceAdded.onNext(device);
        }
    }

    /**
     * A box or cast receiver from an SSDP answer, or null for any other device. Its id is the USN,
     * its port the one of its LOCATION.
     */
    static CompanionDevice parse(String answer, String ip, boolean includeCastReceivers) {
        String server = null;
        String usn = null;
        String location = null;
        String name = null;
        for (String line : answer.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toUpperCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            switch (key) {
                case "SERVER": server = value.toLowerCase(Locale.ROOT); break;
                case "USN": usn = value; break;
                case "LOCATION": location = value; break;
                case "FRIENDLYNAME": name = value; break;
                default: break;
            }
        }
        if (server == null || usn == null) {
            return null;
        }
        int port = 80;
        if (location != null) {
            try {
                int p = java.net.URI.create(location).getPort();
                port = p > 0 ? p : port;
            } catch (IllegalArgumentException e) {
                // keep the default port
            }
        }
        if (server.contains("swoosh")) {
            return new Box(usn, name != null ? name : ip, ip, port);
        }
        if (includeCastReceivers && server.contains("cast")) {
            return new Chromecast(usn, name != null ? name : ip, ip, port);
        }
        return null;
    }
}
