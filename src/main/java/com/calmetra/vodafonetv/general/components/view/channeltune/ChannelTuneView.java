/*
 * Lets the user type a channel number on the remote and shows it as a horizontal row of digit
 * slots. setChannelList builds the adapter with a slot count and a placeholder, and no keys are
 * handled before that call. While the first item is selected, each new digit press drops the
 * leftmost slot, appends the digit on the right and fades the view in if it is invisible. Every
 * such key event also re-posts a ChannelTuneRunnable 1.5 s out. getChannelNumber reads the slots
 * as a decimal number, and hide fades the view out again, with the animating flag shared between
 * the fade paths and key handling.
 */
package com.calmetra.vodafonetv.general.components.view.channeltune;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.ui.binding.RecyclerListBinding;
import app.ui.focus.channeltune.ChannelTuneAdapter;
import app.ui.focus.channeltune.ChannelTuneRunnable;
import app.ui.focus.channeltune.ChannelTuneStartListener;
import recycler.scale.animation.ScaleItemAnimator;
import keyboard.decoration.EdgeSpacingDecoration;
import app.settings.AppUtils2;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelTuneView extends ConstraintLayout {

    public ChannelListener channelListener;

    /** The adapter. */
    public ChannelTuneAdapter adapter;
    /** The runnable posted after the last handled key press. */
    public Runnable hideRunnable;

    /**
     * Holds the down time of the last press that was processed, or -1 before any. Repeated events
     * of one press share a down time, so only the first of them can add a digit; the rest just
     * report the key as handled.
     */
    public long lastKeyDownTime = -1;

    /** Flag to mark if the component is animating or not. */
    public final AtomicBoolean animating = new AtomicBoolean(false);

    /**
     * Set by inflateLayout in every constructor, before setupViews reads it.
     */
    public RecyclerListBinding binding;

    /**
     * Listener to notify the channel to tune to.
     */
    public interface ChannelListener {

        /**
         * Called with the channel to tune to.
         * @param channelNumber the channel number to tune to
         */
        void onChannelTuned(int channelNumber);

    }

    /**
     * Each constructor inflates before setupViews, because setupViews uses the binding that
     * inflateLayout creates.
     */
    public ChannelTuneView(Context context) {
        super(context);
        inflateLayout();
        setupViews();
    }

    public ChannelTuneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        setupViews();
    }

    public ChannelTuneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        setupViews();
    }

    /**
     * Returns false with no adapter and true when the first item is not selected or the event
     * belongs to the press already seen. Otherwise a new press is accepted only when toDigit gives
     * a digit: a key that maps to 5 returns true, and one that maps to -1 returns false.
     */
    public boolean shouldHandleKey(@NonNull KeyEvent event) {
        if (adapter == null) {
            return false;
        }

        if (!adapter.isFirstItemSelected()) {
            return true;
        }
        if (lastKeyDownTime != event.getDownTime()) {
            int digit = KeyCodeUtils.toDigit(event.getKeyCode());
            String number = Integer.toString(digit);

            return digit != -1 && adapter.isFirstItemSelected() && !TextUtils.isEmpty(number);
        } else {
            return true;
        }
    }

    /**
     * Hides the component with an animation, if it is visible.
     *
     * @param animLength the animation length
     */
    public void hide(int animLength) {
        // When the view is not visible nothing animates, and the flag is simply cleared.
        if (getVisibility() == VISIBLE) {
            AnimatorSet set = new AnimatorSet();
            // A cancelled fade only clears the flag and leaves the view as it is. A finished one
            // makes the view INVISIBLE rather than GONE and also hides the message text.
            set.addListener(new NoOpAnimatorListener() {

                @Override
                public void onAnimationCancel(@Nullable Animator animation) {
                    animating.set(false);
                }

                @Override
                public void onAnimationEnd(@Nullable Animator animation) {
                    setVisibility(INVISIBLE);
                    binding.titleText.setVisibility(GONE);
                    animating.set(false);
                }
            });
            set.setDuration(animLength);
            set.playTogether(AppUtils2.createAlphaAnimators(false, this));
            set.start();
        } else {
            animating.set(false);
        }
    }

    /**
     * Inflates into this view and binds the views in a fixed order. id tracks the view being
     * looked up, so the exception names the first one that is missing.
     */
    public final void inflateLayout() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_channel_tune, this);
        // Bind the inflated views, failing when the layout lacks one of them
        int id = R.id.iv_background;
        ImageView backgroundView = findViewById(R.id.iv_background);
        if (backgroundView != null) {
            id = R.id.rv_channel_tuner;
            RecyclerView recyclerView = findViewById(R.id.rv_channel_tuner);
            if (recyclerView != null) {
                id = R.id.tv_channel_tuner_message;
                EnhancedTextView messageView = findViewById(R.id.tv_channel_tuner_message);
                if (messageView != null) {
                    binding = new RecyclerListBinding(this, backgroundView, recyclerView, messageView);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setupViews() {
        // The edit-mode preview skips setup; inflation has still happened.
        if (isInEditMode()) {
            return;
        }

        // The unavailable-channel message is prepared but starts hidden.
        binding.titleText.setText(RailViewUtils.getString(R.string.channel_tune_channel_unavailable));
        binding.titleText.setVisibility(GONE);

        // The list stays empty until setChannelList installs an adapter.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setItemAnimator(new ScaleItemAnimator());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new EdgeSpacingDecoration(RailViewUtils.getDimenSafe(getContext(), R.dimen.spacing_xxs)));
    }

    /**
     * Handles the key event to modify the channels tuner list accordingly or show the component.
     *
     * @param event the key event
     */
    public boolean handleKeyEvent(KeyEvent event) {
        // No event or no adapter means the key is left unhandled.
        if (event == null || adapter == null) {
            return false;
        }

        boolean result = false;

        // When the first item is not selected, the event is claimed as handled without touching
        // the list.
        if (adapter.isFirstItemSelected()) {
            if (hideRunnable != null) {
                removeCallbacks(hideRunnable);
            }
            // Cancels the pending runnable before posting a new one, so it fires 1500 ms after the
            // last key event, not the first.
            hideRunnable = new ChannelTuneRunnable(this);
            postDelayed(hideRunnable, 1500);

            // Records the press before any other check, so a press that is ignored below, such as
            // a non-digit or one made during an animation, is still treated as handled on its
            // repeat events.
            if (lastKeyDownTime != event.getDownTime()) {
                lastKeyDownTime = event.getDownTime();
                int digit = KeyCodeUtils.toDigit(event.getKeyCode());

                if (digit != -1) {
                    String number = Integer.toString(digit);

                    // While a fade is running the digit is dropped and the result stays false.
                    if (!animating.get()) {
                        // Fades in only from INVISIBLE, which is the state hide leaves the view
                        // in, for 250 ms.
                        if (getVisibility() == INVISIBLE) {
                            AnimatorSet set = new AnimatorSet();
                            set.addListener(new ChannelTuneStartListener(this));
                            set.setDuration(250);
                            set.playTogether(AppUtils2.createAlphaAnimators(true, this));
                            set.start();
                        }

                        if (adapter != null) {
                            boolean firstRemoved = false;

                            // Shifts the slots one to the left. For example, with slots [p, p, 1,
                            // 2] and key 7, removing index 0 gives [p, 1, 2], the old last slot is
                            // redrawn, and appending gives [p, 1, 2, 7] with an insert at index 3.
                            if (adapter.isFirstItemSelected() && !TextUtils.isEmpty(number)) {
                                AppUtils2.removeFirstItem(adapter.items);
                                adapter.notifyItemRemoved(0);
                                adapter.notifyItemChanged(AppUtils2.lastIndex(adapter.items));
                                adapter.items.add(number);
                                adapter.notifyItemInserted(AppUtils2.lastIndex(adapter.items));
                                firstRemoved = true;

                            }

                            // True only when a digit was appended.
                            result = firstRemoved;
                        }
                    }
                }
            } else {
                // A repeat event of an already processed press is consumed.
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Sets up the tuner list.
     * @param listener the channel listener
     * @param channelNumber the size passed to the adapter, or -1 to use 4
     * @param placeholder the placeholder used while there's no channel number set
     */
    public void setChannelList(ChannelListener listener, int channelNumber, String placeholder) {
        // A count of -1 selects four slots, and any other value is passed as given; for example, 3
        // gives three slots.
        int maxChannels = channelNumber != -1 ? channelNumber : 4;

        adapter = new ChannelTuneAdapter(placeholder, maxChannels);
        binding.recyclerView.setAdapter(adapter);
        // The adapter is replaced on each call, so earlier digits are lost.
        channelListener = listener;
    }

    /**
     * Returns the tuned channel number.
     *
     * @return the tuned channel number
     */
    public int getChannelNumber() {
        // Walks the slots from right to left, multiplying the place value by 10 at each step.
        // Slots that matchesChannel accepts count as 0, and any other slot must parse as an
        // integer. For example, [p, 1, 2, 7] gives 7 + 2·10 + 1·100 + 0 = 127. With no adapter,
        // the result is 0.
        int number = 0;

        int multiplier = 1;
        if (adapter != null) {
            for (int i = AppUtils2.lastIndex(adapter.items); i >= 0; i--) {
                int digit = 0;
                if (i >= 0 && i <= AppUtils2.maxIndex(adapter.items)) {
                    String value = adapter.items.get(i);
                    digit = !adapter.matchesChannel(value) ?
                            Integer.parseInt(value) : 0;
                }
                number += digit * multiplier;
                multiplier *= 10;
            }
        }

        return number;
    }

}
