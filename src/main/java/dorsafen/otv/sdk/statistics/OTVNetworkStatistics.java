package dorsafen.otv.sdk.statistics;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

import dorsafen.otv.sdk.OTVLog;

/**
 * Network statistics.
 */
@SuppressWarnings("unused")
public class OTVNetworkStatistics {

    private static final String TAG = "NetworkStatistics";

    /**
     * Internal variable holding adaptive streaming information.
     */
    public class AdaptiveStreaming {

        /**
         * Stored by reference by setAvailableBitrates and returned as-is by getAvailableBitrates.
         */
        public int[] mAvailableBitrates;
        public int mSelectedBitrate;
        public int mBitrateSwitches = 0;
        public int mBitrateDowngrades = 0;
        public long mTotalBitrates = 0;

        /**
         * An inner (non-static) class, so dispatching reaches the enclosing object's listener
         * list.
         */
        private void dispatchAvailableBitratesChanged(int[] availableBitrates) {
            // Listeners run synchronously on the caller's thread, in registration order. Adding or
            // removing a listener from inside a callback makes the ArrayList iterator throw
            // ConcurrentModificationException.
            for (OTVNetworkStatisticsListener networkStatisticsListener : mNetworkStatisticsListenersList) {
                networkStatisticsListener.availableBitratesChanged(availableBitrates);
            }
        }

        private void dispatchSelectedBitrateChanged(int selectedBitrate) {
            for (OTVNetworkStatisticsListener networkStatisticsListener : mNetworkStatisticsListenersList) {
                networkStatisticsListener.selectedBitrateChanged(selectedBitrate);
            }

        }

        public int[] getAvailableBitrates() {
            return mAvailableBitrates;
        }

        public long getAverageBitrate() {
            // The sum of every newly selected bitrate, divided by the number of switches. It is 0
            // before any switch. Example: switching to 1000 and then 3000 gives 4000 / 2 = 2000.
            return mBitrateSwitches == 0 ? mTotalBitrates : mTotalBitrates / mBitrateSwitches;
        }

        public int getBitrateDowngrades() {
            return mBitrateDowngrades;
        }

        /**
         * Return the number of bitrate switches.
         * @return An int containing the bitrate switches, 0 if no switch.
         */
        public int getBitrateSwitches() {
            return mBitrateSwitches;
        }

        public int getSelectedBitrate() {
            return mSelectedBitrate;
        }

        /**
         * Listeners stay registered, and nothing is dispatched for the reset.
         */
        public void reset() {
            mSelectedBitrate = 0;
            mAvailableBitrates = null;
            mBitrateSwitches = 0;
            mBitrateDowngrades = 0;
            mTotalBitrates = 0;
        }

        public void setAvailableBitrates(int[] availableBitrates) {
            // Compares contents, not identity. An equal array, or null followed by null, causes no
            // update and no event.
            if (Arrays.equals(availableBitrates, mAvailableBitrates)) {
                return;
            }
            mAvailableBitrates = availableBitrates;
            dispatchAvailableBitratesChanged(availableBitrates);
        }

        /**
         * Sets the new bitrate value if different from previous one.
         * Bitrate switches statistic is updated in the process.
         * @param selectedBitrate New bitrate value.
         */
        public void setSelectedBitrate(int selectedBitrate) {
            // Starting from 0, the first positive selection counts as a switch but not as a
            // downgrade.
            if (selectedBitrate != mSelectedBitrate) {
                ++mBitrateSwitches;
                mTotalBitrates += selectedBitrate;
                // Only a strictly lower bitrate than the previous one counts as a downgrade.
                if (selectedBitrate < mSelectedBitrate) {
                    ++mBitrateDowngrades;
                }
                mSelectedBitrate = selectedBitrate;
                dispatchSelectedBitrateChanged(selectedBitrate);
            }
        }
    }

    /**
     * Internal variable holding content server information.
     */
    public static class ContentServer {
        private String mUrl = "";
        private String mFinalUrl = "";

