package app.launch;

import android.view.View;

import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

/**
 * Click listener that does nothing when clicked.
 */
public class NoOpClickListener extends ActionClickListener {
    /**
     * isEnabled and source are only handled by ActionClickListener.
     */
    public NoOpClickListener(LifecycleCallbacks source, boolean isEnabled) {
        super(source, isEnabled);
    }

    /**
     * The body is empty, so a click does only what ActionClickListener does itself.
     */
    @Override
    public void handleClick(View view) {
        // No behavior
    }
}
