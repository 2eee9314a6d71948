package com.calmetra.vodafonetv.general.components.view.zalvelix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.leanback.widget.HorizontalGridView;

import com.vodafone.vtv.atv.es.R;

import app.programme.button.ButtonGroup;
import app.programme.button.ZalveLixButton;
import app.image.loading.RailViewUtils;
import app.programme.rail.ButtonsAdapter;
import app.programme.rail.ButtonsEventHandler;
import app.programme.rail.ButtonsScrollTask;
import app.programme.rail.ProgrammeGridView;
import app.settings.AppUtils2;
import keyboard.decoration.EdgeSpacingDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single-row rail of programme info buttons. A ButtonGroup can be expanded in place: its children
 * are inserted right after it and the buttons that follow it are removed. Collapsing reverses
 * this.
 */
public class ButtonsRecyclerView extends RelativeLayout {

    public static final int INITIAL_INDEX = 0;

    @Nullable
    public ButtonGroup openedButton;

    @Nullable
    public ButtonListener buttonListener;

    /**
     * Full collapsed list of buttons. A group's index in this list is used as its adapter
     * position, so adapter items up to and including the group must match this list.
     */
    public final List<ZalveLixButton> buttons = new ArrayList<>();

    /**
     * Kept in step with openedButton: both are set in setOpenButtonStack and cleared in
     * collapseStack. getOpenedStackableButton returns openedButton only while this flag is true.
     */
    public final AtomicBoolean isButtonStackOpen = new AtomicBoolean(false);

    public final AtomicBoolean isUpdating = new AtomicBoolean(false);

    @Nullable
    public ButtonsAdapter adapter;

    /**
     * Property layout
     */
    public HorizontalGridView buttonsGrid;

    public ButtonsRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ButtonsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Add rail
        buttonsGrid = new ProgrammeGridView(this, getContext());

