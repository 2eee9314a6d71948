/*
 * Click handler that forwards every click reaching handleClick to the OnCloseListener given at
 * construction; the clicked view is ignored.
 */
package app.launch;

import android.view.View;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity.OnCloseListener;

import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

/**
 * OnClick listener for the deep link screen.
 */
public class DeepLinkCloseListener extends ActionClickListener {
    public final OnCloseListener closeHandler;

    public DeepLinkCloseListener(LifecycleCallbacks source, boolean isEnabled,
                                 OnCloseListener closeHandler) {
        super(source, isEnabled);

        this.closeHandler = closeHandler;
    }

    @Override
    public void handleClick(View view) {
        // No null check is made, so a listener built with a null closeHandler fails only when a
        // click arrives.
        closeHandler.onClose();
    }
}
