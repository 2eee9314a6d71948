package app.ntp.client;

import app.ntp.NtpConfig;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.TimeInfo;
import org.apache.commons.net.ntp.TimeStamp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Objects;

/** NTP client (blocking) entry point for querying time information from an NTP server. */
public final class NtpClient {

    public static final NtpConfig DEFAULT_MODE = new NtpConfig();

    public NtpConfig mode = DEFAULT_MODE;
    public int version = 3;

    public int timeout;

    public boolean connected;
    public DatagramSocket socket = null;

    public NtpClient() {
        Charset.defaultCharset();
    }

    /**
     * Queries the NTP server at the given address and returns the query result.
     *
     * @return A TimeInfo with all data fetched during a round trip to given NTP server.
     */
    public TimeInfo query(InetAddress address) {
        try {
            if (!connected) {
                connect();
            }
            // create buffer
            byte[] buffer = new byte[48];
            // write mode (3 = client) and version to buffer's first byte
            buffer[0] = (byte) (buffer[0] & 0xf8 | 3);
            // Version goes in bits 3-5 and mode 3 in bits 0-2. Version 3 gives 0x1B.
            buffer[0] = (byte) ((version & 7) << 3 | buffer[0] & 0xc7);
            // create a datagram packet that already knows its remote (NTP port 123)
            DatagramPacket requestDp = new DatagramPacket(buffer, 48);
            requestDp.setAddress(address);
            requestDp.setPort(123);
            // create a response packet to receive
            NtpV3Impl response = new NtpV3Impl();
            DatagramPacket responseDp = response.getDatagramPacket();
            // create current time timestamp and write it to buffer
            long current_time = System.currentTimeMillis(); // time in milliseconds

            TimeStamp timestamp = dateToNtpTimestamp(current_time);
            long value = timestamp.ntpValue();
            // Writes the transmit timestamp big-endian into bytes 40-47.
            for(int j=7;j>=0;j--)
            {
                // 0xff: 255(整数255)=11111111, 与0xff位与操作
                // 对所得到的数据的前56位清零，这样，也就只剩低8位，然后赋值给buffer[40+j];
                buffer[40+j] = (byte) (0xff & value);
                // 右移位操作，数据右移8位，高位补0
                value >>>= 8;
            }
            socket.send(requestDp);
            // Blocks until a reply arrives or the socket timeout expires.
            socket.receive(responseDp);
            // Taken after receive so the result can use both the send and arrival times.
            current_time = System.currentTimeMillis();
            return new TimeInfo(response, current_time, false);
        } catch (Throwable e) {
            // Rethrows checked exceptions such as SocketTimeoutException undeclared.
            throw sneakyThrow(e);
        } finally {
            if (socket != null) {
                socket.close();
            }
            connected = false;
        }
    }

    private void connect() throws SocketException {
        Objects.requireNonNull(mode);
        socket = new DatagramSocket();
        // The timeout is in milliseconds. The default of 0 means receive can block indefinitely.
        socket.setSoTimeout(timeout);
        connected = true;
    }

    private TimeStamp dateToNtpTimestamp(long current_time_millis) {
        // times before this boundary count from 1900 and get the top bit set
        boolean useBase1 = current_time_millis < 2085978496000L;
        // Before the boundary, time counts from the 1900 epoch, 2208988800000 ms before the Unix
        // epoch. After it, time counts from the boundary itself.
        long baseTime = useBase1 ? current_time_millis - (-2208988800000L) : current_time_millis
                - 2085978496000L;
        // fraction
        // 取毫秒
        long tmp = baseTime % 1000;
        // 一秒的毫秒数， 2^32也就是2的32次方
        tmp = (tmp * 4294967296L) / 1000;
        // For example, 500 ms of fraction gives 500 * 2^32 / 1000 = 0x80000000 in the low 32 bits.
        long msb = useBase1 ? (1L << 31) : 0;
        // seconds
        tmp = tmp | (((baseTime / 1000) | msb) << 32);
        return new TimeStamp(tmp);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
