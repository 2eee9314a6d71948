package dorsafen.otv.sdk.statistics;

/**
 * Receives changes of the network statistics: bitrates, errors, URLs and finished HTTP loads.
 */
public interface OTVNetworkStatisticsListener {

    void selectedBitrateChanged(int selectedBitrate);

    void availableBitratesChanged(int[] availableBitrates);

    void errorChanged(int errorCode, String message);

    void urlChanged(String url, String finalUrl);

    void httpProcessingEnded(HTTPProcessing httpProcessing);
}
