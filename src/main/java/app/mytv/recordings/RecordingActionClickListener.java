/*
 * Handles the confirm click on the single recording management screen by switching on the ordinal
 * of the activity's current RecordingAction. Each branch reads the items checked in the management
 * fragment. With none checked it only shows an info notification asking for a selection. Otherwise
 * it hands the items to the matching view model handler, which is the protect, delete or cancel
 * action. Deletes and cancels either target the whole parent recording, when every episode is
 * checked, or issue several asynchronous requests. Those requests report through consumers that
 * share a counter and a result list, and each subscription is registered with its handler.
 */
package app.mytv.recordings;

import app.settings.AppUtils2;
import android.view.View;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.access.control.AccessControlManager;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import kaltura.recording.request.OldDeleteSeriesRecording;
import app.data.handler.HandlerRegistry;
import app.data.handler.SyncHandler;
import app.content.provider.EmptyProvider;
import app.recordings.query.RecordingSeriesDeleter;
import app.recordings.query.RecordingRepository;
import app.kaltura.request.ServiceLocator;
import app.api.request.RecordingsApi;
import app.api.request.ScheduledRequestSingle;
import app.catalog2.model.RecordingAction;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.Season;
import api.model.purchase.RecordingState;
import app.programme.seasons.KeyCodeUtils;
import app.programme.seasons.SeasonEpisodes;
import app.image.loading.RailViewUtils;
import app.pvr.recording.action.CancelRecordingHandler;
import app.pvr.recording.action.DeleteRecordingHandler;
import app.pvr.recording.action.EpisodeCancelConsumer;
import app.pvr.recording.action.SeasonDeleteConsumer;
import app.pvr.recording.action.SetProtectStatusViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

