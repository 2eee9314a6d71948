/*
 * Reads the bundled raw licenses resource line by line and groups the lines into text blocks of at
 * most 100 lines each. The list of blocks is returned wrapped in a Single for the license notice
 * screen.
 */
package app.settings.screens;

import android.text.TextUtils;

import com.vodafone.vtv.atv.es.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.programme.seasons.KeyCodeUtils;

public final class LicensesCallable implements Callable {
    public final LicenseNoticeFragment fragment;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        LicenseNoticeFragment licenseNoticeFragment = this.fragment;
        // Resources come from the fragment, so the fragment must be attached when call runs.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(licenseNoticeFragment.getResources()
                .openRawResource(R.raw.licenses)));
        List<String> lines = new ArrayList<>();
        try {
            // Reads the licenses in chunks of 100 lines, each chunk joined into one text
            List<String> all = new ArrayList<>();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                all.add(line);
            }
            for (int i = 0; i < all.size(); i += 100) {
                lines.add(TextUtils.join("\n", all.subList(i, Math.min(i + 100, all.size()))));
            }
        } catch (Throwable th) {
            // On failure the reader is closed with the error passed along and the error is
            // rethrown. On success it is closed below with no error.
            KeyCodeUtils.closeFinally(bufferedReader, th);
            throw th;
        }
        KeyCodeUtils.closeFinally(bufferedReader, null);
        return io.reactivex.Single.just(lines);
    }

    public LicensesCallable(LicenseNoticeFragment fragment) {
        this.fragment = fragment;
    }
}
