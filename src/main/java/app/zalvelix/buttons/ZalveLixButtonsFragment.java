/*
 * Shows and runs the action buttons of a programme-information screen: watch, trailer, record,
 * cancel, delete, protect, wishlist, purchase, rent and subscribe. loadAsset hands the current
 * asset to the activity-scoped ZalveLixButtonsViewModel, which loads the buttons and publishes its
 * state through the LiveData streams that onCreateView observes. A click reaches
 * handleButtonAction, which chooses a repository request, a PIN check or a direct post by button
 * and option type, and passes the string held in selectedPlaybackMode as the request id. Whatever
 * lands in assetData, including buttons that need no request, reaches onActionResult, which shows
 * notifications, marks content stale, posts content-change events on AppEventBus, starts playback
 * or opens another screen, and forwards actions it does not finish to the listener. viewBinding
 * and buttonsViewModel are set in onCreateView and viewBinding is cleared in onDestroyView, so
 * most methods expect the view to exist.
 */
package app.zalvelix.buttons;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.playback.FolderPlaybackActivity;
import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import analytics.events.model.Trigger;
import app.access.control.ApiConstants;
import app.access.control.EventDispatcher;
import app.catalog.AppConfig;
import app.catalog.ContentItem;
import app.catalog.AssetFile;
import app.catalog.ErrorHolder;
import app.catalog.Folder;
import app.catalog.PurchaseProduct;
import app.catalog.SubscriptionType;
import app.catalog.ConsentFile;
import app.catalog.ProductType;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.ParentalOption;
import app.api.request.PagedFetchSource;
import app.api.request.PurchaseTask;
import app.api.request.RecordingsApi;
import kaltura.recording.request.RecordAsset;
import kaltura.recording.request.RecordSeriesByProgramId;
import app.data.handler.HandlerRegistry;
import app.recordings.query.RecordingFetcher;
import app.recordings.query.RecordingRepository;
import app.recordings.query.SeriesRecordingLoader;
import app.recordings.query.SeriesRepository;
import app.content.merge.ApiRequest;
import app.wishlist.AddToWishlistRequest;
import app.wishlist.RemoveFromWishlistTask;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.ui.binding.ButtonsListBinding;
import app.analytics.actions.TrackingHelper;
import app.kaltura.request.ServiceLocator;
import app.presenter.view.ViewTypeFilter;
import app.programme.rail.ButtonsAdapter;
import app.onboarding.AppEventBus;
import app.presenter.view.ActionClickListener;
import app.scan.decode.DecodeCallback;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.ScreenGdprUI;
import app.programme.button.ComparableButton;
import app.programme.button.ZalveLixButton;
import app.programme.button.PurchaseButton;
import app.programme.button.RecordButton;
import app.programme.button.SubscribeFolderButton;
import app.programme.button.WatchButton;
import app.programme.button.WatchOptionWrapper;
import app.programme.button.WishlistButton;
import app.catalog.list.item.ScheduledRecordingsCategory;
import app.catalog.list.item.TvCategory;
import purchase.options.BundleOption;
import purchase.options.ItemOption;
import purchase.options.PurchaseBundleOption;
import purchase.options.PurchaseOption;
import purchase.options.RentalBundleOption;
import purchase.options.RentalOption;
import recording.options.CancelSingleOption;
import recording.options.DeleteSingleOption;
import recording.options.ProtectSingleOption;
import recording.options.RecordSingleOption;
import recording.options.RecordingOption;
import recording.options.CancelSeriesOption;
import recording.options.DeleteSeriesOption;
import recording.options.RecordSeriesOption;
import recording.options.UnprotectSingleOption;
import app.playback.watchoption.ThirdPartyWatchOption;
import app.playback.watchoption.TrailerOption;
import app.playback.watchoption.WatchBundleOption;
import app.playback.watchoption.WatchBundleTrailerOption;
import app.playback.watchoption.WatchOption;
import app.playback.watchoption.WatchStartOverOption;
import app.download.state.StreamType;
import app.launch.Navigator;
import app.launch.NoOpClickListener;
import app.launch.NotificationOpenClickListener;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;
import app.util.text.CollectionJoiner;
import app.zalvelix.callbacks.AssetPurchaseConsumer;
import app.zalvelix.callbacks.ButtonsActionConsumer;
import app.zalvelix.callbacks.ButtonsBundleSource;
import app.zalvelix.callbacks.ButtonsPairConsumer;
import app.zalvelix.callbacks.ButtonsRequestConsumer;
import app.zalvelix.callbacks.ButtonsSubscriptionSource;
import app.zalvelix.callbacks.ContentUpdateConsumer;
import app.zalvelix.callbacks.SeriesItemSource;
import app.zalvelix.callbacks.WatchSubscriptionSource;
import app.zalvelix.callbacks.ZalveLixButtonsRepositoryConsumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZalveLixButtonsFragment extends ZalveLixBaseFragment implements ViewTypeFilter {

    public static final int INITIAL_INDEX = 0;

    /**
     * Binding to the inflated layout, built in onCreateView and set to null in onDestroyView.
     * clearButtons, scrollButtonsTo and findView check it for null; the other methods that touch
     * it assume the view is alive.
     */
    public ButtonsListBinding viewBinding;
    /**
     * Obtained in onCreateView from a ViewModelProvider scoped to the host activity. Its LiveData
     * fields carry every result that this fragment renders, and it also owns the disposables added
     * by handleButtonAction.
     */
    public ZalveLixButtonsViewModel buttonsViewModel;

    /**
     * The ZalveLixCategoryRunnable last posted by scheduleWatchTvDelay. It is cancelled before a
     * new one is posted and before each new load in loadAsset, so at most one delayed run from
     * here is pending.
     */
    public Runnable scheduledRunnable;
    /**
     * Read from the ARG_SINGLE_EVENT argument in onCreateView. After a deleted or cancelled single
     * recording, true makes onActionResult call showOptionsFor, while false refocuses the buttons
     * and forwards the action to the listener.
     */
    public boolean singleEvent;

    /**
     * Gate for loadAsset: compareAndSet from false to true lets one load start, and while the flag
     * stays true later calls only park their asset in pendingAsset.
     */
    public final AtomicBoolean updateInProgress = new AtomicBoolean(false);
    /**
     * The newest asset passed to loadAsset while a load was running. A later call overwrites an
     * earlier one, so only the last asset is kept, and starting a new load sets it back to null.
     */
    @Nullable
    public ContentAssetUI pendingAsset;

    /**
     * Set in onPause and read in onResume, so the first resume after creation does not reload
     * while a resume after a pause does. Nothing in this class sets it back to false.
     */
    public boolean paused = false;
    /**
     * One reused RetryLoadTask, so cancelTask can remove the exact instance that loadAsset posted
     * 30 seconds ahead.
     */
    public final Runnable refreshRunnable = new RetryLoadTask(this);

    /**
     * Set to true by requestButtonsFocus together with making the divider view focusable.
     */
    public boolean buttonsFocusable;
    /**
     * Holds the string returned by buttonsViewModel.loadButtons. handleButtonAction hands it as
     * requestId to every consumer and view-model call it makes, and it changes on each new load.
     */
    public String selectedPlaybackMode;

    /**
     * When true, findView returns a view for any source instead of only for "DEFAULT".
     * resetButtons and each load started by loadAsset put it back to false.
     */
    public boolean forceDefaultView = false;

    /**
     * Wraps the buttons in a ButtonsUpdateTask and runs it on the UI thread through the host
     * activity. If the fragment is detached, or the host is not a BaseActivity, the update is
     * dropped with no error.
     */
    public void postButtonsUpdate(List<ZalveLixButton> buttons) {
        Runnable update = new ButtonsUpdateTask(this, buttons);
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).runOnUiThread(update);
        }
    }

    /**
     * Dispatches a clicked button by type and, for record buttons, by recording option. Results do
     * not come back as a return value: they arrive through the view model's LiveData (assetData,
     * errorData, playbackData, dialogData) that onCreateView observes. The view model and the
     * request id are read once here, so every consumer built below receives the request id of the
     * load that was current when the button was clicked.
     */
    public void handleButtonAction(ZalveLixButton action) {
        ZalveLixButtonsViewModel model = buttonsViewModel;
        String requestId = selectedPlaybackMode;
        if (action == null) {
            return;
        }
        // A button not yet wishlisted sends an add request and listens on eventSubject; a
        // wishlisted one sends a remove request and listens on userSubject. In both cases the
        // listener is attached before the request is enqueued, and the request tag is then
        // registered with the repository.
        if (action instanceof WishlistButton) {
            WishlistButton wishlistButton = (WishlistButton) action;
            if (!wishlistButton.isWishlisted()) {
                MyTVRepository repository = model.myTvRepository;
                ContentAssetUI asset = wishlistButton.getAssetHolder();
                new WatchSubscriptionSource(model, wishlistButton)
                        .emit(AppUtils2.toObservable(repository.eventSubject, true));
                ServiceLocator.getNetworkProvider();
                ContentItem entity = asset.mAsset;
                ApiRequest task = new AddToWishlistRequest(SessionUtils.currentSession(), entity);
                EventDispatcher.enqueueRequest(task);
                repository.registerRequest(task.mTag);
            } else {
                MyTVRepository repository = model.myTvRepository;
                ContentAssetUI asset = wishlistButton.getAssetHolder();
                new SeriesItemSource(model, wishlistButton)
                        .emit(AppUtils2.toObservable(repository.userSubject, true));
                ServiceLocator.getNetworkProvider();
                ContentItem entity = asset.mAsset;
                // Removal also sends the series id of the asset, which getSeriesIdOrNull gives as
                // null when the asset has none.
                ApiRequest task = new RemoveFromWishlistTask(SessionUtils.currentSession(), entity, asset.getSeriesIdOrNull());
                EventDispatcher.enqueueRequest(task);
                repository.registerRequest(task.mTag);
            }
        } else {
            // Shared by the record and watch branches below. restriction stays 0, meaning no PIN
            // dialog, unless a resolveOption call returns a non-zero value.
            ProgramUI program = null;
            int restriction = 0;
            if (action instanceof RecordButton) {
                RecordButton recordButton = (RecordButton) action;
                RecordingOption option = recordButton.getRecordingOption();
                if (option instanceof CancelSeriesOption) {
                    CancelSeriesOption seriesCancel = (CancelSeriesOption) option;
                    // Only the shown recordings are cancelled for the series.
                    List types = Collections.singletonList(ParentalOption.OptionType.show);
                    // Looks up the recordings of the series by its series id with the type filter
                    // above; AssetPurchaseConsumer receives the list together with the cancel
                    // option and the button.
                    model.addDisposable(model.pvrRepository.fetchRecordings(seriesCancel.seriesRecording.item.seriesId, types)
                            .subscribe(new AssetPurchaseConsumer(model, requestId, seriesCancel, recordButton)));
                } else if (option instanceof CancelSingleOption) {
                    CancelSingleOption cancel = (CancelSingleOption) option;
                    RecordingUI recording = cancel.recording;
                    // Three outcomes: a future recording is fetched and handed to
                    // ButtonsPairConsumer; a playable one has its info fetched for
                    // ContentUpdateConsumer; any other recording gets a local programEnded error
                    // posted against the button and no request is made.
                    if (recording.isFuture()) {
                        model.addDisposable(model.pvrRepository.fetchRecording((Recording) recording.mAsset)
                                .subscribe(new ButtonsPairConsumer(model, requestId, cancel, recordButton)));
                    } else if (recording.isRecordingPlayable()) {
                        model.addDisposable(model.pvrRepository.fetchRecordingInfo((Recording) recording.mAsset)
                                .subscribe(new ContentUpdateConsumer(model, requestId, cancel, recordButton)));
                    } else {
                        ErrorHolder error = ApiConstants.createError(ApiConstants.ApiRequestType.LOCAL_ERRORS,
                                ApiConstants.AppErrorType.programEnded);
                        model.errorData.postValue(Pair.create(recordButton, error));
                    }
                } else if (option instanceof DeleteSingleOption || option instanceof DeleteSeriesOption) {
                    // deletions are confirmed by the user first
                    model.playbackData.postValue(Pair.create(requestId, Pair.create(recordButton, option)));
                } else if (option instanceof RecordSingleOption) {
                    // The single-recording target must be a ProgramUI; program stays null for any
                    // other asset type and so leads to the error branch below.
                    RecordSingleOption record = (RecordSingleOption) option;
                    ContentAssetUI target = record.asset;
                    if (target instanceof ProgramUI) {
                        program = (ProgramUI) target;
                    }
                    // Scheduling needs a ProgramUI that has a Program and has not ended. Any
                    // other target, including a null one, posts a scheduleRecording error.
                    if (program != null && (Program) program.mAsset != null && !program.isPast()) {
                        Program asset = (Program) program.mAsset;
                        HandlerRegistry.getPurchaseHandler();
                        int epgId = asset.epgId;
                        // A new RecordingRepository per click; its recordingsEnabled flag picks
                        // between the local result and the real request.
                        RecordingRepository dataSource = new RecordingRepository();
                        io.reactivex.Single single;
                        // When recordings are disabled, a RecordAsset result is built locally from
                        // the epg id and no record call is made.
                        if (!dataSource.recordingsEnabled) {
                            RecordAsset result = new RecordAsset(epgId, "", false);
                            single = new io.reactivex.internal.operators.single.SingleJust<>(result);
                        } else {
                            // With recordings enabled, PagedFetchSource wraps the call for this
                            // epg id, and RecordingFetcher then maps its result through the same
                            // repository.
                            RecordingsApi api = dataSource.dataSource;
                            PagedFetchSource call = new PagedFetchSource(api, epgId);
                            single = new io.reactivex.internal.operators.single.SingleCreate(call).flatMap(new RecordingFetcher(dataSource, epgId));
                        }
                        // applySchedulers wraps the Single before subscribing, and the
                        // subscription is added to the view model so it is disposed together with
                        // the view model's other work. ButtonsRequestConsumer receives the
                        // RecordAsset result.
                        model.addDisposable(AppUtils2.applySchedulers(single)
                                .subscribe(new ButtonsRequestConsumer(model, requestId, record, recordButton)));
                    } else {
                        ErrorHolder error = ApiConstants.createError(ApiConstants.ApiRequestType.LOCAL_ERRORS,
                                ApiConstants.AppErrorType.scheduleRecording);
                        model.errorData.postValue(Pair.create(recordButton, error));
                    }
                } else if (option instanceof RecordSeriesOption) {
                    // Series scheduling uses the same ProgramUI check as single recordings, but
                    // needs the Program's series id and channel epg id as well as its epg id.
                    RecordSeriesOption seriesSchedule = (RecordSeriesOption) option;
                    ContentAssetUI target = seriesSchedule.asset;
                    if (target instanceof ProgramUI) {
                        program = (ProgramUI) target;
                    }
                    if (program != null) {
                        Program asset = (Program) program.mAsset;
                        if (asset != null) {
                            HandlerRegistry.getSyncHandler();
                            String seriesId = asset.seriesId;
                            int epgId = asset.epgId;
                            int channelEpgId = asset.channelEpgId;
                            // Two repositories: the SeriesRepository's flag decides the branch and
                            // supplies the API, and both repositories are handed to
                            // SeriesRecordingLoader together with the series, programme and
                            // channel ids.
                            SeriesRepository seriesDataSource = new SeriesRepository();
                            RecordingRepository dataSource = new RecordingRepository();
                            io.reactivex.Single single;
                            // As with single recordings, disabled recordings give a locally built
                            // RecordSeriesByProgramId result and no server call is made.
                            if (!seriesDataSource.recordingsEnabled) {
                                RecordSeriesByProgramId result = new RecordSeriesByProgramId(epgId, false);
                                single = new io.reactivex.internal.operators.single.SingleJust<>(result);
                            } else {
                                RecordingsApi api = seriesDataSource.dataSource;
                                String accountId = AppUtils2.getAccountId();
                                // The series request is keyed by the account id from AppUtils2 and
                                // the programme's epg id.
                                PurchaseTask call = new PurchaseTask(api, accountId, epgId);
                                single = new io.reactivex.internal.operators.single.SingleCreate(call)
                                        .flatMap(new SeriesRecordingLoader(seriesDataSource, dataSource, seriesId, epgId, channelEpgId));
                            }
                            model.addDisposable(AppUtils2.applySchedulers(single)
                                    .subscribe(new ButtonsActionConsumer(model, requestId, seriesSchedule, recordButton)));
                            // This return is the only way to skip the error below. A missing
                            // ProgramUI or a missing Program both fall through to the
                            // scheduleSeriesRecording error.
                            return;
                        }
                    }
                    ErrorHolder error = ApiConstants.createError(ApiConstants.ApiRequestType.LOCAL_ERRORS,
                            ApiConstants.AppErrorType.scheduleSeriesRecording);
                    model.errorData.postValue(Pair.create(recordButton, error));
                } else if (option instanceof ProtectSingleOption) {
                    // Protect and unprotect both call loadRecordingSet with the recording id, true
                    // to protect and false to unprotect. An empty or null recording id makes no
                    // call and posts a protectRecording error instead; unprotect reports the same
                    // error type.
                    ProtectSingleOption protect = (ProtectSingleOption) option;
                    String recordingId = protect.getRecordingId();
                    if (!TextUtils.isEmpty(recordingId)) {
                        model.pvrRepository.loadRecordingSet(recordingId, true,
                                new ButtonsSubscriptionSource(model, requestId, protect, recordButton));
                    } else {
                        ErrorHolder error = ApiConstants.createError(ApiConstants.ApiRequestType.LOCAL_ERRORS,
                                ApiConstants.AppErrorType.protectRecording);
                        model.errorData.postValue(Pair.create(recordButton, error));
                    }
                } else if (option instanceof UnprotectSingleOption) {
                    UnprotectSingleOption unprotect = (UnprotectSingleOption) option;
                    String recordingId = unprotect.getRecordingId();
                    if (!TextUtils.isEmpty(recordingId)) {
                        model.pvrRepository.loadRecordingSet(recordingId, false,
                                new ButtonsBundleSource(model, requestId, unprotect, recordButton));
                    } else {
                        ErrorHolder error = ApiConstants.createError(ApiConstants.ApiRequestType.LOCAL_ERRORS,
                                ApiConstants.AppErrorType.protectRecording);
                        model.errorData.postValue(Pair.create(recordButton, error));
                    }
                } else {
                    // A recording option of any other class makes no request and only clears the
                    // button error state.
                    model.clearButtonError(null, null);
                }
            } else if (action instanceof WatchOptionWrapper) {
                // Three paths: an option with a third-party offer is posted straight to assetData,
                // where onActionResult shows the third-party dialog; a wrapper in mode 1 is set
                // back to mode 0 and goes to onPurchaseChecked without a household lookup; any
                // other wrapper first fetches the current household user and hands it to
                // onHouseholdState.
                WatchOptionWrapper wrapper = (WatchOptionWrapper) action;
                if (wrapper.getOptionData().getThirdPartyOffer() != null) {
                    model.assetData.postValue(wrapper);
                } else if (wrapper.isMode(1)) {
                    wrapper.setMode(0);
                    model.onPurchaseChecked(requestId, wrapper, wrapper.getOptionData());
                } else {
                    model.addDisposable(model.householdRepository.getCurrentUser()
                            .subscribe(household -> model.onHouseholdState(requestId, wrapper, household)));
                }
            } else if (action instanceof PurchaseButton) {
                // A button whose bundle option has no price is posted straight to assetData; in
                // mode 0, onActionResult then shows the third-party dialog or opens the asset's
                // screen. A priced button with no delegate option does nothing at all.
                PurchaseButton purchaseButton = (PurchaseButton) action;
                if (!isChargeIdValid(purchaseButton.getOption())) {
                    model.assetData.postValue(purchaseButton);
                } else {
                    ItemOption option = purchaseButton.getDelegateOption();
                    if (option != null) {
                        if (option.getThirdPartyOffer() != null) {
                            model.assetData.postValue(purchaseButton);
                        } else {
                            // Cleared for every priced, non-third-party purchase before either the
                            // direct purchase check or the household lookup runs.
                            model.purchaseCheckEnabled = false;
                            if (purchaseButton.isMode(1)) {
                                purchaseButton.setMode(0);
                                model.onPurchaseChecked(requestId, purchaseButton, option);
                            } else {
                                model.addDisposable(model.householdRepository.getCurrentUser()
                                        .subscribe(household -> model.onHouseholdState(requestId, purchaseButton, household)));
                            }
                        }
                    }
                }
            } else if (action instanceof WatchButton) {
                // Watch buttons may need a PIN first. For bundles the loop converts each playlist
                // item under the folder's category and stops at the first non-zero resolveOption
                // result; trailers are checked once against an empty TvCategory. A non-zero result
                // posts a PIN dialog and returns; otherwise the button goes to assetData and
                // onActionResult plays it through handlePlaybackAction.
                WatchButton watchButton = (WatchButton) action;
                WatchOption option = watchButton.getWatchOption();
                if (option instanceof WatchBundleOption || option instanceof WatchBundleTrailerOption) {
                    // Bundle options are expected to carry a FolderAssetUI; the cast fails for any
                    // other asset type.
                    Category category = ((FolderAssetUI) option.getAssetUI()).getCategory();
                    List<ContentItem> assets = model.playlistState.contents;
                    // the first restricted asset of the bundle decides whether a PIN is required
                    if (model.sessionManager != null) {
                        Iterator<ContentItem> iterator = assets.iterator();
                        while (iterator.hasNext()) {
                            ContentAssetUI item = ContentAssetUI.fromAsset(iterator.next(), category);
                            int result = model.sessionManager.resolveOption(null, item);
                            if (result != 0) {
                                restriction = result;
                                break;
                            }
                        }
                    }
                    if (restriction != 0) {
                        model.postButtonsDialog(requestId, watchButton, true, restriction);
                        return;
                    }
                } else if (option instanceof TrailerOption) {
                    ContentAssetUI asset = option.getAssetUI();
                    DecodeCallback handler = model.sessionManager;
                    if (handler != null) {
                        restriction = handler.resolveOption(new TvCategory(null, null, null), asset);
                    }
                    if (restriction != 0) {
                        model.postButtonsDialog(requestId, watchButton, true, restriction);
                        return;
                    }
                }
                model.assetData.postValue(watchButton);
            } else if (action instanceof SubscribeFolderButton) {
                SubscribeFolderButton subscribeButton = (SubscribeFolderButton) action;
                // Subscribing needs the current household user first;
                // ZalveLixButtonsRepositoryConsumer takes it from there.
                model.addDisposable(model.householdRepository.getCurrentUser()
                        .subscribe(new ZalveLixButtonsRepositoryConsumer(model, requestId, subscribeButton)));
            } else if (action instanceof ComparableButton) {
                // Reached only by comparable buttons that none of the earlier type checks matched;
                // they need no request and go straight to onActionResult.
                ComparableButton folderButton = (ComparableButton) action;
                model.assetData.postValue(folderButton);
            }
        }
    }

    /**
     * A bundle option can be charged here only when it carries a price, which the purchase
     * request needs.
     */
    private static boolean isChargeIdValid(BundleOption option) {
        return option != null && option.getPrice() != null;
    }

    /**
     * Cancels the stored runnable but keeps the reference, so calling this again cancels the same
     * runnable again.
     */
    public void cancelScheduledRunnable() {
        if (scheduledRunnable != null) {
            cancelTask(scheduledRunnable);
        }
    }

    /**
     * Empties the button list: closes the opened button, clears the adapter items and replays the
     * layout animation. The clear and animation run only when there are items, so an empty list is
     * not animated again, but the open-stack flag is reset in every case where the binding exists.
     */
    public void clearButtons() {
        if (viewBinding != null) {
            ButtonsRecyclerView buttonsList = viewBinding.buttonsList;
            buttonsList.openedButton = null;
            ButtonsAdapter adapter = buttonsList.adapter;
            if (adapter != null && !AppUtils2.isEmpty(adapter.items)) {
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                adapter.recyclerView.scheduleLayoutAnimation();
            }
            buttonsList.isButtonStackOpen.set(false);
        }
    }

    /**
     * Shows an info notification titled with the rent button label and using the text taken from
     * the error.
     */
    public final void showRentError(ErrorHolder error) {
        String title = RailViewUtils.getString(R.string.programme_information_button_rent);
        showInfoNotification(title, RailViewUtils.getStringValue(error));
    }

    /**
     * Makes the divider focusable, clears the buttons and focuses the divider, so focus stays on
     * the screen while the list is empty. It runs on creation, before every startPlayback launch
     * and after several action results, so the old buttons disappear until the next update fills
     * the list.
     */
    public final void requestButtonsFocus() {
        buttonsFocusable = true;
        viewBinding.dividerView.setFocusable(true);
        resetButtons();
        RailViewUtils.requestFocusSafely(viewBinding.dividerView);
    }

    /**
     * @return True if the action has been handled. False if the Programme Info needs to keep processing the same action.
     */
    public boolean handlePlaybackAction(WatchButton option) {
        // Returns false only for a null button, a null option, or a live, non-recording asset
        // without a channel. Third-party options show the download dialog and blocked options show
        // a generic not-allowed notification; both return true. For example, a live programme with
        // a channel starts live playback and returns true, while the same programme with a null
        // channel starts nothing and returns false so the caller keeps handling it.
        if (option == null) {
            return false;
        }
        WatchOption data = option.getWatchOption();
        if (data == null) {
            return false;
        }
        boolean itemHandled = true;
        if (data instanceof ThirdPartyWatchOption) {
            ThirdPartyWatchOption third = (ThirdPartyWatchOption) data;
            final String message = RailViewUtils.getFormattedString(R.string.third_party_download_message, third.getThirdPartyApp().getLocalizedName());
            showThirdPartyDialog(third.getThirdPartyApp(), third.getDeepLinkPath(), third.getDeepLinkId(), message);
        } else if (data.isPlaybackBlocked()) {
            getTag();
            CollectionJoiner.join(data.getPlaybackNotAllowedReasons(), Enum::toString);
            String title = RailViewUtils.getString(R.string.notification_playback_error);
            String message = RailViewUtils.getString(R.string.error_message_default_play_content_not_allowed);
            Notification notification = InfoNotification.create(title, message);
            if (notifications != null) {
                notifications.notifyActivity(notification);
            }
        } else {
            itemHandled = false;
            ContentAssetUI asset = data.getAssetUI();
            Channel channel = data.getChannelUI();
            // Bundle trailers cache the badge of the trailer asset and launch trailer playback
            // directly, so unlike the other cases they skip requestButtonsFocus, onPlayClicked and
            // the CONTENT_CHANGE_WATCH event.
            if (data instanceof WatchBundleTrailerOption) {
                WatchBundleTrailerOption trailer = (WatchBundleTrailerOption) data;
                buttonsViewModel.cacheBadges(getCategory(), Collections.singletonList(trailer.getAssetUI()), false);
                Navigator.launchTrailerPlayback(getActivity(), trailer.getAsset(), getCategory(), getSourceTag(), false);
                itemHandled = true;
            } else if (data instanceof TrailerOption) {
                startPlaybackFromEntry(asset, channel, data, false, true);
                itemHandled = true;
            } else {
                // A live asset that is not a recording plays as a live channel and needs one;
                // recordings of live programmes, and non-live assets, take the non-live path,
                // where the channel may be null.
                if (asset.isLive() && !RecordingUI.isRecording(asset)) {
                    if (channel != null) {
                        startPlaybackFromEntry(asset, channel, data, true, false);
                        itemHandled = true;
                    }
                } else {
                    startPlaybackFromEntry(asset, channel, data, false, false);
                    itemHandled = true;
                }
            }
        }
        return itemHandled;
    }

    /**
     * Clears the buttons and drops the forced default view, so findView again answers only for the
     * "DEFAULT" source.
     */
    public void resetButtons() {
        clearButtons();
        forceDefaultView = false;
    }

    /**
     * Focuses the buttons and reports the play to the view model, then launches trailer, live or
     * non-live playback. Every path ends by posting CONTENT_CHANGE_WATCH for the asset.
     */
    public final void startPlayback(@NonNull ContentAssetUI asset, @Nullable Channel channel,
                                    @NonNull ProductType playbackMode, @Nullable AssetFile file,
                                    String playbackSource, boolean live, boolean trailer) {
        requestButtonsFocus();
        buttonsViewModel.onPlayClicked(playbackMode, asset, file);
        if (trailer) {
            Navigator.launchTrailerPlayback(getActivity(), asset, getCategory(), getSourceTag(), false);
        } else if (live) {
            Navigator.openLiveChannel(getActivity(), false, channel, playbackSource, false);
        } else {
            // A deep-link source is passed on as UNDEFINED for the entry point and sets the
            // deep-link flag of launchActivity; any other source tag is passed unchanged.
            // getSourceTag() is expected to be non-null here because the second test calls equals
            // on it.
            boolean deepLink = "DEEP_LINK_IN".equals(getSourceTag());
            Category category = getCategory();
            String entryPoint;
            if (getSourceTag().equals("DEEP_LINK_IN")) {
                entryPoint = "UNDEFINED";
            } else {
                entryPoint = getSourceTag();
            }
            FragmentActivity activity = requireActivity();
            // Playback started from here passes a bookmark progress of 0 in the intent.
            Integer bookmarkProgress = 0;
            Intent intent;
            // Folder assets play in FolderPlaybackActivity and all other assets in
            // NonLivePlaybackActivity, with the same extras.
            if ((asset instanceof FolderAssetUI)) {
                intent = new Intent(activity, FolderPlaybackActivity.class);
            } else {
                intent = new Intent(activity, NonLivePlaybackActivity.class);
            }
            intent.putExtra("ARG_ASSET", asset);
            intent.putExtra("ARG_CHANNEL", channel);
            intent.putExtra("ARG_CATEGORYUI", category);
            intent.putExtra("ARG_PLAYBACK_MODE", playbackSource);
            intent.putExtra("ARG_PLAYBACK_ENTRY_POINT", "PROGRAMME_INFO");
            intent.putExtra("ARG_ENTRY_POINT", entryPoint);
            intent.putExtra("ARG_WATCH_MODE", playbackMode);
            intent.putExtra("ARG_DEEPLINK_MINI_PI_BOOKMARK_PROGRESS", bookmarkProgress);
            // Only the non-live path sets the stored playback mode to NON_LIVE; trailer and live
            // launches leave it as it was.
            AppSettings.setCurrentPlaybackMode(StreamType.NON_LIVE);
            // With FLAG_ACTIVITY_CLEAR_TOP, Android closes the activities above an existing
            // instance of the target in the task instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppUtils2.launchActivity(activity, intent, deepLink, 201, -1, R.anim.fade_in, R.anim.fade_out);
        }
        AppEventBus.postUiMode("CONTENT_CHANGE_WATCH", asset);
    }

    /**
     * Picks the watch mode from the option: a start-over option supplies its start-over mode, any
     * other option its own mode. The file and the playback source string also come from the option
     * before startPlayback runs.
     */
    public final void startPlaybackFromEntry(@NonNull ContentAssetUI asset, @Nullable Channel channel,
                                             @NonNull WatchOption data, boolean live, boolean trailer) {
        ProductType watchMode;
        if (data instanceof WatchStartOverOption) {
            watchMode = ((WatchStartOverOption) data).getStartOverFrom();
        } else {
            watchMode = data.getMode();
        }
        AssetFile file = data.getFile();
        final String source = KeyCodeUtils.parsePlaybackMode(data);
        startPlayback(asset, channel, watchMode, file, source, live, trailer);
    }

    /**
     * The host must be a NotificationActivity, since the cast fails for other activities; with no
     * activity or no config nothing is shown. A GDPR notice with non-empty localized text shows a
     * consent dialog whose accept action goes on to open the app and whose dismiss does nothing;
     * without such a notice the loader runs at once. The DeepLinkOutCallback is passed to both
     * paths.
     */
    public final void showThirdPartyDialog(@NonNull AppConfig appConfig, @Nullable String appUri, int source, @Nullable String message) {
        NotificationActivity activity = (NotificationActivity) getActivity();
        DeepLinkOutCallback onAccept = new DeepLinkOutCallback(this, appConfig);
        if (activity == null || appConfig == null) {
            return;
        }
        ConsentFile notice = appConfig.privacyNoticeGDPR;
        boolean consentEnabled = notice != null && !TextUtils.isEmpty(notice.getLocalizedText());
        if (consentEnabled) {
            ScreenGdprUI consentItem = ScreenGdprUI.create(appConfig.privacyNoticeGDPR);
            ActionClickListener listener = new NotificationOpenClickListener(activity, true, activity, appConfig, appUri, source, message, onAccept);
            ActionClickListener dismiss = new NoOpClickListener(activity, true);
            activity.showConsentDialogWithActions(consentItem, listener, dismiss, false);
        } else {
            Navigator.runLoader(activity, appConfig, appUri, source, message, onAccept);
        }
    }

    /**
     * Errors from record buttons are tracked under the Recordings trigger and all other buttons
     * under OnDemand; a null error is not tracked.
     */
    public void trackError(@NonNull ZalveLixButton button, @Nullable ErrorHolder errorCode) {
        if (errorCode == null) {
            return;
        }
        if (button instanceof RecordButton) {
            TrackingHelper.trackEvent(errorCode, Trigger.Recordings, null, null, null, null);
        } else {
            TrackingHelper.trackEvent(errorCode, Trigger.OnDemand, null, null, null, null);
        }
    }

    /**
     * Same tracking as trackError but always under the OnDemand trigger; a null error is not
     * tracked.
     */
    public void trackOnDemandError(@Nullable ErrorHolder errorCode) {
        if (errorCode == null) {
            return;
        }
        TrackingHelper.trackEvent(errorCode, Trigger.OnDemand, null, null, null, null);
    }

    /**
     * Called after the error of a failed button action has been shown. Does nothing by default.
     */
    public void onButtonActionFailed(ZalveLixButton button, ErrorHolder error) {
    }

    /**
     * Reloads the current asset with the current source tag through loadAsset, so during a running
     * load it only becomes the pending asset.
     */
    public void refreshZalveLix() {
        loadAsset(getZalveLix(), getSourceTag());
    }

    /**
     * Worked trace: with the flag false, the call sets it to true, clears pendingAsset, stores the
     * asset, cancels the WATCH_TV and retry runnables, posts the retry 30000 ms (30 s) later and
     * stores the result of loadButtons. A second call before the flag goes back to false only
     * stores its asset in pendingAsset. A null item does nothing; if buttonsViewModel is null the
     * asset is stored but no load or retry is posted and the flag stays true.
     */
    public void loadAsset(ContentAssetUI item, String source) {
        updateInProgress.get();
        if (item != null) {
            if (updateInProgress.compareAndSet(false, true)) {
                pendingAsset = null;
                setZalveLix(item);
                cancelScheduledRunnable();
                cancelTask(refreshRunnable);
                if (buttonsViewModel != null) {
                    postDelayedTask(refreshRunnable, 30000L);
                    selectedPlaybackMode = buttonsViewModel.loadButtons(item, source);
                    forceDefaultView = false;
                }
            } else {
                // an update is already running, keep the latest asset for later
                pendingAsset = item;
            }
        }
    }

    /**
     * Consumes the back key only when the button list has focus and collapseOpenedStack reports
     * that it closed an open stack; any other key, or a back press with nothing open, returns
     * false so other handlers receive it.
     */
    @Override
    public boolean accepts(int code) {
        if (code == KeyEvent.KEYCODE_BACK && viewBinding.buttonsList.hasFocus()
                && viewBinding != null &&
                viewBinding.buttonsList.collapseOpenedStack()) {
            return true;
        }
        return false;
    }

    /**
     * Runs only for a non-empty source while the screen was opened from WATCH_TV; it replaces any
     * earlier scheduled runnable with a new ZalveLixCategoryRunnable that fires after 20000 ms (20
     * s).
     */
    public void scheduleWatchTvDelay(String source) {
        if (!TextUtils.isEmpty(source) && "WATCH_TV".equals(getSourceTag())) {
            cancelScheduledRunnable();
            scheduledRunnable = new ZalveLixCategoryRunnable(this, source);
            postDelayedTask(scheduledRunnable, 20000L);
        }
    }

    /**
     * Observer of assetData. handled set to true means the action is finished here; false sends it
     * on to listener.onItemSelected. Every call, including one with a null action, ends by
     * resetting the list state, so it relies on viewBinding being set, which holds while the
     * view-lifecycle observer is active.
     */
    public void onActionResult(@Nullable ZalveLixButton action) {
        if (action != null) {
            trackError(action, null);
            boolean handled = true;
            if (action instanceof RecordButton) {
                RecordingOption option = ((RecordButton) action).getRecordingOption();
                if (option != null) {
                    ContentAssetUI recording = option.asset;
                    if (recording != null) {
                        // The recording's asset is refreshed in the base view model's selection
                        // before the option-specific handling below.
                        viewModel.updateSelection("UPDATE", Collections.singletonList(recording));
                        // A deleted series reports success with the series title, marks content
                        // stale without forcing, posts the delete event and switches the screen to
                        // showOptionsFor with the recording; the action counts as handled.
                        if (option instanceof DeleteSeriesOption) {
                            String second = recording.getTitle();
                            String first = RailViewUtils.getString(R.string.notification_success_series_deleted);
                            showInfoNotification(first, second);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_DELETE", false);
                            AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_DELETE", recording);
                            showOptionsFor("UNDEFINED", recording);
                        } else if (option instanceof DeleteSingleOption) {
                            // For an episode the notification shows the series id instead of the
                            // episode title.
                            String second = recording.isEpisode() ? recording.getSeriesIdOrEmpty() : recording.getTitle();
                            String first = RailViewUtils.getString(R.string.notification_success_recording_deleted);
                            showInfoNotification(first, second);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_DELETE", false);
                            // With singleEvent the screen moves to showOptionsFor; without it the
                            // update variant of the delete event is posted, the buttons are
                            // refocused and the action is forwarded to the listener.
                            if (singleEvent) {
                                AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_DELETE", recording);
                                showOptionsFor("UNDEFINED", recording);
                            } else {
                                AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_DELETE_UPDATE", recording);
                                requestButtonsFocus();
                                handled = false;
                            }
                        } else if (option instanceof RecordSingleOption) {
                            String first = RailViewUtils.getString(R.string.notification_success_recording_scheduled);
                            String second = recording.isEpisode() ? recording.getSeriesIdOrEmpty() : recording.getTitle();
                            showInfoNotification(first, second);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_SCHEDULE", false);
                            ContentAssetUI ui = getZalveLix();
                            AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_SCHEDULE", ui);
                            handled = false;
                        } else if (option instanceof RecordSeriesOption) {
                            String first = RailViewUtils.getString(R.string.notification_success_series_scheduled);
                            String second = recording.getTitle();
                            showInfoNotification(first, second);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_SCHEDULE", false);
                            ContentAssetUI ui = getZalveLix();
                            AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_SCHEDULE", ui);
                            handled = false;
                        } else if (option instanceof CancelSingleOption) {
                            String second = recording.isEpisode() ? recording.getSeriesIdOrEmpty() : recording.getTitle();
                            String first = RailViewUtils.getString(R.string.notification_success_recording_cancelled);
                            showInfoNotification(first, second);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_CANCEL", false);
                            // Worked case: a cancel from the SCHEDULED_RAIL source outside a
                            // ScheduledRecordingsCategory follows the singleEvent split used for
                            // deletes; from any other source or category the cancel event is
                            // posted and the buttons are reloaded in place with refreshZalveLix.
                            if ("SCHEDULED_RAIL".equals(getSourceTag()) && !(getCategory() instanceof ScheduledRecordingsCategory)) {
                                if (singleEvent) {
                                    ContentAssetUI ui = getZalveLix();
                                    AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_CANCEL", ui);
                                    showOptionsFor("UNDEFINED", getZalveLix());
                                } else {
                                    ContentAssetUI ui = getZalveLix();
                                    AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_CANCEL_UPDATE", ui);
                                    requestButtonsFocus();
                                    handled = false;
                                }
                            } else {
                                ContentAssetUI ui = getZalveLix();
                                AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_CANCEL", ui);
                                refreshZalveLix();
                            }
                        } else if (option instanceof CancelSeriesOption) {
                            String first = RailViewUtils.getString(R.string.notification_success_series_cancelled);
                            String second = recording.getTitle();
                            showInfoNotification(first, second);
                            ContentAssetUI ui = getZalveLix();
                            AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_CANCEL", ui);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_CANCEL", false);
                            if ("SCHEDULED_RAIL".equals(getSourceTag()) && !(getCategory() instanceof ScheduledRecordingsCategory)) {
                                showOptionsFor("UNDEFINED", getZalveLix());
                            } else {
                                refreshZalveLix();
                            }
                        } else if (option instanceof ProtectSingleOption) {
                            String second = recording.getTitle();
                            String first = RailViewUtils.getString(R.string.notification_success_recording_protected);
                            showInfoNotification(first, second);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_PROTECT", true);
                            ContentAssetUI ui = getZalveLix();
                            AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_PROTECT", ui);
                            refreshZalveLix();
                            handled = false;
                        } else if (option instanceof UnprotectSingleOption) {
                            String second = recording.getTitle();
                            String first = RailViewUtils.getString(R.string.notification_success_recording_unprotected);
                            showInfoNotification(first, second);
                            buttonsViewModel.markStale("CONTENT_CHANGE_RECORDING_PROTECT", true);
                            ContentAssetUI ui = getZalveLix();
                            AppEventBus.postUiMode("CONTENT_CHANGE_RECORDING_PROTECT", ui);
                            refreshZalveLix();
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
            } else if (action instanceof WatchButton) {
                handled = handlePlaybackAction((WatchButton) action);
            } else if (action instanceof WatchOptionWrapper) {
                // Only a wrapper in mode 0 acts here, and every wrapper is forwarded to the
                // listener afterwards. With a third-party offer, the dialog text is the rent or
                // own variant by subscription type and the deep-link id is the wrapped option's
                // asset file id; otherwise the purchased asset becomes the current asset, a rent
                // or purchase notification is shown and VOD playback starts.
                WatchOptionWrapper wrapper = (WatchOptionWrapper) action;
                if (wrapper.isMode(0)) {
                    ItemOption data = wrapper.getOptionData();
                    AppConfig remote = data.getThirdPartyOffer();
                    if (remote != null) {
                        String message;
                        if (data.getSubscriptionType() == SubscriptionType.RENTAL) {
                            message = RailViewUtils.getFormattedString(R.string.third_party_download_message_rent, remote.getLocalizedName());
                        } else {
                            message = RailViewUtils.getFormattedString(R.string.third_party_download_message_own, remote.getLocalizedName());
                        }
                        showThirdPartyDialog(remote, remote.appSchema, wrapper.getWrappedOption().getAssetFileId(), message);
                    } else {
                        requestButtonsFocus();
                        setZalveLix(data.getPurchaseAsset());
                        ContentAssetUI asset = getZalveLix();
                        if (asset != null) {
                            if (data instanceof RentalOption) {
                                String _message = RailViewUtils.getString(R.string.notification_success_rent);
                                String title = asset.getTitle();
                                showInfoNotification(_message, title);
                            } else {
                                if (data instanceof PurchaseOption) {
                                    String _message = RailViewUtils.getString(R.string.notification_success_purchase);
                                    String title = asset.getTitle();
                                    showInfoNotification(_message, title);
                                }
                            }
                        }
                        // A rental subscription plays in RENTAL mode; every other subscription
                        // type plays in PURCHASE mode.
                        ProductType watchMode;
                        if (data.getSubscriptionType() == SubscriptionType.RENTAL) {
                            watchMode = ProductType.RENTAL;
                        } else {
                            watchMode = ProductType.PURCHASE;
                        }
                        // Playback uses the wrapped option's asset rather than the stored current
                        // asset, with no channel and no file.
                        startPlayback(wrapper.getWrappedOption().getAssetOption(), null, watchMode, null, "VOD", false, false);
                        buttonsViewModel.markStale("CONTENT_CHANGE_RENTAL", true);
                        AppEventBus.postUiMode("CONTENT_CHANGE_RENTAL", asset);
                    }
                }
                handled = false;
            } else if (action instanceof SubscribeFolderButton) {
                // After a subscription, the subscribed folder's price data is copied into the
                // current asset, which is expected to be a FolderAssetUI, and a ZalveLixActivity
                // host reloads its programme with its own asset and channel. The action counts as
                // handled.
                SubscribeFolderButton button = (SubscribeFolderButton) action;
                buttonsViewModel.markStale("CONTENT_CHANGE_SUBSCRIPTION", true);
                FolderAssetUI target = (FolderAssetUI) getZalveLix();
                copySubscriptionPrice(target, button.getFolderAsset());
                ContentAssetUI asset = getZalveLix();
                AppEventBus.postUiMode("CONTENT_CHANGE_SUBSCRIPTION", asset);
                FragmentActivity activity = getActivity();
                if (activity instanceof ZalveLixActivity) {
                    ZalveLixActivity programmeActivity = (ZalveLixActivity) activity;
                    programmeActivity.loadProgramme(programmeActivity.asset, programmeActivity.channel);
                }
            } else if (action instanceof ComparableButton) {
                // The option's asset is expected to be a FolderAssetUI. A third-party app shows
                // the download dialog with a deep-link id of -1; otherwise the folder opens in
                // FolderZalveLixActivity with the host's background type, or OPAQUE when the host
                // is not a ZalveLixActivity.
                FolderAssetUI asset = (FolderAssetUI) ((ComparableButton) action).getOptionData().getAssetOption();
                AppConfig option = asset.getThirdPartyApp();
                if (option != null) {
                    String appSchema = option.appSchema;
                    String message = RailViewUtils.getFormattedString(R.string.third_party_download_message_own, option.getLocalizedName());
                    showThirdPartyDialog(option, appSchema, -1, message);
                } else {
                    FragmentActivity activity = getActivity();
                    String type;
                    if (activity instanceof ZalveLixActivity) {
                        type = ((ZalveLixActivity) activity).backgroundType;
                    } else {
                        type = "OPAQUE";
                    }
                    String entryPoint = getSourceTag();
                    FragmentActivity hostActivity = requireActivity();
                    Intent intent = new Intent(hostActivity, FolderZalveLixActivity.class);
                    intent.putExtra("ARG_ASSET", asset);
                    intent.putExtra("ARG_CHANNEL", (Serializable) null);
                    intent.putExtra("ARG_BACKGROUND_TYPE", type);
                    intent.putExtra("ARG_ENTRY_POINT", entryPoint);
                    intent.putExtra("ARG_CATEGORY", (Serializable) null);
                    intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
                    intent.putExtra("ARG_FOCUS_ON_ASSET", false);
                    AppUtils2.launchActivity(hostActivity, intent, false, 100, R.anim.fade_in, R.anim.fade_out);
                }
                handled = true;
            } else if (action instanceof PurchaseButton) {
                // Only a button in mode 0 acts, with three paths: a third-party offer shows the
                // dialog; a priced folder bundle updates the current folder in place; anything
                // else opens the option's asset screen, a folder screen for a FolderAssetUI and a
                // programme screen otherwise, or nothing when the asset is null. Every purchase
                // button counts as handled.
                PurchaseButton button = (PurchaseButton) action;
                if (button.isMode(0)) {
                    ItemOption option = button.getDelegateOption();
                    AppConfig remote = option.getThirdPartyOffer();
                    if (remote != null) {
                        String message = RailViewUtils.getFormattedString(option.getSubscriptionType() == SubscriptionType.RENTAL
                                ? R.string.third_party_download_message_rent : R.string.third_party_download_message_own, remote.getLocalizedName());
                        showThirdPartyDialog(remote, remote.appSchema, -1, message);
                    } else if (isChargeIdValid(button.getOption()) && button.getOption().isFolder()) {
                        requestButtonsFocus();
                        // The current asset and the option's asset are both expected to be
                        // FolderAssetUI here, so the purchased bundle's price data can be copied
                        // before the buttons reload.
                        FolderAssetUI target = (FolderAssetUI) getZalveLix();
                        FolderAssetUI source = (FolderAssetUI) option.getAssetOption();
                        copySubscriptionPrice(target, source);
                        ContentAssetUI asset = getZalveLix();
                        if (asset != null) {
                            if (option instanceof RentalBundleOption) {
                                String _message = RailViewUtils.getString(R.string.notification_success_rent);
                                String title = asset.getTitle();
                                showInfoNotification(_message, title);
                            } else {
                                if (option instanceof PurchaseBundleOption) {
                                    String _message = RailViewUtils.getString(R.string.notification_success_purchase);
                                    String title = asset.getTitle();
                                    showInfoNotification(_message, title);
                                }
                            }
                        }
                        refreshZalveLix();
                        buttonsViewModel.markStale("CONTENT_CHANGE_RENTAL", true);
                        AppEventBus.postUiMode("CONTENT_CHANGE_RENTAL", asset);
                    } else {
                        ContentAssetUI asset = option.getAssetOption();
                        FragmentActivity activity = getActivity();
                        String type;
                        if (activity instanceof ZalveLixActivity) {
                            type = ((ZalveLixActivity) activity).backgroundType;
                        } else {
                            type = "OPAQUE";
                        }
                        String entryPoint = getSourceTag();
                        FragmentActivity hostActivity = requireActivity();
                        if (asset != null) {
                            Class<?> targetClass = asset instanceof FolderAssetUI ? FolderZalveLixActivity.class
                                    : ZalveLixActivity.class;
                            Intent intent = new Intent(hostActivity, targetClass);
                            intent.putExtra("ARG_ASSET", asset);
                            intent.putExtra("ARG_CHANNEL", (Serializable) null);
                            intent.putExtra("ARG_BACKGROUND_TYPE", type);
                            intent.putExtra("ARG_ENTRY_POINT", entryPoint);
                            intent.putExtra("ARG_CATEGORY", (Serializable) null);
                            intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
                            intent.putExtra("ARG_FOCUS_ON_ASSET", false);
                            AppUtils2.launchActivity(hostActivity, intent, false, 100, R.anim.fade_in, R.anim.fade_out);
                        }
                    }
                }
                handled = true;
            } else {
                // The event name follows the button's current state: a wishlisted button posts the
                // add event and any other posts the remove event. The selection is refreshed,
                // content is marked stale with true, and the action is still forwarded to the
                // listener.
                if (action instanceof WishlistButton) {
                    WishlistButton button = (WishlistButton) action;
                    String trackingEvent;
                    if (button.isWishlisted()) {
                        trackingEvent = "CONTENT_CHANGE_WISHLIST_ADD";
                    } else {
                        trackingEvent = "CONTENT_CHANGE_WISHLIST_REMOVE";
                    }
                    viewModel.updateSelection("UPDATE", Collections.singletonList(button.getAssetHolder()));
                    buttonsViewModel.markStale(trackingEvent, true);
                    ContentAssetUI asset = button.getAssetHolder();
                    AppEventBus.postUiMode(trackingEvent, asset);
                }
                handled = false;
            }
            // Forwarding happens only when a listener is set; without one the action ends here.
            if (!handled) {
                RailsCallbacks listener = this.listener;
                if (listener != null) {
                    listener.onItemSelected(action);
                }
            }
        }
        viewBinding.buttonsList.resetState(false);
    }

    /**
     * Both assets must wrap Folder items, since the casts of mAsset fail otherwise. The source's
     * bundle price is written into the target's Folder and the source's bundle data becomes the
     * target's only selected bundle data.
     */
    public final void copySubscriptionPrice(@NonNull FolderAssetUI target, @NonNull FolderAssetUI source) {
        if ((target instanceof FolderAssetUI)) {
            PurchaseProduct bundlePrice = ((Folder) source.mAsset).bundlePrice;
            ((Folder) target.mAsset).bundlePrice = bundlePrice;
            target.selectBundleData(Collections.singletonList(source.getBundleData()));
        } else {
            target.setSubscriptionPrice(((Folder) source.mAsset).subscriptionPrice);
        }
    }

    /**
     * Does nothing without a binding, without a grid or adapter, or when the adapter holds no
     * items; otherwise scrolls the grid so the given index is in view.
     */
    public void scrollButtonsTo(int index) {
        if (viewBinding != null) {
            ButtonsRecyclerView view = viewBinding.buttonsList;
            if (view.buttonsGrid == null || view.adapter == null) {
                return;
            }
            if (view.adapter.getItemCount() > 0) {
                view.buttonsGrid.scrollToPosition(index);
            }
        }
    }

    @Override
    public View findView(String source) {
        // Answers only for the "DEFAULT" source or while forceDefaultView is set, and returns null
        // otherwise. An empty list returns the divider view so something focusable is offered; a
        // filled list returns the list itself after notifying its adapter so its items are bound
        // again.
        if (viewBinding != null && (forceDefaultView || "DEFAULT".equals(source))) {
            View view;
            if (viewBinding.buttonsList.getItemCount() == 0) {
                view = viewBinding.dividerView;
            } else {
                view = viewBinding.buttonsList;
            }
            if (view instanceof ButtonsRecyclerView) {
                RecyclerView.Adapter adapter = ((ButtonsRecyclerView) view).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return view;
        }
        return null;
    }

    /**
     * Copies the base observers into a new list and adds the buttons view model, so the base list
     * itself is not changed. buttonsViewModel is set in onCreateView, so a call before that adds
     * null.
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.addAll(Collections.singletonList(buttonsViewModel));
        return observers;
    }

    /**
     * Adding or removing a PIN notification resets the list state with true, while onPinClicked
     * with a null notification and onActionResult reset it with false.
     */
    @Override
    public void onPinAdded(PinNotification notification) {
        viewBinding.buttonsList.resetState(true);
    }

    @Override
    public void onPinRemoved(PinNotification notification) {
        viewBinding.buttonsList.resetState(true);
    }

    @Override
    public String getScreenName() {
        return "BUTTONS";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_programme_info_buttons, container, false);
        int id = R.id.brv_buttons;
        ButtonsRecyclerView buttonsList = (ButtonsRecyclerView) view.findViewById(R.id.brv_buttons);
        if (buttonsList != null) {
            FocusConstraintLayout layout = (FocusConstraintLayout) view;
            View dividerView = view.findViewById(R.id.v_focus_view);
            if (dividerView != null) {
                viewBinding = new ButtonsListBinding(layout, buttonsList, layout, dividerView);
                // The view model is scoped to the activity, so every fragment of the same activity
                // that asks for ZalveLixButtonsViewModel shares one instance.
                buttonsViewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(ZalveLixButtonsViewModel.class);
                FragmentActivity activity = getActivity();
                if (activity instanceof NotificationActivity) {
                    // The host activity becomes the view model's sessionManager, whose
                    // resolveOption gives the PIN restrictions checked in handleButtonAction; with
                    // any other host it stays unset and watch buttons skip the check.
                    buttonsViewModel.sessionManager = (NotificationActivity) activity;
                }
                getZalveLix();
                // Read every time the view is created, so a recreated view picks up the current
                // arguments.
                singleEvent = AppUtils2.getBooleanArg(getArguments(), "ARG_SINGLE_EVENT", false);
                buttonsViewModel.wishlistData.observe(getViewLifecycleOwner(), new ZalveLixPairObserver(this));
                buttonsViewModel.buttonListData.observe(getViewLifecycleOwner(), new RailsLoadObserver(this));
                buttonsViewModel.errorInfoData.observe(getViewLifecycleOwner(), new ZalveLixChangeObserver(this));
                buttonsViewModel.buttonsData.observe(getViewLifecycleOwner(), new ZalveLixUiObserver(this));
                // assetData drives onActionResult, errorData carries the local errors posted by
                // handleButtonAction, and playbackData carries delete options that
                // DeleteConfirmObserver asks the user to confirm.
                buttonsViewModel.assetData.observe(getViewLifecycleOwner(), this::onActionResult);
                buttonsViewModel.errorData.observe(getViewLifecycleOwner(), new ZalveLixErrorObserver(this));
                buttonsViewModel.playbackData.observe(getViewLifecycleOwner(), new DeleteConfirmObserver(this));
                buttonsViewModel.dialogData.observe(getViewLifecycleOwner(), new NotificationObserver(this));
                // Clicks on buttons go through ButtonsClickListener, and the listener is removed
                // again in onDestroyView.
                viewBinding.buttonsList.setButtonListener(new ButtonsClickListener(this));
                requestButtonsFocus();
                viewBinding.secondaryLayout.setFocusListener(new FocusSearchListener(this));
                return viewBinding.rootView;
            }
            id = R.id.v_focus_view;
        }
        // The resource name of the missing id makes the exception message readable.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The click listener is removed before the binding is dropped; afterwards any method that
        // does not check viewBinding for null will throw.
        viewBinding.buttonsList.setButtonListener(null);
        viewBinding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only after a pause recorded by onPause, and it goes through loadAsset,
        // so it waits as pendingAsset while another load is running.
        if (paused) {
            refreshZalveLix();
        }
    }

    @Override
    public void onPinClicked(PinNotification notification) {
        // Continues the action stored in a PIN notification's arguments. Purchase buttons and
        // wrappers go to onPurchaseChecked without a household lookup, a subscribe button goes to
        // fetchSubscription, and a watch button goes straight to assetData without the restriction
        // check in handleButtonAction. A missing request id or button clears the button error
        // instead.
        if (notification != null) {
            ZalveLixButtonsViewModel model = buttonsViewModel;
            Object idValue = AppUtils2.getValue(notification.args, "METADATA_BUTTONS_ID");
            String requestId;
            // A request id stored under any other type is treated as missing, which takes the
            // clearButtonError path.
            if (idValue instanceof String) {
                requestId = (String) idValue;
            } else {
                requestId = null;
            }
            Object button = AppUtils2.getValue(notification.args, "METADATA_ZALVELIX_BUTTON");
            if (!TextUtils.isEmpty(requestId) && button != null) {
                if (button instanceof WatchOptionWrapper || button instanceof PurchaseButton) {
                    ComparableButton purchasable = (ComparableButton) button;
                    model.onPurchaseChecked(requestId, purchasable, purchasable.getOptionData());
                } else if (button instanceof SubscribeFolderButton) {
                    model.fetchSubscription(requestId, (SubscribeFolderButton) button);
                } else if (button instanceof WatchButton) {
                    WatchButton watchButton = (WatchButton) button;
                    model.assetData.postValue(watchButton);
                }
            } else {
                model.clearButtonError(null, null);
            }
        } else {
            // A null notification makes no view-model call and only resets the list state.
            viewBinding.buttonsList.resetState(false);
        }
    }
}
