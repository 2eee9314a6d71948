package app.presenter.view;

import android.view.View;

/**
 * Click listener that, when callbacks are set, only handles the click if they allow a refresh.
 */
public abstract class ActionClickListener implements View.OnClickListener {
    
    public final boolean enabled;
    public final LifecycleCallbacks view;
    
    public ActionClickListener(LifecycleCallbacks view, boolean enable) {
        this.view = view;
        this.enabled = enable;
    }
    
    @Override
    public void onClick(final View v) {
        // Without callbacks the click is always handled; with them, it is handled only when
        // canRefresh allows, between onHide and, if enabled, onShow.
        if (view != null) {
            if (view.canRefresh()) {
                view.onHide();
                this.handleClick(v);
                if (enabled) view.onShow();
            }
        } else {
            this.handleClick(v);
        }
    }
    
    public abstract void handleClick(View v);
    
}
