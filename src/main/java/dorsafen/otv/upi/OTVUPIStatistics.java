/*
 * Holds counters and last-known values for rendering, playback, adaptive streaming, network usage
 * and the content server, grouped in nested holder classes with getters and setters. The holders
 * are static singletons: every OTVUPIStatistics instance returns the same Playback and Network,
 * and those in turn return the same Player, Rendering, AdaptiveStreaming, ContentServer and
 * NetworkUsage. A value written through any instance is therefore seen by all readers in the
 * process, for example by onStatisticsUpdate in the event listener.
 */
package dorsafen.otv.upi;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

public class OTVUPIStatistics {
    /**
     * Being static, these are created once per class load and shared by every instance, so
     * creating a new OTVUPIStatistics does not reset any counter.
     */
    private static final Playback mPlayback = new Playback();
    private static final Network mNetwork = new Network();

    public Network getNetwork() {
        return mNetwork;
    }

    public Playback getPlayback() {
        return mPlayback;
    }

    public static class ContentServer {
        private String mFinalIPAddress = "";
        private String mFinalURL = "";
        private String mURL = "";

        public String getFinalIPAddress() {
            return mFinalIPAddress;
        }

        public String getFinalURL() {
            return mFinalURL;
        }

        public String getURL() {
            return mURL;
        }

        public void setFinalIPAddress(String mFinalIPAddress) {
            this.mFinalIPAddress = mFinalIPAddress;
        }

        public void setFinalURL(String mFinalURL) {
            this.mFinalURL = mFinalURL;
        }

        public void setURL(String mURL) {
            this.mURL = mURL;
        }
    }

    public static class Player {
        private long mBufferedDurationMs = 0;
        private int mSelectedResolutionWidth = 0;
        private int mSelectedResolutionHeight = 0;
        private int mStreamBitrate = 0;

        public long getBufferedDurationMs() {
            return mBufferedDurationMs;
        }

        /**
         * Builds a new Pair from the two stored ints on each call; changing the returned Pair does
         * not change the stored resolution.
         */
        public Pair<Integer, Integer> getSelectedResolution() {
            return new Pair<>(mSelectedResolutionWidth, mSelectedResolutionHeight);
        }

        public int getStreamBitrate() {
            return mStreamBitrate;
        }

        public void setBufferedDurationMs(long mBufferedDurationMs) {
            this.mBufferedDurationMs = mBufferedDurationMs;
        }

        /**
         * Both components are unboxed into ints, so the Pair and its two values must be non-null.
         */
        public void setSelectedResolution(Pair<Integer, Integer> selectedResolution) {
            this.mSelectedResolutionWidth = selectedResolution.first;
            this.mSelectedResolutionHeight = selectedResolution.second;
        }

        public void setStreamBitrate(int mStreamBitrate) {
            this.mStreamBitrate = mStreamBitrate;
        }
    }

    public static class Rendering {
        private int mFrameDrops = 0;
        private int mFrameDropsPerSecond = 0;
        private int mFramesPerSecond = 0;
        private int mFramesPerSecondNominal = 0;

        /**
         * Adds to the running total and returns the new total. For example, a total of 5 followed
         * by addToFrameDrops(3) returns 8.
         */
        public int addToFrameDrops(int framesToAdd) {
            mFrameDrops += framesToAdd;
            return mFrameDrops;
        }

        public int getFrameDrops() {
            return mFrameDrops;
        }

        public int getFrameDropsPerSecond() {
            return mFrameDropsPerSecond;
        }

        public int getFramesPerSecond() {
            return mFramesPerSecond;
        }

        public int getFramesPerSecondNominal() {
            return mFramesPerSecondNominal;
        }

        public void setFrameDrops(int mFrameDrops) {
            this.mFrameDrops = mFrameDrops;
        }

        public void setFrameDropsPerSecond(int mFrameDropsPerSecond) {
            this.mFrameDropsPerSecond = mFrameDropsPerSecond;
        }

