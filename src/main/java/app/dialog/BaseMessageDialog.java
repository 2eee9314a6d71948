package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;

/**
 * Full screen message dialog: a background image, a title, a description and the actions each
 * subclass lays out. The content view is created once, then all actions are hidden and
 * {@link #bindTexts()} shows the ones that have a text.
 */
public abstract class BaseMessageDialog extends Dialog {

    /**
     * Told when back is pressed. Without one, back dismisses the dialog.
     */
    public interface BackPressedListener {
        void onDismissRequested(BaseMessageDialog dialog);
    }

    @DrawableRes
    public int iconResId;
    @Nullable
    public String title;
    @Nullable
    public String description;
    @Nullable
    public BackPressedListener backPressedListener;

    /**
     * Null until the dialog is created.
     */
    @Nullable
    public View contentView;

    public BaseMessageDialog(@NonNull Context context) {
        super(context, R.style.MessageDialog);
    }

    /**
     * Inflates the layout and keeps its views.
     */
    @NonNull
    public abstract View createContentView();

    public abstract void requestDefaultFocus();

    /**
     * Hides every action view, so that only the ones bound with a text show.
     */
    public abstract void hideActions();

    @NonNull
    public abstract TextView getTitleView();

    @NonNull
    public abstract TextView getDescriptionView();

    @NonNull
    public abstract ImageView getIconView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = createContentView();
        setContentView(contentView);
        hideActions();
        bindTexts();
        requestDefaultFocus();
    }

    /**
     * An icon id of 0 leaves the image empty; an empty title or description hides its view.
     */
    public void bindTexts() {
        if (iconResId != 0) {
            getIconView().setImageResource(iconResId);
        }
        RailViewUtils.setTextOrHide(getTitleView(), title, View.GONE);
        RailViewUtils.setTextOrHide(getDescriptionView(), description, View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (backPressedListener != null) {
            backPressedListener.onDismissRequested(this);
        } else {
            dismiss();
        }
    }

    /**
     * Shows the dialog unless the activity is finishing or gone, when showing it would throw.
     */
    public static void showSafely(@Nullable Activity activity, @NonNull BaseMessageDialog dialog) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Same as {@link #showSafely(Activity, BaseMessageDialog)}.
     */
    public static void show(@Nullable Activity activity, @NonNull BaseMessageDialog dialog) {
        showSafely(activity, dialog);
    }
}
