/*
 * Binds nearby rows without selecting them. It walks backward from fromPosition and forward from
 * fromPosition + offset, stepping each time to the next selectable row in that direction and
 * binding it, for at most getRowOffset() rows per direction.
 */
package app.browse.listeners;

/**
 * Binds the rail rows before the start position and after the offset position,
 * at most as many in each direction as the row offset.
 */
public final class RowScrollRunnable implements Runnable {

    public final BaseRailPresenter owner;
    public final int fromPosition;
    public final int offset;

    public RowScrollRunnable(final BaseRailPresenter owner, final int fromPosition, final int offset) {
        this.owner = owner;
        this.fromPosition = fromPosition;
        this.offset = offset;
    }

    @Override
    public final void run() {
        BaseRailPresenter owner = this.owner;
        int fromPosition = this.fromPosition;
        int offset = this.offset;
        int rowOffset = owner.getRowOffset();
        owner.getTag();
        // A row offset of zero or less skips both walks.
        if (rowOffset > 0) {
            int position = fromPosition;
            int index = 0;
            do {
                ++index;
                int nextPos = owner.previousSelectableRow(position);
                owner.getTag();
                // When previousSelectableRow returns its own input, the walk ends there, which
                // also keeps the same row from being bound again.
                if (position == nextPos) {
                    owner.getTag();
                    break;
                }
                owner.bindRailRow(owner.getRowAt(nextPos), owner.getRowViewHolderAt(nextPos), false);
                // Example: rowOffset 2 from position 5, with selectable rows 4 and 2 before it,
                // binds row 4, then row 2, then stops after the second bind.
                if (index >= rowOffset)
                    break;
                position = nextPos;
            } while (true);
        }
        // The forward walk starts at the end of the range. For example, fromPosition 5 with offset
        // 3 starts at 8, and nextSelectableRow returning its input ends that walk.
        int newPosition = fromPosition + offset;
        if (rowOffset > 0) {
            int index = 0;
            do {
                ++index;
                int nextPos = owner.nextSelectableRow(newPosition);
                owner.getTag();
                if (newPosition == nextPos) {
                    owner.getTag();
                    break;
                }
                owner.bindRailRow(owner.getRowAt(nextPos), owner.getRowViewHolderAt(nextPos), false);
                if (index >= rowOffset)
                    break;
                newPosition = nextPos;
            } while (true);
        }
    }
}
