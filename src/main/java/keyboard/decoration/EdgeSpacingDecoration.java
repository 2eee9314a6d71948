package keyboard.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration that adds horizontal spacing between items
 * except at the first and last positions, which should touch the edges.
 */
public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public EdgeSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // This is the last index, not the count: 5 items give 4. With no adapter it is -1.
        int itemCount = parent.getAdapter() != null
                ? parent.getAdapter().getItemCount() - 1
                : -1;

        // First item → spacing only on right
        if (position == 0) {
            // A single item is both index 0 and the last index. This branch is tested first, so
            // that item gets right spacing only.
            outRect.right = spacing;
        }
        // Last item → spacing only on left
        else if (position == itemCount) {
            outRect.left = spacing;
        }
        // Middle items → spacing on both sides
        else {
            outRect.left = outRect.right = spacing;
        }
    }
}