        public String getFinalIPAddress() {
            return "";
        }

        public String getFinalUrl() {
            return mFinalUrl;
        }

        public String getUrl() {
            return mUrl;
        }

        public void reset() {
            mUrl = "";
            mFinalUrl = "";
        }

        public void setFinalUrl(String finalUrl) {
            mFinalUrl = finalUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }
    }

    /**
     * Internal variable holding network usage information.
     */
    public static class NetworkUsage {

        /**
         * Defines how many samples we keep to calculate the bitrate average.
         */
        private static final int MAX_CHECK_SAMPLES_LENGTH = 5;
        private int mBytesDownloaded = 0;
        private int mDownloadBitrate = 0;
        private int mBitrateAverage = 0;

        /**
         * Internal FIFO queue to keep download speed history.
         */
        private ArrayDeque<Integer> mDownloadBitrateHistory = new ArrayDeque<>();

        public int getBytesDownloaded() {
            return mBytesDownloaded;
        }

        public int getDownloadBitrate() {
            return mDownloadBitrate;
        }

        public int getDownloadBitrateAverage() {
            return mBitrateAverage;
        }

        public void reset() {
            mBytesDownloaded = 0;
            mDownloadBitrate = 0;
            mBitrateAverage = 0;
            mDownloadBitrateHistory = new ArrayDeque<>();
        }

        public void setBytesDownloaded(int bytesDownloaded) {
            // Accumulates rather than replaces, until reset(). The total is an int, so past
            // Integer.MAX_VALUE bytes it wraps negative.
            mBytesDownloaded += bytesDownloaded;
        }

        public void setDownloadBitrate(int downloadBitrate) {
            mDownloadBitrate = downloadBitrate;

            // Add to FIFO queue
            mDownloadBitrateHistory.add(mDownloadBitrate);
            // Keeps at most the last 5 samples; the oldest is dropped first.
            if (mDownloadBitrateHistory.size() > MAX_CHECK_SAMPLES_LENGTH) {
                mDownloadBitrateHistory.remove();
            }

            // Update average
            long sum = 0;
            Integer downloadSpeedHistory[] = mDownloadBitrateHistory.toArray(new Integer[0]);
            for (Integer i : downloadSpeedHistory) {
                sum += i;
            }
            // The size is at least 1 here because a sample was just added. The integer division
            // truncates. Samples 100..600 keep 200..600, giving an average of 400.
            mBitrateAverage = (int) (sum / mDownloadBitrateHistory.size());
            OTVLog.i(TAG, "Average bitrate: " + mBitrateAverage);
        }
    }

    private int mHttpErrorCode = 0;
    private String mHttpErrorMessage = "";
    private final AdaptiveStreaming mAdaptiveStreaming = new AdaptiveStreaming();
    private final ContentServer mContentServer = new ContentServer();
    private final NetworkUsage mNetworkUsage = new NetworkUsage();

    private final ArrayList<OTVNetworkStatisticsListener> mNetworkStatisticsListenersList = new ArrayList<>();
    /**
     * Tracks only the listener set through the deprecated setter, so that passing null can remove
     * it.
     */
    private OTVNetworkStatisticsListener mRememberedSingleNetworkStatisticsListener;

    private void dispatchErrorChanged(int errorCode, String errorMessage) {
        for (OTVNetworkStatisticsListener networkStatisticsListener : mNetworkStatisticsListenersList) {
            networkStatisticsListener.errorChanged(errorCode, errorMessage);
        }
    }

    private void dispatchUrlChanged(String url, String finalUrl) {
        for (OTVNetworkStatisticsListener networkStatisticsListener : mNetworkStatisticsListenersList) {
            networkStatisticsListener.urlChanged(url, finalUrl);
        }
    }

    private void resetHttpError() {
        mHttpErrorCode = 0;
        mHttpErrorMessage = "";
    }

