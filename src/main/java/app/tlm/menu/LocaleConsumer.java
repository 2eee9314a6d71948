package app.tlm.menu;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import g.a.u.c_2;

public final class LocaleConsumer implements c_2 {
    @Override
    public final void accept(final Object o) {
        final TopLevelMenuActivity activity = this.activity;
        activity.restoreNeeded = true;
    }

    public final TopLevelMenuActivity activity;

    public LocaleConsumer(final TopLevelMenuActivity activity) {
        this.activity = activity;
    }
}
