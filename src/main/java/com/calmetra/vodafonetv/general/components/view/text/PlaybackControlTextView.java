package com.calmetra.vodafonetv.general.components.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import app.core.AppStyleables;
import app.ui.binding.IconTextPairBinding;
import app.image.loading.RailViewUtils;

/**
 * Custom compound view composed by two {@link IconTextView} to handle the different
 * playback controls.
 */
@SuppressLint("AppCompatCustomView")
public class PlaybackControlTextView
        extends RelativeLayout {

    // default text size
    public int textSize;

    // primary icon color
    public ColorStateList primaryTextColors;
    // secondary icon color
    public ColorStateList secondaryTextColors;
    // shadow color
    public ColorStateList shadowColors;

    /**
     * Assigned only by the constructor outside edit mode. setControl, applyShadow and
     * applyTextColors read it, and firstIconText is the back icon while secondIconText is the
     * upfront one.
     */
    public IconTextPairBinding views;

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public PlaybackControlTextView(Context context) {
        // Passes null attrs, so no attributes are read: textSize takes the R.dimen.text_xl default,
        // and all colours stay null.
        this(context, null);
    }

    /**
     * Apply the correct shadow based on the drawable state of the component.
     */
    public final void applyShadow() {
        // Both icons get the same shadow colour, taken from this layout's drawable state rather
        // than from the children's.
        if (shadowColors != null) {
            // apply it
            views.firstIconText.setShadowLayer(8, 0, 0,
                                               shadowColors.getColorForState(getDrawableState(), 0));
            views.secondIconText.setShadowLayer(8, 0, 0,
                                                shadowColors.getColorForState(getDrawableState(), 0));
            // invalidate component
            invalidate();
        }
    }

    /**
     * Primary colours go to the upfront icon and secondary colours to the back icon, both resolved
     * against this layout's drawable state.
     */
    public final void applyTextColors() {
        if (primaryTextColors != null) {
            /**
             * Apply it for upfront icon
             */
            views.secondIconText.setTextColor(primaryTextColors.getColorForState(getDrawableState(), 0));
            invalidate();
        }
        if (secondaryTextColors != null) {
            /**
             * Apply it for back icon
             */
            views.firstIconText.setTextColor(secondaryTextColors.getColorForState(getDrawableState(), 0));
            invalidate();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        applyShadow();
        // Both are reapplied on every state change so the children follow the container's state.
        applyTextColors();
    }

    /**
     * Given a status mode configure the appropriate icons on the component.
     */
    public void setControl(int controlCode) {
        String type;

        // Each listed code maps to a type name, with two codes sharing each of the fast types; any
        // other code becomes "UNDEFINED", which shows the play icon.
        switch (controlCode) {
            case -320:
            case -240:
                type = "REWIND_FAST";
                break;
            case -80:
                type = "REWIND_MEDIUM";
                break;
            case -20:
                type = "REWIND_SLOW";
                break;
            case 0:
                type = "PLAY";
                break;
            case 20:
                type = "FORWARD_SLOW";
                break;
            case 80:
                type = "FORWARD_MEDIUM";
                break;
            case 240:
            case 320:
                type = "FORWARD_FAST";
                break;
            default:
                type = "UNDEFINED";
        }

        setControl(type);
    }

    /**
     * Set the icons for the given control type.
     */
    public void setControl(String type) {
        // Type names must match exactly; an unknown name reaches the default case, which hides
        // both icons, unlike "UNDEFINED", which shows play.
        views.firstIconText.setVisibility(VISIBLE);
        views.secondIconText.setVisibility(VISIBLE);
        switch (type) {
            case "REWIND_FAST":
                // Rewind aligns the upfront icon to the end and forward aligns it to the start;
                // single-icon types centre it.
                views.secondIconText.setGravity(Gravity.END);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_fast_rewind);
                // The back icon always shows the fast glyph for its direction, and only the
                // upfront icon varies with speed.
                RailViewUtils.setTextFromRes(views.firstIconText, R.string.playback_control_fast_rewind);
                break;

            case "REWIND_MEDIUM":
                views.secondIconText.setGravity(Gravity.END);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_medium_rewind);
                RailViewUtils.setTextFromRes(views.firstIconText, R.string.playback_control_fast_rewind);
                break;
            case "REWIND_SLOW":
                views.secondIconText.setGravity(Gravity.END);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_slow_rewind);
                RailViewUtils.setTextFromRes(views.firstIconText, R.string.playback_control_fast_rewind);
                break;
            case "PAUSE":
                views.secondIconText.setGravity(Gravity.CENTER);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_pause);
                // Single-icon types show only the upfront icon centred and hide the back one.
                views.firstIconText.setVisibility(GONE);
                break;
            case "PLAY":
                views.secondIconText.setGravity(Gravity.CENTER);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_play);
                views.firstIconText.setVisibility(GONE);
                break;
            case "FORWARD_FAST":
                views.secondIconText.setGravity(Gravity.START);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_fast_forward);
                RailViewUtils.setTextFromRes(views.firstIconText, R.string.playback_control_fast_forward);
                break;
            case "FORWARD_MEDIUM":
                views.secondIconText.setGravity(Gravity.START);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_medium_forward);
                RailViewUtils.setTextFromRes(views.firstIconText, R.string.playback_control_fast_forward);
                break;
            case "FORWARD_SLOW":
                views.secondIconText.setGravity(Gravity.START);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_slow_forward);
                RailViewUtils.setTextFromRes(views.firstIconText, R.string.playback_control_fast_forward);
                break;
            case "REPLAY":
                views.secondIconText.setGravity(Gravity.CENTER);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_replay);
                views.firstIconText.setVisibility(GONE);
                break;
            case "UNDEFINED":
                // Renders exactly like "PLAY".
                views.secondIconText.setGravity(Gravity.CENTER);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_play);
                views.firstIconText.setVisibility(GONE);
                break;
            case "STOP":
                views.secondIconText.setGravity(Gravity.CENTER);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_stop);
                views.firstIconText.setVisibility(GONE);
                break;
            case "SKIP":
                views.secondIconText.setGravity(Gravity.CENTER);
                RailViewUtils.setTextFromRes(views.secondIconText, R.string.playback_control_skip);
                views.firstIconText.setVisibility(GONE);
                break;
            default:
                views.secondIconText.setVisibility(GONE);
                views.firstIconText.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        /**
         * Do nothing if the visibility status is the same
         */
        if (visibility == this.getVisibility()) {
            return;
        }

        super.setVisibility(visibility);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public PlaybackControlTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public PlaybackControlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textSize = RailViewUtils.getDimenSafe(context, R.dimen.text_xl);
        // With null attrs nothing is read and every field keeps its default.
        if (attrs != null) {
            // get all attributes
            TypedArray ta = context.obtainStyledAttributes(attrs, AppStyleables.PlaybackControlTextView);
            // Falls back to R.dimen.text_xl, read through getDimenSafe, when the attribute is
            // absent.
            textSize = ta.getDimensionPixelSize(2,
                                                RailViewUtils.getDimenSafe(context, R.dimen.text_xl));
            // Index 1 holds the primary colours, 0 the secondary and 3 the shadow.
            primaryTextColors = ta.getColorStateList(1);
            secondaryTextColors = ta.getColorStateList(0);
            shadowColors = ta.getColorStateList(3);
            ta.recycle();
        }

        // Edit mode skips inflation, so views stays null there.
        if (!isInEditMode()) {
            /**
             * Inflate the layout inside it
             */
            LayoutInflater.from(context)
                          .inflate(R.layout.view_playback_controls_icon, this);
            // bind the inflated icons, failing if any of them is missing
            int missingId = R.id.itv_back_icon;
            IconTextView backIcon = findViewById(R.id.itv_back_icon);
            if (backIcon != null) {
                missingId = R.id.itv_upfront_icon;
                IconTextView upfrontIcon = findViewById(R.id.itv_upfront_icon);
                if (upfrontIcon != null) {
                    // Argument order sets firstIconText to the back icon and secondIconText to the
                    // upfront icon.
                    views = new IconTextPairBinding(this, backIcon, upfrontIcon);
                    // apply the text size
                    views.firstIconText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    views.secondIconText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    // apply text colors based on the current drawable state
                    applyTextColors();
                    // apply shadow
                    applyShadow();
                    // Returns before the throw below once both icons are bound.
                    return;
                }
            }
            // Reached only when a required child is missing; the message names its resource.
            String resourceName = getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
