/*
 * Supplies the Leanback presenter lifecycle shared by every card presenter in this package:
 * subclasses only build a card view, and this base applies the focus flag, binds AssetUI items
 * with the stored card configuration, and clears content on unbind. The card configuration and
 * focus flag are fixed at construction and apply to every view this presenter creates.
 */
package app.presenter.asset;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import app.catalog.list.AssetUI;
import app.image.loading.RailViewUtils;
import app.scan.decode.ScanResultProvider;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;

/**
 * Generic presenter for CardViews, based on {@link BaseCardView}.
 * It implements the binding and view holder lifecycle
 */
public abstract class BaseCardPresenter extends Presenter {
    
    /**
     * Handed to every bind call; may be null, as several subclasses pass null.
     */
    public final ScanResultProvider cardConfig;
    
    public final boolean focusable;
    
    public BaseCardPresenter(final boolean focusable, ScanResultProvider cardConfig) {
        this.focusable = focusable;
        this.cardConfig = cardConfig;
    }
    
    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object obj) {
        System.currentTimeMillis();
        
        View view = holder.view;
        
        // Views that are not a BaseCardView, and items that are not an AssetUI, are left unbound.
        if (view instanceof BaseCardView && obj instanceof AssetUI) {
            ((BaseCardView) view).bind2((AssetUI) obj, cardConfig);
        }
        
        System.currentTimeMillis();
    }
    
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        System.currentTimeMillis();
        
        // Declared outside the try so the finally block can still see it; createCardView must
        // return a non-null view, since focus is set on it directly.
        BaseCardView cardView = null;
        try {
            cardView = createCardView(parent);
            cardView.setFocusable(focusable);
            cardView.setFocusableInTouchMode(focusable);
            
            return new Presenter.ViewHolder(cardView);
        } finally {
            RailViewUtils.getViewClassName(cardView);
            System.currentTimeMillis();
        }
    }
    
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        System.currentTimeMillis();

        View view = holder.view;
        // Only card views hold content to clear; other views pass through untouched.
        if (view instanceof BaseCardView) {
            ((BaseCardView) view).clearContent();
        }
        RailViewUtils.getViewClassName(holder.view);

        System.currentTimeMillis();
    }
    
    public abstract BaseCardView createCardView(ViewGroup parent);
}
