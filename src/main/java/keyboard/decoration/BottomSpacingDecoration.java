/*
 * Puts a bottom gap of spacing pixels under each RecyclerView item except the last, so items are
 * separated with no gap after the final one.
 */
package keyboard.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // This is the last index, not the count: with 5 items it is 4, so only position 4 gets a
        // zero gap. With no adapter it is -1, which matches a view whose adapter position is
        // NO_POSITION.
        int itemCount = adapter != null ? adapter.getItemCount() - 1 : -1;

        // Remove spacing from last item
        if (itemPosition == itemCount) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
    }
}
