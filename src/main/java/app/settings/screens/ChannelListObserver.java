/*
 * Turns each settings group in the observed list into a row of the settings fragment, with the
 * group's title as the row header. Rows are created in list order. A null list adds nothing.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.settings.ui.SettingsPageGroupUi;
import app.settings.ui.SettingsPageUi;
import list.slots.PassthroughItems;
import app.rail.row.TitleHeaderItem;

public final class ChannelListObserver implements Observer {
    public final SettingsFragment viewModel;

    public ChannelListObserver(SettingsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        List groups = (List) p1;

        SettingsFragment owner = viewModel;
        Objects.requireNonNull(owner);

        if (groups == null) {
        } else {
            Iterator<SettingsPageGroupUi> iterator = groups.iterator();

            while (iterator.hasNext()) {
                SettingsPageGroupUi group = iterator.next();
                List<SettingsPageUi> pages = group.getPages();

                // Groups without pages get no row.
                if (pages.isEmpty()) {
                } else {
                    // Each row gets a title header, the group itself, its pages and the shared
                    // passthrough item set. The last argument is left null.
                    owner.createRow(new TitleHeaderItem(group.getTitle()), group, pages, PassthroughItems.INSTANCE, null);
                }
            }
        }
    }
}
