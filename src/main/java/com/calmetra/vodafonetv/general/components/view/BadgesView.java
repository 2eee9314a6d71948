/*
 * Shows up to a fixed number of icon-font badges in a row, taking each badge's text and colors
 * from a style table indexed by the configured style row and the badge type. readAttributes must
 * run before initViews, because initViews sizes the slot array from badgeCount. The context-only
 * constructor skips readAttributes, which leaves zero slots, so no badge can ever be shown. The
 * badges list mirrors the filled slots in order, and setFocused relies on that order.
 */
package com.calmetra.vodafonetv.general.components.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Badge;
import app.core.AppStyleables;
import app.image.loading.RailViewUtils;
import app.programme.seasons.RecordingStatusRules;
import app.ui.text.TextViewHyphenationKt;

import java.util.ArrayList;
import java.util.List;

public class BadgesView extends LinearLayout {

    public float textSize = 0;
    public int badgeSpacing = 0;
    /**
     * Number of slots. It is 0 until readAttributes sets it, with a default of 3.
     */
    public int badgeCount = 0;
    /**
     * Row of RailViewUtils.badgeStyles that is used for every badge lookup.
     */
    public int styleIndex;
    /**
     * When set, this overrides the style color in showBadge and is resolved against the view's
     * current drawable state.
     */
    public ColorStateList textColor;
    public AppCompatTextView[] badgeViews;

    /**
     * Badges currently shown. Position i is expected to match badgeViews[i], which holds when the
     * list is filled through addBadge or setBadges.
     */
    public final List<Badge> badges = new ArrayList<>();

    public BadgesView(@NonNull final Context context) {
        super(context);
        initViews();
    }

    public BadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews();
    }

    public BadgesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();
    }

    /**
     * Fills slot index with the badge's style text and color. Three cases are rejected with no
     * side effects: a badge already in the list (by equals), an index outside 0..badgeCount-1, and
     * a type whose style cell is null. In each of these the list does not grow, so the next
     * addBadge reuses the same slot.
     */
    public final void showBadge(int index, @NonNull Badge badge) {
        // Avoid duplicates, i.e. reapply of the same badges
        if (badges.contains(badge)) {
            return;
        }
        boolean validBadge = index >= 0 && index < badgeCount;
        if (!validBadge) {
            return;
        }
        RecordingStatusRules.StatusBadge id = badge.type;
        final RailViewUtils.BadgeStyle style = RailViewUtils.badgeStyles[styleIndex][id.ordinal()];
        if (style == null) {
            return;
        }
        // The badge is added only after every check passes, so the list size stays equal to the
        // number of filled slots.
        badges.add(badge);

        var font = badgeViews[index];
        font.setText(style.textRes);
        if (textColor != null) {
            font.setTextColor(textColor.getColorForState(getDrawableState(), 0));
        } else {
            font.setTextColor(
                RailViewUtils.getColorSafe(getContext(), style.colorNormal)
            );
        }
        font.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the badge to the next free slot. Once badgeCount badges are shown, the index check
     * ignores further calls.
     */
    public void addBadge(@NonNull Badge badge) {
        showBadge(badges.size(), badge);
    }

    public final void initViews() {
        badgeViews = new AppCompatTextView[badgeCount];
        final Typeface ttf = ResourcesCompat.getFont(getContext(), R.font.vodacons);

        // Each view is inserted at child position 0, so later slots end up further left. With 3
        // slots the child order is badgeViews[2], [1], [0], and only the rightmost one,
        // badgeViews[0], has no right margin.
        for (int i = 0; i < badgeCount; ++i) {
            AppCompatTextView view = new AppCompatTextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            view.setTypeface(ttf);
            // Slots start hidden and become visible only through showBadge.
            view.setVisibility(View.GONE);
            TextViewHyphenationKt.disableHyphenation(view);
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            params.rightMargin = (i == 0) ? 0 : badgeSpacing;
            badgeViews[i] = view;
            addView(view, 0, params);
        }
        if (isInEditMode()) {
            return;
        }
        clearBadges();
    }

    public final void readAttributes(@NonNull Context context, @NonNull AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.BadgesView);
        // Defaults apply when an attribute is missing: 3 slots, 18 px text, no spacing and style
        // row 0. A missing color leaves textColor null, so the style colors are used instead.
        badgeCount = a.getInt(3, 3);
        textSize = a.getDimensionPixelSize(4, 18);
        badgeSpacing = a.getDimensionPixelSize(1, 0);
        styleIndex = a.getInt(2, 0);
        textColor = a.getColorStateList(0);
        a.recycle();
    }

    public void clearBadges() {
        // Returns without touching the views when nothing has been shown.
        if (badges.isEmpty()) {
            return;
        }
        badges.clear();
        for (AppCompatTextView badgeView : badgeViews) {
            RailViewUtils.setTextOrHide(badgeView, "", View.GONE);
        }
    }

    /**
     * Replaces the shown set. With 3 slots and [A, A, B, C, D], A fills slot 0 and the second A is
     * skipped as a duplicate. B and C then fill slots 1 and 2, and D is dropped because index 3 is
     * out of range. A null list leaves the row cleared.
     */
    public void setBadges(@Nullable final List<Badge> badges) {
        clearBadges();
        if (badges == null) {
            return;
        }
        for (Badge badge : badges) {
            showBadge(this.badges.size(), badge);
        }
    }

    /**
     * Switches each shown badge between its style's focus color and normal color, looking the
     * style up again from the badge type. This replaces any textColor override applied in
     * showBadge.
     */
    public void setFocused(boolean state) {
        for (int i = 0; i < badges.size(); i++) {
            final Badge badge = badges.get(i);
            if (badge == null) {
                continue;
            }
            final RailViewUtils.BadgeStyle style = RailViewUtils.badgeStyles[styleIndex][badge.type.ordinal()];
            if (style == null) {
                continue;
            }
            badgeViews[i].setTextColor(RailViewUtils.getColorSafe(getContext(), state ? style.colorFocus : style.colorNormal));
        }
    }
}
