/*
 * Maps a help index into UI groups of pages. Each group of the index becomes a group whose pages
 * are the items named by its leaf ids, looked up in the index's page map. A null index yields an
 * empty list.
 */
package app.settings.handlers;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.catalog.HelpGroup;
import app.catalog.HelpIndex;
import app.catalog.HelpItem;
import app.settings.ui.SettingsPageGroupUi;
import app.settings.ui.SettingsPageUi;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Objects;

public final class ChannelListMapper implements io.reactivex.functions.Function {
    public final SettingsViewModel viewModel;

    public ChannelListMapper(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object apply(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        HelpIndex helpIndex = (HelpIndex) o;
        Objects.requireNonNull(settingsViewModel);
        // Returned as a raw list of SettingsPageGroupUi, in the same order as the index's groups.
        LinkedList groups = new LinkedList<>();
        if (helpIndex != null) {
            LinkedHashMap<String, HelpItem> items = helpIndex.getPages();
            int groupIndex = 0;
            for (HelpGroup helpGroup : helpIndex.getGroups()) {
                LinkedList<SettingsPageUi> pages = new LinkedList<>();
                int pageIndex = 0;
                for (String id : helpGroup.getLeafs()) {
                    HelpItem helpItem = items.get(id);
                    // Leaf ids without a matching page are skipped without taking a position, so
                    // page positions stay contiguous: for leaves a, b, c where b is missing, a
                    // gets 0 and c gets 1.
                    if (helpItem == null) {
                        continue;
                    }
                    pages.add(new SettingsPageUi(pageIndex, helpItem.getQuestion(), helpItem.getAnswer()));
                    pageIndex++;
                }
                // A group whose leaves all miss is still added, with an empty page list.
                groups.add(new SettingsPageGroupUi(groupIndex, helpGroup.getGroup(), pages));
                groupIndex++;
            }
        }
        return groups;
    }
}
