/*
 * Horizontal grid whose focusSearch keeps focus on the current view while the owner's isUpdating
 * flag is set, so directional moves stay put during an update, and otherwise falls back to the
 * normal leanback search.
 */
package app.programme.rail;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.HorizontalGridView;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

/** {@link HorizontalGridView} that keeps focus on the current view while its owner is updating. */
public class ProgrammeGridView extends HorizontalGridView {

  public final ButtonsRecyclerView owner;

  public ProgrammeGridView(final ButtonsRecyclerView owner, final Context context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public View focusSearch(final View focused, final int direction) {
    final View view;
    if (owner.isUpdating.get()) {
      view = focused;
    } else {
      view = super.focusSearch(focused, direction);
    }
    return view;
  }
}
