/*
 * Shows one FAQ answer as a text-block settings screen. onCreate copies four strings from the
 * fragment arguments into fields, and the overridden getters return them. The entry's text title
 * is returned as the decoration title, while getTextTitle and getDescription return null.
 */
package app.settings.screens;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.image.loading.RailViewUtils;

import com.vodafone.vtv.atv.es.R;

public class FaqDetailsFragment extends SettingsTextBlockFragment {

    public String parentTitle;
    @Nullable
    public String text;
    @Nullable
    public String textTitle;
    @Nullable
    public String title;

    @Override
    @Nullable
    public String getDecorationTitle() {
        return this.textTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment has no arguments, all four fields stay null and every getter that
        // returns them yields null.
        Bundle args = getArguments();
        if (args != null) {
            this.parentTitle = args.getString("faq-details-parent-title");
            this.title = args.getString("faq-details-title");
            this.textTitle = args.getString("faq-details-text-title");
            this.text = args.getString("faq-details-text");
        }
    }

    @Override
    public String getParentTitle() {
        return this.parentTitle;
    }

    @Override
    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getTextTitle() {
        return null;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public String getActionLabel() {
        return RailViewUtils.getString(R.string.common_button_done);
    }

    @Override
    public void onActionClicked(View view) {
        // onShow is called first, and then the activity's back handling runs, so Done leaves the
        // screen the same way a back press does.
        onShow();
        requireActivity().onBackPressed();
    }

    @Override
    public boolean isBodyFocusable() {
        return true;
    }
}
