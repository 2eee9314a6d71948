package app.tvguide.indexpath;

/**
 * Class which represents a particular location in tvguide
 */
public final class IndexPath {
    public final int blockIndex;
    public final int channelIndex;
    public final int programIndex;

    /**
     * The block index comes first here, while ProgramDraw takes the channel first. Swapping the
     * arguments silently builds a different path.
     */
    public IndexPath(int epgBlockIndex, int channelIndex, int programIndex) {
        blockIndex = epgBlockIndex;
        this.channelIndex = channelIndex;
        this.programIndex = programIndex;
    }

    /**
     * @param a indexPath object or null
     * @param b indexPath object or null
     * @return True if exactly one of the objects is null or they are not equivalent
     */
    public static boolean isDifferent(IndexPath a, IndexPath b) {
        // The same reference, including both null, counts as not different.
        if (a == b) {
            return false;
        }
        if (a == null || b == null) {
            return true;
        }
        return a.channelIndex != b.channelIndex || a.blockIndex != b.blockIndex || a.programIndex != b.programIndex;
    }

    /**
     * @param indexPath indexPath to be checked
     * @return Whether the specified indexPath is valid
     */
    public static boolean isValid(IndexPath indexPath) {
        // This only rejects null and negative indexes. It knows no grid sizes, so a valid path can
        // still be out of range for a given grid.
        return indexPath != null && indexPath.blockIndex >= 0 && indexPath.channelIndex >= 0 && indexPath.programIndex >= 0;
    }

    @Override
    public String toString() {
        return "IndexPath{" +
                "epgBlockIndex=" + blockIndex +
                ", channelIndex=" + channelIndex +
                ", programIndex=" + programIndex +
                '}';
    }
}
