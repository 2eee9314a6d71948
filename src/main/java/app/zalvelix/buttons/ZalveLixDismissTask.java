/*
 * Runnable that selects the related-rails fragment's currently selected row again with the
 * arguments true, false and 0, and does nothing when no row is selected.
 */
package app.zalvelix.buttons;

import app.presenter.row.RailPresenter;

public final class ZalveLixDismissTask implements Runnable {

  public final ZalveLixRelatedRailsFragment host;

  public ZalveLixDismissTask(ZalveLixRelatedRailsFragment host) {
    this.host = host;
  }

  @Override
  public void run() {
    RailPresenter.RailViewHolder row = host.getSelectedRowViewHolder();
    if (row != null) {
      host.selectRowViewHolder(row, true, false, 0);
    }
  }
}
