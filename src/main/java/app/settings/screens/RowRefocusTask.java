/*
 * When the SettingsFragment's selection is at row 0 and it has at least two rows, moves the
 * selection to row 1 and back to row 0 without animation; otherwise it does nothing.
 */
package app.settings.screens;

public final class RowRefocusTask implements Runnable {

    public final SettingsFragment list;

    @Override
    public void run() {
        SettingsFragment fragment = list;
        boolean atTop = fragment.getSelectedPosition() == 0;
        boolean hasMultipleRows = fragment.getRowCount() >= 2;
        if (!atTop || !hasMultipleRows) return;
        // Moves the selection away and back to refresh the first row
        fragment.setSelectedPosition(1, false);
        fragment.setSelectedPosition(0, false);
    }

    public RowRefocusTask(SettingsFragment list) {
        this.list = list;
    }
}
