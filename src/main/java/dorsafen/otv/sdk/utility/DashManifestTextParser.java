package dorsafen.otv.sdk.utility;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * DASH manifest parser that keeps the MPD text of every manifest it parses, so the document can be
 * parsed again later (thumbnails, offline licences) without loading it a second time.
 */
public class DashManifestTextParser extends DashManifestParser {

    private static final Map<DashManifest, String> sTexts = new WeakHashMap<>();

    @NonNull
    @Override
    public DashManifest parse(@NonNull Uri uri, @NonNull InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        byte[] bytes = out.toByteArray();
        DashManifest manifest = super.parse(uri, new ByteArrayInputStream(bytes));
        synchronized (sTexts) {
            sTexts.put(manifest, new String(bytes, StandardCharsets.UTF_8));
        }
        return manifest;
    }

    /**
     * @return the MPD text the manifest was parsed from, or "" for a manifest this parser did not
     * parse.
     */
    @NonNull
    public static String getText(@NonNull DashManifest manifest) {
        synchronized (sTexts) {
            String text = sTexts.get(manifest);
            return text != null ? text : "";
        }
    }
}
