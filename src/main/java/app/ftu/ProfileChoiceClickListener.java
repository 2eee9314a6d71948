/*
 * On click, makes the privacy screen's root view unfocusable, runs animateViews(false), and
 * submits the stored profile through the view model's submitConsent.
 */
package app.ftu;

import android.view.View;

import app.catalog.list.ScreenGdprUI;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

public class ProfileChoiceClickListener extends ActionClickListener {

    public final PrivacyFragment fragment;
    public final ScreenGdprUI profile;

    public ProfileChoiceClickListener(PrivacyFragment fragment, LifecycleCallbacks viewCallback, boolean animateLayout, ScreenGdprUI profile) {
        super(viewCallback, animateLayout);
        this.profile = profile;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        // Focusability is removed before the animation and the consent request start.
        fragment.binding.rootView.setFocusable(false);
        this.fragment.animateViews(false);
        this.fragment.viewModel.submitConsent(profile);
    }
}
