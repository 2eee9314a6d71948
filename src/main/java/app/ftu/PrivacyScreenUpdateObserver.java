/*
 * Handles each posted GDPR screen by marking it shown through showScreen and then refreshing. A
 * null value just shows the next unshown screen.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import app.catalog.list.ScreenGdprUI;

public final class PrivacyScreenUpdateObserver implements Observer {
    public final PrivacyFragment fragment;

    public PrivacyScreenUpdateObserver(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.showScreen((ScreenGdprUI) obj);
        fragment.refresh();
    }
}