        public void setFramesPerSecond(int mFramesPerSecond) {
            this.mFramesPerSecond = mFramesPerSecond;
        }

        public void setFramesPerSecondNominal(int mFramesPerSecondNominal) {
            this.mFramesPerSecondNominal = mFramesPerSecondNominal;
        }
    }

    public static class NetworkUsage {
        private long mBytesDownloaded = 0;
        private int mDownloadBitrate = 0;
        private int mDownloadBitrateAverage = 0;

        public long getBytesDownloaded() {
            return mBytesDownloaded;
        }

        public int getDownloadBitrate() {
            return mDownloadBitrate;
        }

        public int getDownloadBitrateAverage() {
            return mDownloadBitrateAverage;
        }

        public void setBytesDownloaded(long mBytesDownloaded) {
            this.mBytesDownloaded = mBytesDownloaded;
        }

        public void setDownloadBitrate(int mDownloadBitrate) {
            this.mDownloadBitrate = mDownloadBitrate;
        }

        public void setDownloadBitrateAverage(int mDownloadBitrateAverage) {
            this.mDownloadBitrateAverage = mDownloadBitrateAverage;
        }

    }

    public static class AdaptiveStreaming {
        private int[] mAvailableBitrates = new int[0];

        private int mSelectedBitrate = 0;

        private int mBitrateSwitches = 0;

        private int mBitrateDowngrades = 0;

        private long mAverageBitrate = 0;

        public int[] getAvailableBitrates() {
            return mAvailableBitrates;
        }

        public long getAverageBitrate() {
            return mAverageBitrate;
        }

        public int getBitrateDowngrades() {
            return mBitrateDowngrades;
        }

        public int getBitrateSwitches() {
            return mBitrateSwitches;
        }

        public int getSelectedBitrate() {
            return mSelectedBitrate;
        }

        /**
         * Pre-increment, so the value returned already counts this downgrade: from 0 the first
         * call returns 1.
         */
        public int incrementBitrateDowngrades() {
            return ++mBitrateDowngrades;
        }

        public int incrementBitrateSwitches() {
            return ++mBitrateSwitches;
        }

        /**
         * Stores a copy, so the caller's later changes do not reach this object. A null argument
         * becomes an empty array, and the field starts out as an empty array, so
         * getAvailableBitrates never returns null.
         */
        public void setAvailableBitrates(@Nullable int[] availableBitrates) {
            if(availableBitrates != null) {
                this.mAvailableBitrates = availableBitrates.clone();
            }else {
                this.mAvailableBitrates = new int[0];
            }
        }

        public void setAverageBitrate(long averageBitrate) {
            this.mAverageBitrate = averageBitrate;
        }

        public void setBitrateDowngrades(int bitrateDowngrades) {
            this.mBitrateDowngrades = bitrateDowngrades;
        }

        public void setBitrateSwitches(int bitrateSwitches) {
            this.mBitrateSwitches = bitrateSwitches;
        }

        public void setSelectedBitrate(int selectedBitrate) {
            this.mSelectedBitrate = selectedBitrate;
        }

    }

    public static class Network {
        /**
         * Static, so every Network hands out the same three holders, in line with the shared
         * holders of the outer class.
         */
        private static final AdaptiveStreaming mAdaptiveStreaming = new AdaptiveStreaming();
        private static final ContentServer mContentServer = new ContentServer();
        private static final NetworkUsage mNetworkUsage = new NetworkUsage();

        public AdaptiveStreaming getAdaptiveStreaming() {
            return mAdaptiveStreaming;
        }

        public ContentServer getContentServer() {
            return mContentServer;
        }

        public NetworkUsage getNetworkUsage() {
            return mNetworkUsage;
        }
    }

    public static class Playback {
        /**
         * Static like the Network holders, so every Playback shares one Player and one Rendering.
         */
        private static final Player mPlayer = new Player();
        private static final Rendering mRendering = new Rendering();

        public Player getPlayer() {
            return mPlayer;
        }

        public Rendering getRendering() {
            return mRendering;
        }
    }
}
