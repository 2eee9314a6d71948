// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** Compacts files larger than 50 MB of which less than half is in use. */
public class DefaultCompactOnLaunchCallback implements CompactOnLaunchCallback {

    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        final long thresholdSize = 50 * 1024 * 1024;
        return totalBytes > thresholdSize && (double) usedBytes / totalBytes < 0.5;
    }
}
