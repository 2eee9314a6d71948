/*
 * An RxJava consumer that ignores the emitted value and only sets restoreNeeded on the top level
 * menu activity it was built with.
 */
package app.tlm.menu;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import io.reactivex.functions.Consumer;
public final class LocaleConsumer implements Consumer {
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
