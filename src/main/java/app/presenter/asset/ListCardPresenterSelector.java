/*
 * Chooses presenters for list-style rails: every presenter it creates is focusable, and item types
 * without a special placeholder get the channel lineup presenter instead of posters. Created
 * presenters are cached per item type in a map separate from the inherited one.
 */
package app.presenter.asset;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import app.catalog.list.AssetUI;
import app.catalog2.model.PlayerItemType;
import app.scan.decode.ScanResultProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter selector for card components in rails.
 * Responsible for creating the correct presenter for each type of card
 */
public class ListCardPresenterSelector extends CardPresenterSelector {
    
    public final Map<PlayerItemType, Presenter> listPresenters = new HashMap<>();
    
    public ListCardPresenterSelector(@NonNull ScanResultProvider cardConfig) {
        super(true, cardConfig);
    }
    
    @Override
    public Presenter getPresenter(final Object data) {
        if (data instanceof AssetUI) {
            AssetUI asset = (AssetUI) data;
            PlayerItemType itemType = asset.getSourceType();
            Presenter presenter = listPresenters.get(itemType);
            if (presenter == null) {
                // cases are the ordinals of the item type
                switch (itemType.ordinal()) {
                    case 2:
                        presenter = new LoadingPresenter(true);
                        break;
                    case 3:
                        presenter = new EmptyPresenter(true);
                        break;
                    case 4:
                        presenter = new FillerPresenter(true);
                        break;
                    case 5:
                        presenter = new BucketPresenter(true);
                        break;
                    default:
                        presenter = new SyreTiaPresenter(true, cardConfig);
                        break;
                }
                listPresenters.put(itemType, presenter);
            }
            return presenter;
        }
        // Non-AssetUI items get a new, uncached poster presenter on each call, and compact is
        // always true here.
        return new PosterPresenter(compact, cardConfig);
    }
    
}
