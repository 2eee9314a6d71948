/*
 * Forwards each child layout in a row grid to the owning PaddedListRowPresenter's laidOutCallback,
 * with the child's position and an empty message. The callback is read at each event, so one set
 * after binding still receives events.
 */
package app.presenter.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildLaidOutListener;

import app.presenter.row.RailPresenter.RowLaidOutCallback;

public final class ChildLaidOutNotifier implements OnChildLaidOutListener {

    public final PaddedListRowPresenter presenter;

    public ChildLaidOutNotifier(PaddedListRowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChildLaidOut(ViewGroup parent, View view, int position, long id) {
        RowLaidOutCallback rowLaidOutCallback = this.presenter.laidOutCallback;
        if (rowLaidOutCallback != null) {
            rowLaidOutCallback.onLaidOut("", position);
        }
    }
}
