/*
 * Supplies the season labels of the season selector and marks the label at selection. Binding the
 * selected position schedules a change notification 250 ms later, through the selector view that
 * the listener exposes. Any change still pending is cancelled first, so only the last selection in
 * a quick series is reported. The label shows as selected only when the adapter's highlighted flag
 * is also set, and a "HIGHLIGHTED_PAYLOAD" rebind refreshes just that state.
 */
package app.programme.rail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.catalog.Season;
import app.settings.AppUtils2;
import app.ui.binding.LabelBinding;
import app.programme.seasons.SeasonEpisodes;

import java.util.ArrayList;
import java.util.List;

/** Provides the season number items of the {@link SeasonSelectorView}. */
public class SeasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /** List of seasons. */
  public final List<Season> seasons = new ArrayList<>();

  /**
   * Must be a SeasonSelectorListener when set, because bind casts it to reach the selector view.
   */
  public SeasonSelectionListener listener;

  public RecyclerView listView;

  /**
   * Position of the selected season; 0 selects the first one.
   */
  public int selection = 0;

  /**
   * Gates whether the selected label shows its selected state.
   */
  public boolean highlighted = false;

  @Override
  public int getItemCount() {
    return AppUtils2.size(seasons);
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.listView = recyclerView;
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    final SeasonViewHolder seasonHolder = (SeasonViewHolder) holder;
    final Season season = SeasonsAdapter.this.getSeason(position);
    final String label = SeasonEpisodes.seasonLabel(season);
    // A season with no label gets no update at all, including its selection state.
    if (label != null) {
      seasonHolder.binding.labelText.setText(label);
      // Because this is reset just above, the following branch runs for every bind of the selected
      // position and never for any other.
      seasonHolder.selected = false;
      final boolean selected = position == selection;
      seasonHolder.setHighlighted(selected);
      seasonHolder.binding.labelText.setActivated(selected);
      if (seasonHolder.selected != selected) {
        seasonHolder.selected = selected;
        if (selected && listener != null) {
          final SeasonSelectorView selectorView =
              ((SeasonSelectorListener) listener).view;
          if (season != null) {
            // Replace any pending season change with the newly selected one.
            final Runnable pendingChange = selectorView.pendingAction;
            if (pendingChange != null) {
              selectorView.removeCallbacks(pendingChange);
            }
            // The change fires 250 after the latest selection bind. Storing the task in
            // pendingAction lets the next bind cancel it.
            selectorView.postDelayed(
                selectorView.pendingAction = new SeasonSelectorNotifyTask(selectorView, season),
                250L);
          }
        }
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    final View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_seasons_number_element_view, parent, false);
    final MutableTextView labelText = (MutableTextView) view.findViewById(R.id.tv_season_number);
    if (labelText == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              .concat(view.getResources().getResourceName(R.id.tv_season_number)));
    }
    return new SeasonViewHolder(new LabelBinding((ConstraintLayout) view, labelText));
  }

  @Override
  public void onBindViewHolder(
      @NonNull final RecyclerView.ViewHolder holder,
      final int position,
      @NonNull final List<Object> payloads) {
    final SeasonViewHolder seasonHolder = (SeasonViewHolder) holder;
    // An empty payload list falls back to the full two-argument bind. Payloads other than the
    // highlight string are ignored.
    if (AppUtils2.isEmpty(payloads)) {
      super.onBindViewHolder(seasonHolder, position, payloads);
    } else {
      for (Object payload : payloads) {
        if (payload instanceof String) {
          final String payloadType = (String) payload;
          if (payloadType.equals("HIGHLIGHTED_PAYLOAD")) {
            final boolean selected = selection == position;
            seasonHolder.setHighlighted(selected);
          }
        }
      }
    }
  }

  /**
   * @param index item index to be retrieved from {@link #seasons}.
   * @return the season at given index, if exists, {@code null} otherwise.
   */
  @Nullable
  private Season getSeason(final int index) {
    // Indices outside the list give null instead of throwing.
    return (index >= 0 && index < AppUtils2.size(seasons)) ? seasons.get(index) : null;
  }

  /**
   * Declares no methods; the adapter uses it only as the listener's type.
   */
  public interface SeasonSelectionListener {}

  public class SeasonViewHolder extends RecyclerView.ViewHolder {

    public final LabelBinding binding;

    public boolean selected = false;

    public SeasonViewHolder(@NonNull final LabelBinding binding) {
      super(binding.rootLayout);
      this.binding = binding;
      // New labels start unselected until setHighlighted applies the adapter's state.
      binding.labelText.setSelected(false);
    }

    public final void setHighlighted(final boolean selected) {
      // The label shows as selected only when its position is selected and the adapter's highlighted
      // flag is set.
      binding.labelText.setSelected(selected && highlighted);
    }
  }
}
