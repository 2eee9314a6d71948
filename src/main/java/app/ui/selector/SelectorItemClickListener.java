/*
 * Click handler for a RecordingSelectorAdapter row that passes the action bound to that row to the
 * adapter's listener through onSelected. The listener is fetched at click time, so the one set
 * most recently receives it, and it must be set before any click.
 */
package app.ui.selector;

import android.view.View;

import app.catalog2.model.RecordingSelectorAction;

public final class SelectorItemClickListener implements View.OnClickListener {
    public final RecordingSelectorAdapter adapter;
    public final RecordingSelectorAction action;

    public SelectorItemClickListener(RecordingSelectorAdapter recordingSelectorAdapter, RecordingSelectorAction recordingSelectorAction) {
        this.adapter = recordingSelectorAdapter;
        this.action = recordingSelectorAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordingSelectorAdapter recordingSelectorAdapter = this.adapter;
        RecordingSelectorAction recordingSelectorAction = this.action;
        recordingSelectorAdapter.getListener().onSelected(recordingSelectorAction);
    }
}
