package app.player.watermark;

import app.watermark.pull.PullMarker;
import dorsafen.otv.sdk.watermark.Watermark;

/**
 * Signs blob timelines with the HMAC of a watermark's secret key, so that a blob is accepted only
 * when its packet carries the same signature.
 */
public class WatermarkSignatureCalculator implements PullMarker {

    public final Watermark watermark;

    public final Signer signer = new Signer();

    public WatermarkSignatureCalculator(Watermark watermark) {
        this.watermark = watermark;
    }

    public class Signer {
        /**
         * @return the HMAC of data, or null when it cannot be computed
         */
        public byte[] sign(byte[] data) {
            return watermark.computeHmac(data);
        }
    }
}
