/*
 * Base for the top-level menu cards. It reads a position and an expandable flag from XML, adds a
 * progress-bar height animation to the focus animators inherited from ImageCardView, and keeps the
 * category passed to bind(). Subclasses supply the layout, the views and a progress bar that may
 * be null. bind() resets the card through onViewReady() before attaching the listener and making
 * it visible, and updateProgress() shows a progress badge of the asset on that bar.
 */
package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.util.LifecycleAware;

import app.core.AppStyleables;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.scan.decode.DecodeCallback;
import app.ui.focus.animation.ProgressBarHeightAnimator;
import app.ui.focus.animation.ProgressBarHeightListener;
import app.image.loading.RailViewUtils;
import app.programme.seasons.RecordingStatusRules;

import java.util.ArrayList;
import java.util.List;

public abstract class TopLevelCardView extends ImageCardView implements LifecycleObserver {

    /**
     * Read from the second styleable attribute with a default of 0, and compared by
     * matchesPosition().
     */
    public int position;
    /**
     * Read from the first styleable attribute with a default of false.
     */
    public boolean expandable;
    public Category category;

    /**
     * The one-argument constructor passes a null AttributeSet, so nothing is read from XML and the
     * defaults 0 and false apply unless the theme sets these attributes.
     */
    private void loadAttributes(final Context context, final AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, AppStyleables.TopLevelCardView);
        position = ta.getInt(1, 0);
        expandable = ta.getBoolean(0, false);
        ta.recycle();
    }

    public TopLevelCardView(@NonNull Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public TopLevelCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public TopLevelCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    @Override
    public List<Animator> createFocusOutAnimators() {
        List<Animator> animators = new ArrayList<>(super.createFocusOutAnimators());
        // ofInt with no target object only produces interpolated ints, here from the expanded
        // height down to the normal height; the update listener added next receives each value.
        ValueAnimator heightAnimator = ObjectAnimator.ofInt(
                new int[]{
                        RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_tvguide_card_progress_bar_expanded_height),
                        RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_tvguide_card_progress_bar_height)
                });
        heightAnimator.addUpdateListener(new ProgressBarHeightListener(this));
        animators.add(heightAnimator);
        return animators;
    }

    @Override
    public List<Animator> createFocusInAnimators() {
        List<Animator> animators = new ArrayList<>(super.createFocusInAnimators());

        // Reverse of focus-out: the bar grows from the normal height to the expanded height.
        ValueAnimator heightAnimator = ObjectAnimator.ofInt(
                new int[]{
                        RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_tvguide_card_progress_bar_height),
                        RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_tvguide_card_progress_bar_expanded_height)
                });
        heightAnimator.addUpdateListener(new ProgressBarHeightAnimator(this));
        animators.add(heightAnimator);
        return animators;
    }

    @Override
    public void initViews() {
        super.initViews();

        if (isInEditMode()) {

        }
    }

    public Category getCategory(){
        return category;
    }

    public abstract @Nullable
    ProgressBar getProgressBarView();

    public int getPosition() {
        return position;
    }

    public ProgressBar getProgress(){
        return getProgressBarView();
    }

    /**
     * Subclasses that override this repeat these four steps. onViewReady() runs first, so the
     * reset happens before the card becomes visible.
     */
    public void bind(@NonNull ContentAssetUI assetUI, Category category, @NonNull LifecycleAware<ExpandableCardView.CardListener> listener, @NonNull DecodeCallback decodeCallback, Point[] imageTranspositions, int imageWidth, int imageHeight, Point[] logoTranspositions, int logoWidth, int logoHeight) {
        this.category = category;
        onViewReady();
        setViewListener(listener);
        setVisibility(VISIBLE);
    }

    /**
     * True if position equals any argument; with no arguments the loop never runs and the result
     * is false. For example, with position 3, matchesPosition(1, 3) returns true.
     */
    public boolean matchesPosition(int... possiblePositions) {
        for (int position : possiblePositions) {
            if (this.position == position) {
                return true;
            }
        }
        return false;
    }

    public void updateProgress(@NonNull ContentAssetUI assetUI, int maxValue) {
        // A maxValue of 2 returns at once and leaves the bar exactly as it was.
        if (maxValue == 2)
            return;
        List<Badge> badges = assetUI.getBadges();
        ProgressBar progressBar = this.getProgressBarView();

        // Hiding and zeroing first means an asset with no progress badge ends with no bar.
        // getProgressBarView() is used here without a check, so it must return a bar.
        progressBar.setVisibility(View.GONE);
        progressBar.setProgress(0);

        // Only the first PROGRESS badge counts, because break ends the scan.
        for (Badge badge : badges) {
            if (badge.type == RecordingStatusRules.StatusBadge.PROGRESS) {
                // Alpha is set back to 1 because the banner card's onViewReady() sets it to 0.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setAlpha(1f);
                progressBar.setProgress(badge.getProgress());
                break;
            }
        }
    }

}
