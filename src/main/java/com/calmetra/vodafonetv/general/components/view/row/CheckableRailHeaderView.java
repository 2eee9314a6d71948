/*
 * Relative layout that only carries a TextRowBinding for outside code to read through getBinding;
 * no constructor inflates a layout or assigns the binding, so it stays null until the public field
 * is set elsewhere.
 */
package com.calmetra.vodafonetv.general.components.view.row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ui.binding.TextRowBinding;

public class CheckableRailHeaderView extends RelativeLayout {
    public TextRowBinding binding;

    public CheckableRailHeaderView(Context context) {
        super(context);
    }

    public CheckableRailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableRailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextRowBinding getBinding() {
        return binding;
    }
}
