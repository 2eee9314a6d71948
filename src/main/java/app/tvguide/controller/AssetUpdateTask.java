/*
 * Runs on the TV guide activity to refresh program badges: it first replays the badge requests
 * held in the view model's badgeCache, then handles a pending "UPDATE" intent. For that intent it
 * gathers the program assets passed under "ARG_ASSET", finds the channel row of the first one in
 * the activity's pageCache, adds the cached copies of those programs from that row's pages, and
 * asks the view model to load badges for all of them. The activity's intent is cleared at the end
 * of every run, whatever branch was taken.
 */
package app.tvguide.controller;

import android.text.TextUtils;

import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.TvGuideCategory;
import app.event.LoadedBadgesEvent;
import app.programme.seasons.RecordingStatusRules;
import app.settings.AppUtils2;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.data.TvGuidePageCache.ProgramList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AssetUpdateTask implements Runnable {
    /**
     * The activity whose view model, page cache and intent this task reads and changes.
     */
    public final TVGuideActivity activity;

    public AssetUpdateTask(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TVGuideActivity activity = this.activity;
        BadgeSupportViewModel model = activity.viewModel;
        // replay the badge requests queued in the view model
        List pendingEvents = new ArrayList<>();
        if (model.badgeCache != null) {
            // Copying the values and clearing the cache before the loop means the loop never
            // iterates the cache itself; entries added to it while the loop runs stay for a later
            // run.
            pendingEvents = new ArrayList<>(model.badgeCache.values());
            model.badgeCache.clear();
        }
        AppUtils2.sizeOf(pendingEvents);
        for (LoadedBadgesEvent event : (List<LoadedBadgesEvent>) pendingEvents) {
            // Each replayed request reuses the event's own category, assets and channels, with the
            // same flags and restart types as the update request below.
            model.loadBadges((TvGuideCategory) event.category, event.assets, event.channels, false,
                    RecordingStatusRules.typesWithRestart, false);
        }
        if (activity.intent != null) {
            String intentAction = AppUtils2.getIntentAction(activity.intent);
            if (intentAction.equals("UPDATE")) {
                List<ContentAssetUI> intentList = AppUtils2.getIntentList(activity.intent, "ARG_ASSET", null);
                if (!AppUtils2.isNullOrEmpty(intentList)) {
                    List<ProgramUI> updatedPrograms = new ArrayList<>();
                    List<String> keys = new ArrayList<>();
                    for (ContentAssetUI asset : intentList) {
                        // Only program assets are kept; a program without a key is still refreshed
                        // but cannot be matched against cached copies.
                        if (asset instanceof ProgramUI) {
                            updatedPrograms.add((ProgramUI) asset);
                            if (!TextUtils.isEmpty(asset.getKey())) keys.add(asset.getKey());
                        }
                    }
                    TvGuidePageCache declaredField = activity.pageCache;
                    ProgramUI firstProgram = AppUtils2.first(updatedPrograms);
                    // position of the channel of the first updated program
                    int channelPosition = -1;
                    if (firstProgram != null) {
                        int i = 0;
                        while (true) {
                            if (i >= declaredField.programs.size()) {
                                break;
                            } else {
                                Channel channel = declaredField.programs.get(i);
                                if (channel != null && channel.getEpgId() == firstProgram.getChannelEpgId()) {
                                    channelPosition = i;
                                    break;
                                }
                            }
                            i++;
                        }
                    }
                    if (channelPosition != -1) {
                        Channel channel = declaredField.getChannel(channelPosition);
                        if (channel != null && !AppUtils2.isNullOrEmpty(keys)) {
                            // Every cached program in this row's pages that shares a key with the
                            // intent's programs is added, so the request covers both the intent's
                            // objects and the ones the guide already holds.
                            List<ProgramList> channelPages = AppUtils2.getSparseItem(declaredField.pages, channelPosition);
                            if (!AppUtils2.isNullOrEmpty(channelPages)) {
                                Iterator<ProgramList> it = channelPages.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    } else {
                                        ProgramList next = it.next();
                                        if (AppUtils2.isNullOrEmpty(next)) {
                                            continue;
                                        } else {
                                            for (ProgramUI program : next) {
                                                if (!TextUtils.isEmpty(program.getKey()) && keys.contains(program.getKey())) {
                                                    updatedPrograms.add(program);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        BadgeSupportViewModel vm = activity.viewModel;
                        // The channel list is empty when getChannel gave null, but the request is
                        // still made for the programs.
                        List channels = channel != null ? Collections.singletonList(channel) : new ArrayList<>();
                        TvGuideCategory category = new TvGuideCategory(channelPosition, null, updatedPrograms);
                        vm.loadBadges(category, updatedPrograms, channels, false, RecordingStatusRules.typesWithRestart, false);
                    }
                }
            }
        }
        // Clearing the intent on every path keeps a later run from handling the same update again.
        activity.intent = null;
    }
}
