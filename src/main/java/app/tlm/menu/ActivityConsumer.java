/*
 * An RxJava consumer that ignores the emitted value and sends the top level menu activity it was
 * built with back through Navigator.goBack.
 */
package app.tlm.menu;

import app.launch.Navigator;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import io.reactivex.functions.Consumer;
public final class ActivityConsumer implements Consumer {
    @Override
    public final void accept(final Object o) {
        final TopLevelMenuActivity activity = this.activity;
        Navigator.goBack(activity);
    }

    public final TopLevelMenuActivity activity;

    public ActivityConsumer(final TopLevelMenuActivity activity) {
        this.activity = activity;
    }
}
