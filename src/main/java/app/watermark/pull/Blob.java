package app.watermark.pull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.watermark.WatermarkSignatureCalculator;

import com.dorsafen.nxg.quickmarkview.BadParameterException;
import com.dorsafen.nxg.quickmarkview.BlobParsingException;

import java.util.ArrayList;
import java.util.Arrays;

import dorsafen.otv.sdk.OTVLog;

import com.google.protobuf.ByteString;

import proto.Packet;
import proto.Timeline;
import proto.TimelineEntry;

/**
 * Class containing blob data and related processing
 */
public class Blob {
    /** tolerance in seconds applied to both ends of the blob validity window */
    private static final long VALIDITY_DELAY_SEC = 180;

    /** Signature calculator to check message integrity */
    public final PullMarker signatureCalculator;
    /** Raw ByteString array protobuf message containing blob */
    public final byte[] data;
    /** when true, the blob validity window is not checked */
    public final boolean skipTimeCheck;
    /** surface Id from the previous blob, if any, used in case the "ignore watermarking blob" is used */
    public final String previousSurfaceId;
    /** listener notified once a blob has been parsed **/
    public final WatermarkListener watermarkListener;

    // Fields used by the picture refreshing thread once the blob is parsed
    /** the surface ID itself */
    public String surfaceId;
    /** in case the "ignore watermarking blob" is used with a valid previous surface ID: reuse it */
    public boolean reuseSurface;
    /** refresh interval */
    public int refreshInterval;
    /** byte arrays listing images contained in the blob */
    public ArrayList<SizedBytes> images;


    /**
     * Checks run in order: null calculator, size over 2 MiB (2 × 1024 × 1024 = 2097152 bytes),
     * then empty. A null data array fails on data.length.
     */
    public Blob(@NonNull byte[] data, boolean skipTimeCheck, @Nullable String previousSurfaceId, @NonNull PullMarker signatureCalculator, @Nullable WatermarkListener watermarkListener)
            throws BadParameterException, BlobParsingException
     {
         if (signatureCalculator == null)
         {
             throw new BadParameterException("null parameter is not allowed");
         }
         // 2 MiB maximum
         if (data.length > 2097152)
         {
             throw new BlobParsingException("blob is too large");
         }
         if (data.length == 0)
         {
             throw new BlobParsingException("blob is empty");
         }

         this.data = data;
         this.skipTimeCheck       = skipTimeCheck;
         this.previousSurfaceId   = previousSurfaceId;
         this.signatureCalculator = signatureCalculator;
         this.watermarkListener   = watermarkListener;

     }

    /**
     * Parses the raw ByteString to Marker protobuf objects,
     * then checks that blob is valid
     * If everything OK, stores the (raw format) images included in the blob and associated attributes/settings
     * inside instance variables
     * @throws BlobParsingException if the blob is invalid
     */
    public void parse() throws BlobParsingException  {
        Packet packet;
        try {
            // Any parse failure becomes a BlobParsingException; the cause is not kept.
            packet = Packet.parseFrom(data);
        } catch (Exception e) {
            throw new BlobParsingException("protobuf parsing error");
        }
        if (packet.timeline == null) {
            throw new BlobParsingException("blob has empty timeline");
        }

        // get the timeline now
        Timeline timeline = packet.getTimeline();

        String surface = timeline.surface;


        ByteString signature = packet.signature;

        // An empty packet signature is rejected before any signature is computed.
        if (signature.isEmpty()) {
            throw new BlobParsingException("blob has no signature");
        }

        // verify that the computed signature is equal to the signature in the packet
        byte[] computedSignature = ((WatermarkSignatureCalculator) signatureCalculator).signer.sign(timeline.toByteArray());

        if ((computedSignature == null) || (computedSignature.length == 0)) {
            throw new BlobParsingException("computed signature is null or empty");
        }

        byte[] inSignature = signature.toByteArray();
        // Compares every byte; arrays of different length never match.
        if (!Arrays.equals(inSignature, computedSignature)) {
            throw new BlobParsingException("blob has bad signature");
        }

        // blob validity window check
        if (!skipTimeCheck)
        {
            // Seconds since the epoch, the unit the timeline fields are compared in.
            long currentTime = System.currentTimeMillis() / 1000;
            // Upper accepted time: validityEnd read as unsigned 32-bit through the mask, plus 180
            // s. With start 1000 and end 2000 the accepted window is 820 to 2180.
            long startValidityWithDelay = (timeline.validityEnd & 0xffffffffL) + VALIDITY_DELAY_SEC;
            // Lower accepted time: validityStart, also unsigned, minus 180 s.
            long endValidityWithDelay   = (0xffffffffL & timeline.validityStart) - VALIDITY_DELAY_SEC;

            if (currentTime < endValidityWithDelay) {
                throw new BlobParsingException("blob is not valid yet");
            }
            if (currentTime > startValidityWithDelay) {
                throw new BlobParsingException("blob has expired");
            }
        }

        // Set before the entry checks, so these fields hold values even when parse throws below.
        surfaceId       = timeline.surfaceId;
        refreshInterval = timeline.refreshInterval;
        int imageSize = timeline.entries.size();

        // either the surface must have images or it must use the "ignore watermarking blob" with a valid previous surface ID
        if ((imageSize == 0) && (timeline.ignoreBlob == false)) {
            throw new BlobParsingException("blob has no timeline entry");
        }

        // add images and duration to available player objects
        if (timeline.ignoreBlob == true)
        {
            // check if a watermarking session was already initialized
            if ((previousSurfaceId == null) || (previousSurfaceId.isEmpty()))
            {
                throw new BlobParsingException("undefined previous surface ID");
            }
            // The ignore-blob packet must name exactly the surface of the previous blob.
            if (previousSurfaceId.equals(timeline.surfaceId) == false)
            {
                throw new BlobParsingException("inconsistent surface ID");
            }
            // images stays null for a reused surface; callers must check reuseSurface first.
            reuseSurface = true;
        }
        else
        {
            images = new ArrayList<SizedBytes>(1);
            for (int i = 0; i < timeline.entries.size(); i++)
            {
                TimelineEntry tle = timeline.entries.get(i);

                images.add(new SizedBytes(tle.image.toByteArray(), tle.duration));
            }

            // Logged only when time checks are on and a listener is present.
            if(!skipTimeCheck && watermarkListener != null)
            {
                OTVLog.i("Watermark", "Parse Blob successfully");
            }
        }
    }
}
