/*
 * Implements SeasonsAdapter.SeasonSelectionListener and only keeps the SeasonSelectorView given at
 * construction.
 */
package app.programme.rail;

import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;

public final class SeasonSelectorListener implements SeasonsAdapter.SeasonSelectionListener {
    public final SeasonSelectorView view;

    public SeasonSelectorListener(SeasonSelectorView seasonSelectorView) {
        this.view = seasonSelectorView;
    }
}
