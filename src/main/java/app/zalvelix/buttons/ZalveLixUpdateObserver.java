/*
 * Refreshes the single-content info panel for an emitted asset, then loads its schedule data. Text
 * fields are filled or hidden, badges are cleared, running show and hide animations are cancelled
 * and restarted, and parental ratings are shown for the asset or its children. The same
 * self-or-children list is then split into programme channel EPG ids and VOD content ids. With any
 * programme id an EPG load is subscribed and its result goes to InfoPageConsumer; otherwise the
 * asset gets the selected channel and is posted to catchupLiveData directly.
 */
package app.zalvelix.buttons;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.Item;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.VodAssetUI;
import app.image.loading.RailViewUtils;
import app.programme.seasons.RecordingStatusRules;
import app.zalvelix.callbacks.InfoPageConsumer;
import app.settings.AppUtils2;
import app.ui.binding.ProgrammeInfoSingleBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

public final class ZalveLixUpdateObserver implements Observer {
    public final ZalveLixSingleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        ContentAssetUI asset = (ContentAssetUI) o;
        AppUtils2.sizeOf(asset.getAssets());
        // Each field is hidden when its value is missing (8 is View.GONE); the duration view shows
        // the description.
        RailViewUtils.setTextOrHide(fragment.binding.duration, asset.getDescription(), 8);
        RailViewUtils.setTextOrHide(fragment.binding.genre, asset.getGenre(), 8);
        RailViewUtils.setTextOrHide(fragment.binding.releaseYear, asset.mAsset != null ? asset.mAsset.releaseYear : null, 8);
        String string = null;
        EnhancedTextView enhancedTextView = fragment.binding.channelName;
        Item item = asset.mAsset;
        if (item != null) {
            // The channelName view shows the joined genres when the asset has an item; otherwise
            // the null value hides it.
            string = AppUtils2.joinToString(item.genres);
        }
        RailViewUtils.setTextOrHide(enhancedTextView, string, 8);
        RailViewUtils.setTextOrHide(fragment.binding.country, asset.mAsset != null ? asset.mAsset.country : null, 8);

        ProgrammeInfoSingleBinding binding = fragment.binding;
        // All-null arguments clear the badges shown beside the title.
        fragment.displayBadge(binding.badges, binding.title, null, null, null, (RecordingStatusRules.StatusBadge[]) null);
        // Both earlier animators are cancelled before new ones replace them, so an earlier run
        // does not keep animating after the fields change.
        Animator[] animatorArr = new Animator[]{fragment.showAnimator, fragment.hideAnimator};
        for (int i = 0; i < 2; i++) {
            Animator animator = animatorArr[i];
            if (animator != null) {
                animator.cancel();
            }
        }
        // Both start 250 ms animations to visible; keeping the references lets the next update
        // cancel them.
        fragment.showAnimator = AppUtils2.animateVisibility(fragment.binding.clInfo, true, 250L, new FocusAnimationStartListener(fragment), true);
        fragment.hideAnimator = AppUtils2.animateVisibility(fragment.binding.clBadgesContainer, true, 250L, new SecondaryAnimationStartListener(fragment), true);
        AppUtils2.sizeOf(asset.getAssets());
        // Ratings cover the asset or its children, the same list that is split into ids below.
        fragment.binding.parentalRatings.setParentalRatings(asset.getSelfOrChildren());
        fragment.binding.parentalRatings.setVisibility(View.VISIBLE);
        Channel channel = fragment.getSelectedChannel();
        AppUtils2.sizeOf(asset.getAssets());
        ZalveLixViewModel viewModel = fragment.viewModel;
        Objects.requireNonNull(viewModel);
        // Channel EPG ids are stored once each; VOD content ids are stored every time, duplicates
        // included.
        ArrayList<Integer> reminderIds = new ArrayList<>();
        ArrayList<String> recordingIds = new ArrayList<>();

        for (ContentAssetUI event : asset.getSelfOrChildren()) {
            if (event instanceof ProgramUI) {
                int id = ((ProgramUI) event).getChannelEpgId();
                // Example: three programmes on channels 5, 5 and 7 give [5, 7].
                if (!reminderIds.contains(id)) {
                    reminderIds.add(id);
                }
            } else if (event instanceof VodAssetUI) {
                // Items that are neither programmes nor VOD assets add no id.
                recordingIds.add(((VodAssetUI) event).getContentId());
            }
        }
        // VOD ids alone never start the EPG load; they are sent only along with at least one
        // programme id.
        if (!reminderIds.isEmpty()) {
            reminderIds.size();
            viewModel.addDisposable(viewModel.epgRepository.loadEpgByIds(reminderIds, recordingIds, viewModel.repository.getOverlayActions()).subscribe(new InfoPageConsumer(viewModel, asset, channel)));
        } else {
            // With no programme, the asset gets just the selected channel, which may be null, and
            // is posted without waiting for a load.
            asset.setChannels(null, channel);
            viewModel.catchupLiveData.postValue(asset);
        }
    }

    public ZalveLixUpdateObserver(ZalveLixSingleFragment zalveLixSingleFragment) {
        this.fragment = zalveLixSingleFragment;
    }
}
