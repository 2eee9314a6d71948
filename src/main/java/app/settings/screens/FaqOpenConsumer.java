/*
 * Opens the FAQ details screen for a group and page pair emitted by a reactive stream on the
 * settings screen. It sets a flag on the fragment, then puts the FAQ breadcrumb, the group title,
 * the page title and the page text into a Bundle. The bundle goes to the navigator under the
 * faq-details key, with the fragment's activity as the host.
 */
package app.settings.screens;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.vodafone.vtv.atv.es.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import app.settings.ui.SettingsPageGroupUi;
import app.settings.ui.SettingsPageUi;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;

public final class FaqOpenConsumer implements Consumer {
    public final SettingsFragment viewModel;

    public FaqOpenConsumer(SettingsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(Object p1) {
        Pair pair = (Pair) p1;

        SettingsFragment owner = viewModel;
        Objects.requireNonNull(owner);

        SettingsPageGroupUi group = (SettingsPageGroupUi) pair.first;
        SettingsPageUi page = (SettingsPageUi) pair.second;

        // If either half of the pair is missing, nothing happens and the fragment's flag keeps its
        // old value.
        if (group == null || page == null) {
        } else {
            owner.delayPosted = true;

            FragmentActivity activity = owner.requireActivity();
            String breadcrumb = RailViewUtils.getString(R.string.settings_category_faq);
            String groupTitle = group.getTitle();
            String pageTitle = page.getTitle();
            String pageText = page.getText();

            Bundle bundle = new Bundle();
            // Each value goes under its own faq-details key. A null title or text is stored as
            // null in the bundle.
            bundle.putString("faq-details-parent-title", breadcrumb);
            bundle.putString("faq-details-title", groupTitle);
            bundle.putString("faq-details-text-title", pageTitle);
            bundle.putString("faq-details-text", pageText);

            Navigator.launchSettingsContentWithBundle(activity, "faq-details", bundle);
        }
    }
}
