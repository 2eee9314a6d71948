/*
 * Chooses the presenter for each rail item from its source item type, creating one presenter per
 * type on first request and reusing it afterwards. The compact flag is handed to most presenters
 * as their focusable flag, and the shared card configuration goes to the banner, folder and poster
 * presenters.
 */
package app.presenter.asset;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import app.catalog.list.AssetUI;
import app.catalog2.model.PlayerItemType;
import app.scan.decode.ScanResultProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for card components in rails.
 * Responsible for creating the correct presenter for each type of card
 */
public class CardPresenterSelector extends PresenterSelector {
    
    public final boolean compact;
    public final ScanResultProvider cardConfig;
    /**
     * Holds one presenter per item type and is filled lazily by getPresenter; it is never cleared,
     * so a presenter lives as long as this selector.
     */
    public final Map<PlayerItemType, Presenter> presenterCache = new HashMap<>();
    
    public CardPresenterSelector(final boolean compact, @NonNull ScanResultProvider cardConfig) {
        this.compact = compact;
        this.cardConfig = cardConfig;
    }
    
    @Override
    public Presenter getPresenter(final Object data) {
        if (data instanceof AssetUI) {
            AssetUI asset = (AssetUI) data;
            PlayerItemType itemType = asset.getSourceType();
            Presenter presenter = presenterCache.get(itemType);
            if (presenter == null) {
                // cases are the ordinals of the item type
                switch (itemType.ordinal()) {
                    case 0:
                        presenter = new SettingsButtonPresenter();
                        break;
                    case 1:
                        presenter = new SettingsPagePresenter();
                        break;
                    case 2:
                        presenter = new LoadingPresenter(false);
                        break;
                    case 3:
                        presenter = new EmptyPresenter(compact);
                        break;
                    case 4:
                        presenter = new FillerPresenter(compact);
                        break;
                    case 5:
                        presenter = new BucketPresenter(compact);
                        break;
                    case 7:
                        presenter = new BannerPresenter(compact, cardConfig);
                        break;
                    case 8:
                        presenter = new FolderPresenter(compact, cardConfig);
                        break;
                    default:
                        presenter = new PosterPresenter(compact, cardConfig);
                        break;
                }
                presenterCache.put(itemType, presenter);
            }
            return presenter;
        }
        
        // Items that are not AssetUI get no presenter from this selector.
        return null;
    }
    
}
