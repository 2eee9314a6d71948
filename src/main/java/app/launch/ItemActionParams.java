/*
 * Holds an app config item, a label, an activity, a source string and a click callback together as
 * one DeeplinkContext value. It only stores them in final fields and has no behaviour of its own.
 */
package app.launch;

import androidx.fragment.app.FragmentActivity;

import app.catalog.AppConfig;
import app.settings.DeeplinkContext;
import app.presenter.view.ClickCallback;

public final class ItemActionParams implements DeeplinkContext {
    public final AppConfig item;
    public final String label;
    public final FragmentActivity activity;
    public final String source;
    public final ClickCallback dialog;

    public ItemActionParams(AppConfig item, String label, FragmentActivity activity, String source, ClickCallback dialog) {
        this.item = item;
        this.label = label;
        this.activity = activity;
        this.source = source;
        this.dialog = dialog;
    }
}
