/*
 * A Runnable that re-selects the callback's selected row by looking up the view holder at the
 * selected position and passing it to selectRow with true.
 */
package app.search.listener;

public final class ScrollToSelectedRunnable implements Runnable {
    public final CardCallback owner;

    public ScrollToSelectedRunnable(CardCallback cardCallback) {
        this.owner = cardCallback;
    }

    @Override
    public final void run() {
        CardCallback cardCallback = this.owner;
        cardCallback.selectRow(cardCallback.getRowViewHolderAt(cardCallback.getSelectedPosition()), true);
    }
}