    /**
     * Adds a listener to the list of network statistics observers.
     * @param networkStatisticsListener The network statistics listener to be added.
     *                                  Will be ignored if the listener is already registered.
     */
    public void addNetworkStatisticsListener(@NonNull OTVNetworkStatisticsListener networkStatisticsListener) {
        OTVLog.i(TAG, "Enter");
        // Uses equals(), so each listener is registered and notified at most once.
        if (!mNetworkStatisticsListenersList.contains(networkStatisticsListener)) {
            mNetworkStatisticsListenersList.add(networkStatisticsListener);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Get AdaptiveStreaming statistics.
     * @return AdaptiveStreaming instance.
     */
    public AdaptiveStreaming getAdaptiveStreaming() {
        return mAdaptiveStreaming;
    }

    public ContentServer getContentServer() {
        return mContentServer;
    }

    /**
     * Get error code.
     * @return Always 0.
     */
    public int getError() {
        return 0;
    }

    /**
     * Get Last HTTP Error.
     * @return an int containing last HTTP error. Returns 0 if no error is present.
     */
    public int getHttpError() {
        return mHttpErrorCode;
    }

    public String getHttpErrorMessage() {
        return mHttpErrorMessage;
    }

    /**
     * Get NetworkUsage statistics.
     * @return NetworkUsage instance.
     */
    public NetworkUsage getUsage() {
        return mNetworkUsage;
    }

    /**
     * Update variables holding network error.
     * @param errorCode Error code value.
     * @param errorMessage Error message.
     */
    public void httpErrorChanged(int errorCode, String errorMessage) {
        OTVLog.i(TAG, "errorCode = " + errorCode + " errorMessage = " + errorMessage);
        // The fields are stored before dispatch, so listeners reading getHttpError() see the new
        // values.
        mHttpErrorCode = errorCode;
        mHttpErrorMessage = errorMessage;
        dispatchErrorChanged(errorCode, errorMessage);
    }

    /**
     * Removes a listener from the list of network statistics observers.
     * @param networkStatisticsListener The network statistics listener to be removed.
     *                                  Will be ignored if the listener doesn't exist in the observer list.
     */
    public void removeNetworkStatisticsListener(OTVNetworkStatisticsListener networkStatisticsListener) {
        OTVLog.i(TAG, "Enter");
        mNetworkStatisticsListenersList.remove(networkStatisticsListener);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Reset network statistics.
     */
    public void reset() {
        // Listeners are kept, and no change events are dispatched.
        mHttpErrorCode = 0;
        mHttpErrorMessage = "";
        mAdaptiveStreaming.reset();
        mContentServer.reset();
        mNetworkUsage.reset();
    }

    /**
     * Sets a network statistics listener to the current class.
     * @param networkStatisticsListener Network statistics listener to be added to the current class.
     *                                  A null value will remove a previously set listener.
     */
    @Deprecated
    public void setNetworkStatisticsListener(OTVNetworkStatisticsListener networkStatisticsListener) {
        // Null removes only the listener remembered from the last call to this setter. Listeners
        // added through addNetworkStatisticsListener stay.
        if (networkStatisticsListener == null) {
            if (mRememberedSingleNetworkStatisticsListener != null) {
                removeNetworkStatisticsListener(mRememberedSingleNetworkStatisticsListener);
            }
        } else {
            // A previously remembered listener is not removed, so two non-null calls leave both
            // registered.
            addNetworkStatisticsListener(networkStatisticsListener);
        }

        mRememberedSingleNetworkStatisticsListener = networkStatisticsListener;
    }

    /**
     * Updates url variables and dispatch the corresponding event.
     * @param url Url.
     * @param finalUrl Final url.
     */
    public void urlChanged(String url, String finalUrl) {
        // A URL change clears the last HTTP error without dispatching errorChanged.
        resetHttpError();
        mContentServer.setUrl(url);
        mContentServer.setFinalUrl(finalUrl);
        dispatchUrlChanged(url, finalUrl);
    }
}
