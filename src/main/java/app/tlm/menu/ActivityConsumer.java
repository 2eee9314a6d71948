package app.tlm.menu;

import app.launch.Navigator;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import g.a.u.c_2;

public final class ActivityConsumer implements c_2 {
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
