/*
 * Backs a horizontal button rail: items holds the buttons in display order, onCreateViewHolder
 * inflates one card per button, and onBindViewHolder copies each button's title and its enabled,
 * clickable, activated and selected state onto that card. Each holder attaches its focus and click
 * listeners once, when it is created. Rebinds with a String payload refresh only the progress bar
 * or the checked state. Selection updates post work through the attached RecyclerView's handler,
 * so the adapter must be attached before any card is bound.
 */
package app.programme.rail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.CheckableConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

import app.settings.AppUtils2;
import app.programme.button.ZalveLixButton;
import app.programme.button.WatchButton;
import app.playback.watchoption.WatchOption;
import app.ui.binding.CheckableLayoutBinding;
import app.image.loading.RailViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible to provide the views/values at a given position. Keep in mind this adapter will
 * only be responsible to provide the button views/values, but not their size.
 */
public class ButtonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Backing list in display order; bind positions index into it directly.
   */
  public final List<ZalveLixButton> items = new ArrayList<>();

  public ButtonsRecyclerView.ButtonListener listener;

  public boolean enabled = false;

  /**
   * Set on attach; updateSelection posts through this view's handler.
   */
  public RecyclerView recyclerView;

  public ButtonsAdapter(final ButtonsRecyclerView.ButtonListener listener) {
    this.listener = listener;
  }

  /**
   * Removes by equality and then reports a contiguous range, so the removed buttons are expected
   * to sit together from start. Example: items [A,B,C,D], start 1, itemsToRemove [B,C] gives [A,D]
   * and notifies positions 1 and 2 as removed.
   */
  @UiThread
  public void removeItems(final int start, final List<ZalveLixButton> itemsToRemove) {
    final int removeSize = AppUtils2.size(itemsToRemove);
    // A null list or a start outside the current items makes the call do nothing.
    if (itemsToRemove != null && start >= 0 && start < items.size()) {
      items.removeAll(itemsToRemove);
      ButtonsAdapter.this.notifyItemRangeRemoved(start, removeSize);
    }
  }

  @Override
  public int getItemCount() {
    return AppUtils2.size(items);
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    final ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
    final ZalveLixButton item = AppUtils2.getAt(items, position);
    if (item != null) {
      // Mode 1 shows the confirmation label instead of the button title.
      final String title =
          item.getMode() == 1
              ? RailViewUtils.getString(R.string.common_button_confirm)
              : item.getTitle();
      buttonHolder.binding.actionButton.setText(title);
      // The button takes its drawable state from the parent layout only while the item is
      // activated.
      buttonHolder.binding.actionButton.setDuplicateParentStateEnabled(item.isActivated());
      buttonHolder.binding.actionButton.setEnabled(item.isActivated());
      buttonHolder.binding.secondaryLayout.setEnabled(item.isEnabled());
      // Enabled follows isEnabled, while clickability follows isAvailable, so a card can look
      // enabled and still ignore clicks.
      buttonHolder.binding.secondaryLayout.setClickable(item.isAvailable());

      buttonHolder.binding.secondaryLayout.setActivated(item.isActivated());
      buttonHolder.updateSelection(item);
    }
    // Runs even when no item exists at the position; a null item is not a WatchButton, so the bar
    // is hidden.
    buttonHolder.updateProgress(item);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    final View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_content_pinfo_button, parent, false);
    // The inflated root serves both as the binding's root and as its secondaryLayout.
    final CheckableConstraintLayout secondaryLayout = (CheckableConstraintLayout) view;
    // missingId moves to the next ID after each successful lookup, so the exception names the
    // first view that was not found.
    int missingId = R.id.iv_icon;
    final IconTextView iconView = (IconTextView) view.findViewById(R.id.iv_icon);
    if (iconView != null) {
      missingId = R.id.pb_progress;
      final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_progress);
      if (progressBar != null) {
        missingId = R.id.tv_button_name;
        final MutableButton actionButton = (MutableButton) view.findViewById(R.id.tv_button_name);
        if (actionButton != null) {
          return new ButtonViewHolder(
              new CheckableLayoutBinding(
                  (CheckableConstraintLayout) view,
                  secondaryLayout,
                  iconView,
                  progressBar,
                  actionButton));
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  /**
   * A non-empty payload list triggers a partial rebind. Both payload strings can apply in one
   * pass, and payloads that are not Strings are ignored. An empty list falls back to the full
   * two-argument bind.
   */
  @Override
  public void onBindViewHolder(
      @NonNull final RecyclerView.ViewHolder holder,
      final int position,
      @NonNull final List<Object> payloads) {
    final ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
    if (AppUtils2.isEmpty(payloads)) {
      super.onBindViewHolder(buttonHolder, position, payloads);
    } else {
      for (Object payload : payloads) {
        if (payload instanceof String) {
          final String payloadType = (String) payload;
          if (payloadType.equals("PROGRESS_PAYLOAD")) {
            buttonHolder.updateProgress(AppUtils2.getAt(items, position));
          }
          if (payloadType.equals("SELECTED_PAYLOAD")) {
            buttonHolder.updateSelection(AppUtils2.getAt(items, position));
          }
        }
      }
    }
  }

  public class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final CheckableLayoutBinding binding;

    /** The adapter this holder belongs to. */
    public ButtonsAdapter getAdapter() {
      return ButtonsAdapter.this;
    }

    public ButtonViewHolder(@NonNull final CheckableLayoutBinding binding) {
      super(binding.rootView);
      this.binding = binding;

      // Listeners are attached once here and stay with the holder when it is recycled for other
      // positions.
      binding.secondaryLayout.setOnFocusChangeListener(new RailFocusListener(this, binding));
      binding.secondaryLayout.setOnClickListener(new RailItemClickListener(this));
    }

    /**
     * The bar shows only for a WatchButton whose watch option reports a percent other than -1.
     * Example: 40 sets the progress to 40 and makes the bar visible; any other case sets it GONE.
     */
    public final void updateProgress(final ZalveLixButton item) {
      boolean hasProgress = false;
      if (item instanceof WatchButton) {
        final WatchOption watchOption = ((WatchButton) item).getWatchOption();
        if (watchOption != null) {
          final int watchedPercent = watchOption.getWatchedPercent();
          if (watchedPercent != -1) {
            binding.progressBar.setProgress(watchedPercent);
            hasProgress = true;
          }
        }
      }
      binding.progressBar.setVisibility(hasProgress ? View.VISIBLE : View.GONE);
    }

    public final void updateSelection(@NonNull final ZalveLixButton item) {
      binding.secondaryLayout.setChecked(item.getMode() == 1 || item.isSelected());
      // postAtFrontOfQueue runs the updater after the current bind returns but ahead of other
      // queued messages.
      recyclerView.getHandler().postAtFrontOfQueue(new RailItemVisibilityUpdater(this, item));
    }
  }
}