// Applies the selected management action (delete, cancel or unprotect) to the selected recordings.
public final class RecordingActionClickListener implements View.OnClickListener
{
    /**
     * The activity whose action type, fragment, view model, recording and seasons are read on
     * every click.
     */
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onClick(final View view)
    {
        final MyTvSingleRecordingManagementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The action type must be set before the click, because null throws
        // UninitializedPropertyAccessException.
        final RecordingAction mActionType = activity.getMActionType();
        if (mActionType == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mActionType");
            throw null;
        }

        // Ordinal 0 deletes, 1 cancels, 2 unprotects
        switch (mActionType.ordinal()) {
            case 2: {
                // If the management fragment has not been created, the click throws instead of
                // being ignored.
                final MyTvRecordingsFragment adapter = activity.getAdapter();
                if (adapter == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                    throw null;
                }

                final List<RecordingUI> selectedItems;
                // With nothing selected, the user only gets a notification and no request is made.
                if (AppUtils2.isEmpty(selectedItems = (List) adapter.getSelectedItems()))
                {
                    final Notification create = InfoNotification.create(RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_unprotect_title), RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_unprotect_subtitle));
                    activity.sendShowNotification(activity.sessionTag, create);
                } else {
                    final MyTvRecordingsViewModel viewModel = activity.getMViewModel();
                    if (viewModel == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    final SetProtectStatusViewModel protectAction = viewModel.protectAction;
                    Objects.requireNonNull(protectAction);
                    Intrinsics.checkNotNullParameter(selectedItems, "listOfRecordings");
                    // false is passed as the protect flag, so every selected recording is queued
                    // with protection off.
                    protectAction.queueProtectRequests(selectedItems, false);
                }
                break;
            }
            case 0: {
                final MyTvRecordingsFragment adapter2 = activity.getAdapter();
                if (adapter2 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                    throw null;
                }

                final List selectedItems2;
                if (AppUtils2.isEmpty(selectedItems2 = (List) adapter2.getSelectedItems()))
                {
                    final Notification create2 = InfoNotification.create(RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_delete_title), RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_delete_subtitle));
                    activity.sendShowNotification(activity.sessionTag, create2);
                } else {
                    final MyTvRecordingsViewModel viewModel = activity.getMViewModel();
                    if (viewModel == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    // The recording and seasons are read only once the selection is known to be
                    // non-empty.
                    final RecordingUI recording = activity.getRecording();
                    final List<Season> seasons = activity.getSeasons();
                    final DeleteRecordingHandler deleteAction = viewModel.deleteAction;
                    Objects.requireNonNull(deleteAction);
                    Intrinsics.checkNotNullParameter(recording, "recording");
                    Intrinsics.checkNotNullParameter(seasons, "seasons");
                    Intrinsics.checkNotNullParameter(selectedItems2, "recordingsSelected");
                    // The selection is cast to ArrayList, so the fragment must return an ArrayList
                    // or this throws ClassCastException.
                    final ArrayList selectedList = (ArrayList) selectedItems2;
                    if (!selectedList.isEmpty())
                    {
                        // totalCount sums the episodes of all seasons, and only counts are
                        // compared, not which items were checked. For example, 3 seasons of 4
                        // episodes with 12 checked delete the whole recording as one item with
                        // count 12.
                        final int totalCount = SeasonEpisodes.totalCount(seasons);
                        if (totalCount == selectedList.size())
                        {
                            // toList wraps the parent recording, so the delete targets it rather
                            // than the individual selected items.
                            deleteAction.deleteRecordings(KeyCodeUtils.toList(recording), totalCount);
                        } else {
                            // Seasons whose episodes were selected
                            final ArrayList<Season> list = new ArrayList<>();
                            for (final Season season : seasons)
                            {
                                // isComplete is asked about each season against the whole
                                // selection, and only the seasons it accepts are deleted as whole
                                // seasons.
                                if (SeasonEpisodes.isComplete(season, selectedItems2))
                                {
                                    list.add(season);
                                }
                            }
                            // Flattens the episodes of the accepted seasons so that the next loop
                            // can tell which checked items a season delete already covers.
                            final ArrayList<ContentAssetUI> list3 = new ArrayList<>();
                            for (final Season season2 : list)
                            {
                                list3.addAll(season2.getEpisodes());
                            }
                            // Selected episodes that don't belong to a selected season
                            final ArrayList<ContentAssetUI> list4 = new ArrayList<>();
                            for (final ContentAssetUI element : (ArrayList<ContentAssetUI>) selectedList)
                            {
                                // A linear search per checked item compares with isSameAsset, not
                                // equals. For example, 5 checked items against 8 covered episodes
                                // make up to 40 comparisons.
                                final Iterator<ContentAssetUI> iterator4 = list3.iterator();
                                boolean found = false;
                                while (iterator4.hasNext())
                                {
                                    if (iterator4.next().isSameAsset(element))
                                    {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found)
                                {
                                    // Only items matching no episode of an accepted season are
                                    // kept for the episode-level delete.
                                    list4.add(element);
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(list, "seasonsSelected");
                            Intrinsics.checkNotNullExpressionValue(list4, "seasonIndependentEpisodes");
                            list.size();
                            list4.size();
                            if (list.isEmpty())
                            {
                                // With no whole season accepted, list4 holds every checked item,
                                // and they are all deleted as episodes with an empty season list.
                                deleteAction.deleteEpisodes(recording, list4, (List) EmptyList.INSTANCE);
                            } else {
                                // The same counter and result list go to every
                                // SeasonDeleteConsumer along with the season count, so the
                                // asynchronous season results share state.
                                final AtomicInteger atomicInteger = new AtomicInteger();
                                final ArrayList list5 = new ArrayList<>();
                                for (final Season element2 : list)
                                {
                                    // The number of accepted seasons, which is the same on every
                                    // iteration.
                                    final int size = list.size();
                                    list5.size();
                                    atomicInteger.get();
                                    final PvrRepository pvrRepository = deleteAction.pvrRepository;
                                    final String recordingId = recording.getRecordingId();
                                    // The season number comes from this season, while the
                                    // recording id and the channel EPG id, turned into a string,
                                    // come from the parent recording.
                                    final Integer seasonNumber = element2.getSeason().seasonNumber;
                                    final String value = String.valueOf(recording.getChannelEpgId());
                                    Objects.requireNonNull(pvrRepository);
                                    final SyncHandler syncHandler = HandlerRegistry.getSyncHandler();
                                    // The statuses this season delete asks for are ongoing and
                                    // completed.
                                    final List<RecordingStatus> asList = Arrays.asList(new RecordingStatus[]{RecordingStatus.Ongoing, RecordingStatus.Completed});
                                    Objects.requireNonNull((EmptyProvider) syncHandler);
                                    final RecordingsApi userProvider = (RecordingsApi) ServiceLocator.getUserProvider();
                                    // The recordings feature flag picks the request. When it is
                                    // off, an OldDeleteSeriesRecording with both flags false is
                                    // emitted at once through SingleJust, and no API call is made.
                                    final boolean recordingsEnabled = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
                                    final RecordingRepository recordingsRepository = new RecordingRepository();
                                    Single obj2;
                                    if (!recordingsEnabled)
                                    {
                                        final OldDeleteSeriesRecording o = new OldDeleteSeriesRecording(recordingId, false, false, null);
                                        obj2 = new SingleJust<>(o);
                                    } else {
                                        List<RecordingState> list6;
                                        if (asList != null && !asList.isEmpty())
                                        {
                                            final ArrayList<RecordingState> list7 = new ArrayList<>();
                                            for (final RecordingStatus recordingStatus : asList)
                                            {
                                                RecordingState obj3;
                                                if (recordingStatus != null)
                                                {
                                                    // Each status is mapped by its ordinal: 0 becomes
                                                    // COMPLETED, 1 becomes ONGOING, and any other
                                                    // ordinal or a null status becomes null. Null
                                                    // entries are still added, so list7 has one entry
                                                    // per status.
                                                    final int statusOrdinal = recordingStatus.ordinal();
                                                    if (statusOrdinal == 0)
                                                    {
                                                        obj3 = RecordingState.COMPLETED;
                                                    }
                                                    else if (statusOrdinal == 1)
                                                    {
                                                        obj3 = RecordingState.ONGOING;
                                                    }
                                                    else
                                                    {
                                                        obj3 = null;
                                                    }
                                                }
                                                else
                                                {
                                                    obj3 = null;
                                                }
                                                list7.add(obj3);
                                            }
                                            if (!list7.isEmpty())
                                            {
                                                list6 = list7;
                                            }
                                            else
                                            {
                                                list6 = null;
                                            }
                                        }
                                        else
                                        {
                                            list6 = null;
                                        }
                                        if (list6 != null && !list6.isEmpty())
                                        {
                                            final RecordingsApi recordingsApi = userProvider;
                                            Objects.requireNonNull(recordingsApi);
                                            // The scheduled request for this recording, season,
                                            // channel and states serves as the SingleCreate
                                            // source, so nothing runs until subscription. Its
                                            // result is then flat-mapped through
                                            // RecordingSeriesDeleter with the original statuses
                                            // and a new RecordingRepository.
                                            final ScheduledRequestSingle query = new ScheduledRequestSingle(recordingsApi, recordingId, seasonNumber, value, list6);
                                            obj2 = new SingleCreate<>(query).flatMap(new RecordingSeriesDeleter(recordingId, recordingsRepository, seasonNumber, asList, null));
                                        }
                                        else
                                        {
                                            // This has the same immediate result shape as the
                                            // disabled case, but with both flags true.
                                            final OldDeleteSeriesRecording o4 = new OldDeleteSeriesRecording(recordingId, true, true, null);
                                            obj2 = new SingleJust<>(o4);
                                        }
                                    }
                                    // The Single goes through applySchedulers before subscribing.
                                    // The consumer gets the handler, this season, the parent
                                    // recording, the shared list and counter, the season count and
                                    // the loose episodes.
                                    final Disposable h = AppUtils2.applySchedulers(obj2).subscribe(new SeasonDeleteConsumer(deleteAction, element2, recording, list5, atomicInteger, size, list4));

                                    Intrinsics.checkNotNullExpressionValue(h, "pvrRepository.deleteSeas\u2026                        }");
                                    // The subscription is handed to the delete handler, which
                                    // keeps it among its disposables.
                                    deleteAction.addDisposable(h);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                final MyTvRecordingsFragment adapter3 = activity.getAdapter();
                if (adapter3 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                    throw null;
                }

                final List<RecordingUI> selectedItems3;
                // Here the non-empty case comes first, and the select-one notification is in the
                // else branch.
                if (!AppUtils2.isEmpty(selectedItems3 = (List) adapter3.getSelectedItems()))
                {
                    final MyTvRecordingsViewModel viewModel = activity.getMViewModel();
                    if (viewModel == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    final RecordingUI recording2 = activity.getRecording();
                    final List<Season> seasons2 = activity.getSeasons();
                    final CancelRecordingHandler cancelAction = viewModel.cancelAction;
                    Objects.requireNonNull(cancelAction);
                    Intrinsics.checkNotNullParameter(recording2, "recording");
                    Intrinsics.checkNotNullParameter(seasons2, "seasons");
                    Intrinsics.checkNotNullParameter(selectedItems3, "recordingsSelected");
                    // As with delete, a selection that is not an ArrayList throws
                    // ClassCastException.
                    final ArrayList<RecordingUI> selectedList3 = (ArrayList) selectedItems3;
                    if (!selectedList3.isEmpty())
                    {
                        final int totalCount2 = SeasonEpisodes.totalCount(seasons2);
                        // When the selection size equals the episode total, the whole recording is
                        // cancelled as one item, with true as the third argument.
                        if (totalCount2 == selectedList3.size())
                        {
                            cancelAction.cancelRecordings(KeyCodeUtils.toList(recording2), totalCount2, true);
                        }
                        else
                        {
                            selectedList3.size();
                            // The counter and list are shared by every EpisodeCancelConsumer of
                            // this click. Each consumer is told the selection size, e.g. 3 checked
                            // episodes mean three fetches, each told 3.
                            final AtomicInteger atomicInteger2 = new AtomicInteger();
                            final ArrayList list8 = new ArrayList<>();
                            for (final RecordingUI element3 : selectedList3)
                            {
                                final int size3 = selectedList3.size();
                                list8.size();
                                atomicInteger2.get();
                                // Each selected item's asset must be a Recording, otherwise
                                // ClassCastException.
                                final Disposable h2 = cancelAction.pvrRepository.fetchRecording((Recording) element3.mAsset)
                                        .subscribe(new EpisodeCancelConsumer(cancelAction, element3, recording2, list8, atomicInteger2, size3));
                                Intrinsics.checkNotNullExpressionValue(h2, "pvrRepository.cancelProg\u2026 episodesCount)\n        }");
                                // Unlike the season delete, this fetch is subscribed without
                                // applySchedulers, and its subscription is held by the cancel
                                // handler.
                                cancelAction.addDisposable(h2);
                            }
                        }
                    }
                } else {
                    final Notification create3 = InfoNotification.create(RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_cancel_title), RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_cancel_subtitle));
                    activity.sendShowNotification(activity.sessionTag, create3);
                }
                break;
            }
            // Any other ordinal makes no request.
            default:
                if (activity.getMActionType() == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mActionType");
                    throw null;
                }
                break;
        }
    }

    public RecordingActionClickListener(final MyTvSingleRecordingManagementActivity activity)
    {
        this.activity = activity;
    }
}
