package app.settings.screens;

import com.vodafone.vtv.atv.es.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Callable;

import app.programme.seasons.KeyCodeUtils;

/**
 * Builds the license text from R.raw.licenses and closes the reader on every path.
 */
public final class LicensesCallable implements Callable {
    public final LicenseNoticeFragment fragment;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LicenseNoticeFragment licenseNoticeFragment = this.fragment;
        int zeroCode = LicenseNoticeFragment.ZERO_CODE;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(licenseNoticeFragment.getResources()
                .openRawResource(R.raw.licenses)));
        List lines;
        try {
            // Reads the licenses in chunks of 100 lines
            lines = j.x.s.h(j.x.s.e(j.x.s.a(j.w.n.b.a1.m.n1.c_2.n(new j.r.a(bufferedReader)), 100), LicenseNoticeFragment.LinesJoiner.INSTANCE));
        } catch (Throwable th) {
            // On failure the reader is closed together with the caught throwable, which is then
            // rethrown unchanged.
            KeyCodeUtils.closeFinally(bufferedReader, th);
            throw th;
        }
        // On success the reader is closed with no pending error before the result is wrapped.
        KeyCodeUtils.closeFinally(bufferedReader, null);
        return io.reactivex.Observable.e(lines);
    }

    public LicensesCallable(LicenseNoticeFragment fragment) {
        this.fragment = fragment;
    }
}
