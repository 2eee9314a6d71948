/*
 * When run, sets the lineup fragment's rowsReady flag to true. Nothing here sets it back to false.
 */
package app.syretia;

public final class LineupReadyRunnable implements Runnable {
    public final /* synthetic */ SyreTiaFragment lineup;

    public /* synthetic */ LineupReadyRunnable(SyreTiaFragment syreTiaFragment) {
        this.lineup = syreTiaFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyreTiaFragment lineupFragment = this.lineup;
        lineupFragment.rowsReady = true;
    }
}
