/*
 * Tracks season, episode and asset positions for a selection, handing out the initial episode
 * position once and zero on later requests.
 */
package app.catalog.list;

public class SeasonPositionSelector {
    public int seasonPosition;
    public int episodePosition;
    public boolean episodeRetrieved;
    public int assetPosition;

    public SeasonPositionSelector(int initialSeasonPosition, int initialEpisodePosition, int assetPosition) {
        this.seasonPosition = initialSeasonPosition;
        this.episodePosition = initialEpisodePosition;
        this.episodeRetrieved = false;
        this.assetPosition = assetPosition;
    }

    /**
     * With ignoreInitialPosition true, it returns episodePosition without marking it as used.
     * Otherwise, e.g. for new (2, 5, 0), the first call gives 5 and later calls give 0.
     */
    public int nextEpisodePosition(boolean ignoreInitialPosition) {
        if (ignoreInitialPosition) return episodePosition;
        //subsequent selections will always select a zero position
        if (!episodeRetrieved) {
            episodeRetrieved = true;
            //the first episodePosition will take the intended one
            return this.episodePosition;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "SeasonPositionSelector{" +
            "seasonPosition=" + seasonPosition +
            ", episodePosition=" + episodePosition +
            ", episodeRetrieved=" + episodeRetrieved +
            ", assetPosition=" + assetPosition +
            '}';
    }
}
