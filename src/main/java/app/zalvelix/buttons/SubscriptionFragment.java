/*
 * Shows the description of the current content in a single text view and, for content that is not
 * a folder, reports that content as selected to the rails listener. onCreateView inflates the
 * layout, builds the binding, fills the text and signals readiness. onDestroyView drops the
 * binding so it does not outlive the view. The screen is reported under a fixed name.
 */
package app.zalvelix.buttons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.image.loading.RailViewUtils;
import app.ui.binding.TitleBinding;

import java.util.List;

public class SubscriptionFragment extends ZalveLixBaseFragment {
    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is null whenever no view
     * exists.
     */
    public TitleBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass call, once the view is gone.
        this.binding = null;
    }

    @Override
    @NonNull
    public List<LifecycleObserver> getLifecycleObservers() {
        return super.getLifecycleObservers();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(com.vodafone.vtv.atv.es.R.layout.fragment_programme_info_subscription, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        EnhancedTextView enhancedTextView = inflate.findViewById(R.id.tv_subscription_description);
        if (enhancedTextView != null) {
            this.binding = new TitleBinding((ConstraintLayout)inflate, constraintLayout, enhancedTextView);
            ContentAssetUI zalveLix = getZalveLix();
            if (zalveLix != null) {
                EnhancedTextView enhancedTextView2 = this.binding.titleText;
                String summary = zalveLix.getDescription();

                // With no description the text view is hidden (8 is View.GONE) instead of left
                // blank.
                RailViewUtils.setTextOrHide(enhancedTextView2, summary, 8);
            }
            // Folders are not reported; the content is read again, and a null content is not a
            // folder, so it still reaches the listener.
            if (!(getZalveLix() instanceof FolderAssetUI)) {
                ContentAssetUI content = getZalveLix();
                RailsCallbacks listener = this.listener;
                if (listener != null) {
                    listener.onAssetSelected(content);
                }
            }
            // Called after the text is filled and the listener notified, so readiness comes only
            // once the view is complete.
            onViewReady();
            return this.binding.getRoot();
        }
        // Reached only when the layout lacks the description view; creation fails with an
        // exception instead of returning a partial view.
        String resourceName = inflate.getResources().getResourceName(R.id.tv_subscription_description);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public String getScreenName() {
        return "CONTENT_SUBSCRIPTION";
    }
}