        int railHeight = RailViewUtils.getDimenSafe(getContext(), R.dimen.programme_info_button_height);
        buttonsGrid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, railHeight));
        buttonsGrid.setNumRows(1);
        buttonsGrid.setItemAlignmentOffset(0);
        buttonsGrid.setItemAlignmentOffsetPercent(HorizontalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED);
        buttonsGrid.setItemAlignmentOffsetWithPadding(true);
        // A fixed pixel offset with the percent disabled pins the focused button at the horizontal
        // content margin. WINDOW_ALIGN_NO_EDGE keeps that position even at either end of the rail.
        buttonsGrid.setWindowAlignmentOffset(RailViewUtils.getDimenSafe(getContext(), R.dimen.programme_info_content_margin_horizontal));

        buttonsGrid.setWindowAlignmentOffsetPercent(HorizontalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED);
        buttonsGrid.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_NO_EDGE);
        buttonsGrid.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_slide_in));
        EdgeSpacingDecoration decoration = new EdgeSpacingDecoration(RailViewUtils.getDimenSafe(getContext(), R.dimen.spacing_xxs));
        buttonsGrid.addItemDecoration(decoration);
        adapter = new ButtonsAdapter(new ButtonsEventHandler(this));
        buttonsGrid.setAdapter(adapter);
        // The grid itself takes no focus; focus stays on its items.
        buttonsGrid.setFocusable(false);
        addView(buttonsGrid);
    }

    private void setOpenButtonStack(@NonNull ButtonGroup button) {
        isButtonStackOpen.set(true);
        openedButton = button;
    }

    /**
     * Expands a stackable button with its children items
     *
     * @param button      button whose corresponding group of children items wants to be expanded
     * @param forceUpdate flag that tells if the group needs to be updated or not.
     */
    @UiThread
    public void expandButton(final ButtonGroup button, final boolean forceUpdate) {
        // -1 covers both a button that is not in the list and a group without children (see
        // indexOfButton), so childless groups never expand.
        int buttonIndex = indexOfButton(button);
        if (buttonIndex == -1 || adapter == null) {
            return;
        }

        // Set the open button stack flag and the button reference
        setOpenButtonStack(button);

        // Insert stack items
        List<ZalveLixButton> items = button.getButtons();

        AppUtils2.checkList(items);
        if (items != null) {
            // Children go right after the group. For example, a group at index 2 with 3 children
            // fills adapter positions 3 to 5.
            AppUtils2.insertAll(adapter.items, items, buttonIndex + 1);
            adapter.notifyItemRangeInserted(buttonIndex + 1, items.size());
        }
        // Get next elements which are not in the current button group (i.e. they do not belong to the
        // group that is being expanded)
        List<ZalveLixButton> nextElements = new ArrayList<>(buttons.subList(buttonIndex + 1, buttons.size()));
        if (!AppUtils2.isNullOrEmpty(nextElements)) {
            // We have elements after this button group so we need to calculate the
            // position of the first next element to notify the adapter to remove the others that exist
            int firstNextElementPosition = items.size() + buttonIndex + 1;

            // Remove next group buttons (all)
            adapter.removeItems(firstNextElementPosition, nextElements);
        }

        // Scroll to button's position
        scrollToButton(buttonIndex + 1, forceUpdate, items);
    }

    /**
     * Add these buttons to the expandable one.
     *
     * @param buttonsToAdd  these buttons should be added to the main one
     * @param buttonToStack is the main button and should expand
     */
    @UiThread
    public void insertButtons(@NonNull List<ZalveLixButton> buttonsToAdd, @NonNull ButtonGroup buttonToStack) {
        int buttonIndex = indexOfButton(buttonToStack);
        if (buttonIndex == -1) {
            return;
        }
        // Set flag that indicates that a button is expanded
        setOpenButtonStack(buttonToStack);
        // Insert stack items
        List<ZalveLixButton> items = buttonToStack.getButtons();
        // Works on the caller's list only; the adapter is neither changed nor notified here.
        AppUtils2.insertAll(buttonsToAdd, items, buttonIndex + 1);
        // Get next elements which are not in the current button group
        List<ZalveLixButton> nextElements = new ArrayList<>(buttons.subList(buttonIndex + 1, buttons.size()));

        if (!AppUtils2.isNullOrEmpty(nextElements)) {
            // we have elements after this button group so we need to calculate the
            // position of the first next element to notify the adapter to remove the others that exists
            int firstNextElementPosition = (items.size() + buttonIndex + 1);
            // Trailing buttons are removed only when the computed position lies inside
            // buttonsToAdd.
            if (firstNextElementPosition >= 0 && firstNextElementPosition < buttonsToAdd.size()) {
                buttonsToAdd.removeAll(nextElements);
            }
        }
    }

    /**
     * @return -1 if no index of the expandable button can be found
     */
    public final int indexOfButton(@NonNull ButtonGroup button) {
        // A group with no children is reported as not found.
        if (AppUtils2.isNullOrEmpty(button.getButtons())) {
            return -1;
        }
        int buttonIndex = -1;
        if (buttons != null) {
            buttonIndex = buttons.indexOf(button);
        }
        return buttonIndex;
    }

    /**
     * Collapses a stackable button once it's group of children buttons are no longer visible
     *
     * @param button main buttonElement to be collapsed
     */
    @UiThread
    public final void collapseStack(final ButtonGroup button) {
        List<ZalveLixButton> items = button.getButtons();

        if (AppUtils2.isNullOrEmpty(items) || adapter == null) {
            return;
        }

        int buttonIndex = -1;
        if (buttons != null) {
            buttonIndex = buttons.indexOf(button);
        }
        if (buttonIndex == -1) {
            return;
        }

        // State is cleared before the adapter changes, even if nothing is removed afterwards.
        openedButton = null;
        isButtonStackOpen.set(false);

        // The scroll is skipped when the group button is already selected.
        if (buttonsGrid.getSelectedPosition() != buttonIndex) {
            // Scroll to item if the selector is not in that position
            buttonsGrid.smoothScrollToPosition(buttonIndex);
        }

        adapter.removeItems(buttonIndex + 1, items);

        // Is there another button to outside the group we just removed?
        List<ZalveLixButton> outsideButtons = new ArrayList<>(buttons.subList(buttonIndex + 1, buttons.size()));
        if (!AppUtils2.isNullOrEmpty(outsideButtons)) {
            AppUtils2.checkList(outsideButtons);
            AppUtils2.insertAll(adapter.items, outsideButtons, buttonIndex + 1);
            adapter.notifyItemRangeInserted(buttonIndex + 1, outsideButtons.size());
        }
    }

    /**
     * Collapses the expanded button if there is one
     */
    @UiThread
    public boolean collapseOpenedStack() {
        if (isButtonStackOpen.get() && openedButton != null) {
            collapseStack(openedButton);
            return true;
        }
        return false;
    }

    /**
     * Scrolls the list to the expanded button's position
     *
     * @param buttonIndex button index
     * @param forceUpdate flag to signal whether the button needs to be properly positioned or not
     */
    public final void scrollToButton(final int buttonIndex, final boolean forceUpdate, @NonNull List<ZalveLixButton> items) {
        // Update closed buttons for new ones. This is only used when we expand a button
        if (forceUpdate) {
            // New button additions appear in the buttonIndex position
            int newButtonsIndex = buttonIndex;
            // With forceUpdate, the target moves to the first stacked child. For example,
            // buttonIndex 3 with the first stacked child at count 2 scrolls to 5. If no child is
            // stacked, the target stays at buttonIndex, the first child.
            for (int count = 0; count < items.size(); count++) {
                ZalveLixButton button = items.get(count);
                if (button.isStacked()) {
                    newButtonsIndex += count;
                    break;
                }
            }

            int finalIndex = newButtonsIndex;
            // Posted, so the scroll runs on a later pass of the UI thread, after the inserts and
            // removals made in this call.
            buttonsGrid.post(new ButtonsScrollTask(this, finalIndex));
        } else {
            buttonsGrid.post(new ButtonsScrollTask(this, buttonIndex));
        }
    }

    /**
     * Resets the rail state
     */
    public void resetState(boolean clearHeroUrl) {
        isUpdating.set(false);
        if (clearHeroUrl) {
            RailViewUtils.setHeroUrl(null);
        }
    }

    /**
     * @return The number of buttons that are displayed at any given time
     */
    public int getItemCount() {
        // 0 when there is no adapter. Counts expanded children too, not only the entries in
        // buttons.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Nullable
    public ButtonGroup getOpenedStackableButton() {
        return isButtonStackOpen.get() ? openedButton : null;
    }

    public void setButtonListener(@NonNull ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public interface ButtonListener {
        void onButtonClicked(View v, ZalveLixButton button);

        void onButtonFocusChanged(View c, boolean b, ZalveLixButton button);
    }
}
