package com.calmetra.vodafonetv.general.components.view.notification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.RecyclerTextBinding;
import app.pin.entry.FullscreenPinHider;
import app.pin.entry.PinPadAdapter;
import app.image.loading.RailViewUtils;

/**
 * A single PIN entry, representing a digit of the complete PIN.
 * <p/>
 * Allows the user to navigate up and down along the PIN pad.
 */
public class FullscreenPinEntryView extends ConstraintLayout {

    public static final int NO_INDEX = 0;

    public RecyclerTextBinding binding;
    public PinPadAdapter adapter;

    /**
     * Whether hiding the keypad should be delayed when the focus is lost.
     */
    public boolean hidePending = false;

    /**
     * Runnable posted to hide the keypad after the focus was lost.
     */
    public final Runnable hideRunnable = new FullscreenPinHider(this);

    /**
     * The constructor to inflate the layout of PINs.
     * @param context The context
     */
    public FullscreenPinEntryView(Context context) {
        this(context, null);
    }

    public FullscreenPinEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenPinEntryView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

        // inflating the layout of PIN views
        LayoutInflater.from(mContext).inflate(R.layout.view_fullscreen_pin_entry, this);

        // binding the child views, reporting the first one missing
        int missingId = R.id.rv_element;
        // Views are looked up in a fixed order, and missingId moves ahead before each lookup, so
        // the exception names the first absent view.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_element);
        if (recyclerView != null) {
            missingId = R.id.tv_down_number;
            EnhancedTextView downNumberText = (EnhancedTextView) findViewById(R.id.tv_down_number);
            if (downNumberText != null) {
                missingId = R.id.tv_element_hidden;
                MutableTextView hiddenElementText = (MutableTextView) findViewById(R.id.tv_element_hidden);
                if (hiddenElementText != null) {
                    missingId = R.id.tv_up_number;
                    EnhancedTextView upNumberText = (EnhancedTextView) findViewById(R.id.tv_up_number);
                    if (upNumberText != null) {
                        this.binding = new RecyclerTextBinding(this, recyclerView, downNumberText, hiddenElementText, upNumberText);
                        // The entry itself is the focus target that selectEntry requests and that
                        // the focus listener below reacts to.
                        setFocusable(true);

                        // setting the layout manager
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        adapter = new PinPadAdapter();
                        binding.recyclerView.setAdapter(adapter);

                        // activate marquee for subtitle text.
                        binding.subtitleText.setSelected(true);

                        // Registered last, once binding and adapter exist, because
                        // handleFocusChange dereferences binding.
                        setOnFocusChangeListener(this::handleFocusChange);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        // Construction never returns with a null binding. Any of the four views missing ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * To change the state of focus of the current view.
     */
    private void setFocused(boolean focused) {
        // Highlight state lives in the adapter. The whole list is rebound so every row reflects
        // it.
        if (adapter != null) {
            adapter.highlighted = focused;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * To reset the state of the views.
     */
    public final void resetState() {
        // Drops any pending delayed hide so it cannot fire after the reset.
        removeCallbacks(hideRunnable);

        // INVISIBLE rather than GONE keeps the list's space, so the entry does not change size
        // when swapping.
        RailViewUtils.setVisibilityOnUi(VISIBLE, binding.subtitleText);
        RailViewUtils.setVisibilityOnUi(INVISIBLE, binding.recyclerView);

        setFocused(false);
    }

    /**
     * To verify if the state of the PIN has changed.
     */
    public boolean hasValueChanged() {
        if (adapter != null) {
            String selectedKey = adapter.getSelectedKey();
            // An entry counts as set only with a non-empty key other than the dash label. No
            // adapter counts as unset.
            return !TextUtils.isEmpty(selectedKey) && !selectedKey.equals(adapter.dashLabel);
        }
        return false;
    }

    /**
     * Verifying if the focus gained or was lost to implement the current behavior.
     */
    public void handleFocusChange(View v, boolean focused) {
        // Title and detail texts follow focus on every change, whether or not a digit was chosen.
        RailViewUtils.setVisibilityOnUi(focused ? VISIBLE : INVISIBLE,
                binding.detailText, binding.titleText);

        // once a value was chosen, the keypad list is only shown while focused
        if (hasValueChanged()) {
            if (focused) {
                // Refocus cancels a hide posted on an earlier focus loss, which would otherwise
                // hide the list just shown.
                removeCallbacks(hideRunnable);
                setFocused(true);

                RailViewUtils.setVisibilityOnUi(VISIBLE, binding.recyclerView);
                RailViewUtils.setVisibilityOnUi(INVISIBLE, binding.subtitleText);

            } else if (hidePending) {
                // ensure task is properly disabled
                removeCallbacks(hideRunnable);

                // Hide 250 ms later instead of at once. The earlier callback is removed first, so
                // at most one is queued.
                postDelayed(hideRunnable, 250);
            } else {
                // Focus lost without a pending flag hides the list immediately.
                resetState();
            }
        } else {
            // With no digit chosen only the highlight follows focus, and the list visibility is
            // left as it is.
            removeCallbacks(hideRunnable);

            setFocused(focused);
        }
    }

    /**
     * To return the value of the digit selected for the current PIN.
     */
    public String getValueSelected() {
        // Null without an adapter. Callers building the PIN check hasValueChanged first.
        return adapter != null ? adapter.getSelectedKey() : null;
    }
}
