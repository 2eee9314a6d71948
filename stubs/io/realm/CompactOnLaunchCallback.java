// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** Decides whether a file is compacted when it is first opened in the process. */
public interface CompactOnLaunchCallback {

    boolean shouldCompact(long totalBytes, long usedBytes);
}
