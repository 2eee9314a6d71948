/*
 * Supplies the cards of the episodes rail from the episodes list and animates the card at
 * selectedIndex to its wider selected width while every other bound card animates to the
 * unselected width. Selecting an episode is debounced: selectEpisodeDelayed records the episode as
 * selectedEpisode, removes any earlier pending task from the shared handler and posts a new
 * EpisodesSetItemTask. A bind of the selected card while scrollPending is set starts that delayed
 * selection once. Each holder reads its two widths from dimension resources and attaches its focus
 * and click listeners when it is created.
 */
package app.programme.rail;

import android.animation.Animator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.settings.AppUtils2;
import app.catalog.list.ContentAssetUI;
import app.ui.binding.DualTextSeparatorBinding;
import app.image.loading.RailViewUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/** Provides the episode cards of the episodes rail. */
public class EpisodesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Debounce delay in milliseconds before a selection is applied.
   */
  private static final long SELECT_DELAY = 350L;

  /**
   * A copy-on-write list, so a reader iterating it sees a fixed snapshot while it is replaced.
   */
  public final CopyOnWriteArrayList<ContentAssetUI> episodes = new CopyOnWriteArrayList<>();

  /**
   * The no-argument constructor binds this handler to the looper of the thread that constructs the
   * adapter.
   */
  public final Handler handler = new Handler();

  public EpisodesRecyclerView.EpisodeListener episodeListener;

  public ContentAssetUI currentEpisode;

  public ContentAssetUI selectedEpisode;

  /**
   * The last posted selection task, kept so that a newer selection can cancel it.
   */
  public Runnable pendingSelection;

  public RecyclerView recyclerView;

  public static ContentAssetUI episodeAt(
      @NonNull final EpisodesAdapter adapter, final int position) {
    // Positions outside the list give null instead of throwing.
    return (position >= 0 && position < AppUtils2.size(adapter.episodes))
        ? adapter.episodes.get(position)
        : null;
  }

  public static void selectEpisodeDelayed(
      @NonNull final EpisodesAdapter adapter,
      final ContentAssetUI episode,
      final boolean longClick) {
    // Reselecting the episode that is already selected is ignored, but only once currentEpisode is
    // set.
    if (adapter.currentEpisode != null
        && adapter.selectedEpisode != null
        && adapter.selectedEpisode == episode) {
      return;
    }
    adapter.selectedEpisode = episode;
    if (adapter.pendingSelection != null) {
      adapter.handler.removeCallbacks(adapter.pendingSelection);
    }
    adapter.pendingSelection = new EpisodesSetItemTask(adapter, episode, longClick);
    // Each call restarts the delay. Example: calls at 0 ms and 100 ms leave only the second task,
    // which runs at about 450 ms.
    adapter.handler.postDelayed(adapter.pendingSelection, SELECT_DELAY);
  }

  /**
   * Animates the view's layout width from one value to another.
   */
  private static Animator createWidthAnimator(final View view, final int fromWidth, final int toWidth,
      final long duration, final Animator.AnimatorListener listener,
      final android.animation.TimeInterpolator interpolator) {
    final android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(fromWidth, toWidth);
    animator.setDuration(duration);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    // Each animation frame writes the animated width into the layout params. A view without params
    // is skipped.
    animator.addUpdateListener(animation -> {
      final ViewGroup.LayoutParams params = view.getLayoutParams();
      if (params != null) {
        params.width = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
      }
    });
    if (listener != null) {
      animator.addListener(listener);
    }
    return animator;
  }

  /** Selected card index. */
  public int selectedIndex = 0;

  public boolean scrollPending = false;

  @Override
  public int getItemCount() {
    return AppUtils2.size(episodes);
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    final EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
    final ContentAssetUI episode = episodeAt(EpisodesAdapter.this, position);
    if (episode != null) {
      RailViewUtils.setTextOrHide(
          episodeHolder.binding.secondText, episode.getEpisodeTitle(true), View.GONE);
      RailViewUtils.setTextOrHide(
          episodeHolder.binding.firstText, episode.getEpisodeNumberText(), View.GONE);

      // Only the card at selectedIndex counts as selected.
      episodeHolder.selected = position == selectedIndex;
      // Cancelling first stops an earlier animation on a recycled holder from competing with the
      // new one over the same width.
      if (episodeHolder.animator != null) {
        episodeHolder.animator.cancel();
      }
      // A selected card animates from the unselected width to the selected width over 100 ms, and
      // every other card animates the other way.
      episodeHolder.animator =
          createWidthAnimator(
              episodeHolder.binding.bottomLayout,
              episodeHolder.selected
                  ? episodeHolder.unselectedWidth
                  : episodeHolder.selectedWidth,
              episodeHolder.selected
                  ? episodeHolder.selectedWidth
                  : episodeHolder.unselectedWidth,
              100,
              null,
              new AccelerateDecelerateInterpolator());
      episodeHolder.animator.start();
      final boolean isSelected = episodeHolder.selected;
      // A selected card hides both its number and its title.
      episodeHolder.binding.secondText.setVisibility(isSelected ? View.GONE : View.VISIBLE);
      episodeHolder.binding.firstText.setVisibility(isSelected ? View.GONE : View.VISIBLE);

      if (scrollPending && episodeHolder.selected) {
        // Cleared before the call so that the delayed selection starts only once per pending
        // scroll.
        scrollPending = false;
        // The bound episode is used, as the holder's layout position can differ from position while
        // adapter updates are still pending.
        selectEpisodeDelayed(
            EpisodesAdapter.this,
            episode,
            false);
      }
      // Example: with 5 episodes, position 4 hides its separator. INVISIBLE keeps its space, so
      // the card widths stay the same.
      episodeHolder.binding.separatorView.setVisibility(
          position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    final View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_content_pinfo_episode, parent, false);
    // The inflated root serves both as the binding's root and as bottomLayout, which is the view
    // whose width is animated.
    final ConstraintLayout bottomLayout = (ConstraintLayout) view;
    // Advanced after each successful lookup, so the exception names the first view that was not
    // found.
    int missingId = R.id.tv_episode_number;
    final EnhancedTextView firstText = (EnhancedTextView) view.findViewById(R.id.tv_episode_number);
    if (firstText != null) {
      missingId = R.id.tv_episode_title;
      final EnhancedTextView secondText =
          (EnhancedTextView) view.findViewById(R.id.tv_episode_title);
      if (secondText != null) {
        missingId = R.id.v_separator;
        final View separatorView = view.findViewById(R.id.v_separator);
        if (separatorView != null) {
          return new EpisodeViewHolder(
              new DualTextSeparatorBinding(
                  (ConstraintLayout) view, bottomLayout, firstText, secondText, separatorView));
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  public class EpisodeViewHolder extends RecyclerView.ViewHolder {

    public final DualTextSeparatorBinding binding;

    public boolean focused;

    /** Whether the card shows the expanded programme details (toggled on click). */
    public boolean expanded;

    public boolean selected;

    public final int selectedWidth;

    public final int unselectedWidth;

    public Animator animator;

    /** The adapter this holder belongs to. */
    public EpisodesAdapter getAdapter() {
      return EpisodesAdapter.this;
    }

    public EpisodeViewHolder(@NonNull final DualTextSeparatorBinding binding) {
      super(binding.rootView);
      this.binding = binding;

      // Both widths are read once per holder from dimension resources.
      selectedWidth =
          RailViewUtils.getDimenFromView(
              itemView, R.dimen.programme_info_episode_rail_card_selected_width);
      unselectedWidth =
          RailViewUtils.getDimenFromView(
              itemView, R.dimen.programme_info_episode_rail_card_unselected_width);

      focused = false;
      selected = false;

      // The listeners receive the holder itself, so they act on whichever episode it is bound to
      // later.
      binding.bottomLayout.setOnFocusChangeListener(new EpisodeFocusListener(this));
      binding.bottomLayout.setOnClickListener(new EpisodeExpandListener(this));
      binding.bottomLayout.setFocusable(true);
    }
  }
}
