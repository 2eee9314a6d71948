/*
 * Fragment that shows rails related to the hosting activity's asset and reports navigation and
 * emptiness to a RailsCallbacks host. getLifecycleObservers creates its two view models, and
 * observeViewModel then wires their live data to the observers in this package. Rails are
 * requested once, guarded by railsRequested, from onRefresh or from the first programme header
 * update. Each added row gets a paging context and asks the view model for its content. A
 * selection either opens a new details screen or shows a PIN notification. With relatedOnly set,
 * the fragment stands alone: back leaves the activity and an empty result gets a placeholder row.
 */
package app.zalvelix.buttons;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.browse.listeners.NotificationRailFragment;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.item.ZalveLixCategory;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.programme.seasons.KeyCodeUtils;
import app.rail.row.EmptyHeaderItem;
import app.rail.row.RailRow;
import app.rail.row.RowHeaderViewHolder;
import app.settings.AppUtils2;
import app.tlm.menu.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RelatedRailsFragment extends NotificationRailFragment implements ViewFinder, RelatedRailsView {
    public static final int INITIAL_INDEX = 0;
    /**
     * Both view models come from an activity-scoped ViewModelProvider, so any fragment using the
     * same activity and factory gets the same instances; they are created lazily in
     * getLifecycleObservers.
     */
    public ZalveLixViewModel infoViewModel;
    public ZalveLixRailsViewModel railsViewModel;
    /**
     * Read from ARG_RELATED_RAILS_ONLY in onAttach; true means the fragment handles back itself
     * and fills in a placeholder row when empty.
     */
    public boolean relatedOnly;
    /**
     * Set in onAttach only when the context implements RailsCallbacks; every use checks it for
     * null.
     */
    public RailsCallbacks listener = null;
    /**
     * Keeps onRefresh and ProgrammeHeaderObserver to a single loadRails call; onEventHandled
     * reloads without checking it.
     */
    public boolean railsRequested = false;
    public boolean loaded = false;
    /**
     * Set in onAttach and exposed through getVerticalSpacing.
     */
    public int verticalSpacing;

    @Override
    public boolean isTopRowEnabled() {
        // Up from the top row reaches handleUpKey, which hands it to the host when embedded.
        return true;
    }

    @Override
    public void observeViewModel() {
        // Dereferences both view models, so getLifecycleObservers must have created them first.
        // The observers follow the fragment's lifecycle, not its view's.
        this.railsViewModel.rails.observe(this, new OptInRailsObserver(this));
        this.railsViewModel.railUpdates.observe(this, new SeasonDataObserver(this));
        this.railsViewModel.pagedResults.observe(this, new DetailsObserver(this));
        this.infoViewModel.reminderLiveData.observe(this, new ProgrammeHeaderObserver(this));
        this.railsViewModel.notifications.observe(this, new RailsTrackingObserver(this));
    }

    @Override
    public void onRowsEmpty() {
        getRowCount();
        // Only standalone mode reacts to empty rows; embedded, nothing happens.
        if (this.relatedOnly) {
            RailsCallbacks railsCallbacks = this.listener;
            if (railsCallbacks != null) {
                railsCallbacks.onContentEmpty();
            }
            // With no rows at all, a placeholder header row is added for the asset's own category.
            // getCurrentAsset must be non-null here, which holds only inside a
            // ZalveLixActivity.
            if (getRowCount() == 0) {
                ContentAssetUI currentAsset = getCurrentAsset();
                Category category = currentAsset.getCategory();
                if (category != null) {
                    createRow(new EmptyHeaderItem(currentAsset.getTitle()), category, null, category.createBucket(), null);
                }
                // Sends a null navigation to the host and re-applies the selection.
                resetCategory(null);
                FragmentActivity activity = getActivity();
                if (activity instanceof ZalveLixActivity) {
                    ZalveLixActivity zalveLixActivity = (ZalveLixActivity) activity;
                    RailViewUtils.setVisibilityOnUi(0, zalveLixActivity.binding.secondFragment, zalveLixActivity.binding.firstFragment, zalveLixActivity.binding.messageText);
                }
            }
        }
    }

    @Override
    public boolean handleKey(int keyCode) {
        return dispatchKeyCode(keyCode);
    }

    @Override
    public void setRowFocus(boolean focused) {
        // Header selection follows the flag. On gaining focus, the selected rail's first item is
        // loaded as if it had been selected; a selected row that is not a RailRow loads nothing.
        setHeaderSelected(focused);
        if (focused) {
            RowPresenter.ViewHolder viewHolder = getSelectedRowViewHolder();
            if (viewHolder != null) {
                Row row = viewHolder.getRow();
                if (row instanceof RailRow) {
                    RailRow railRow = (RailRow) row;
                    loadRowData(railRow.category, railRow.getItems().get(0));
                }
            }
        }
    }

    @Override
    public void handleItemSelection(View view, AssetUI assetUI, Category category, String backgroundType, int mode) {
        if (assetUI instanceof ContentAssetUI) {
            ContentAssetUI contentAssetUI = (ContentAssetUI) assetUI;
            // Nothing happens for non-content assets or when there is no notifier.
            if (this.notifier != null) {
                // Mode 0 opens the asset directly; any other mode passes the same arguments to the
                // PIN notification.
                if (mode == 0) {
                    String entryPoint = getEntryPoint();
                    // Opening from a related rail clears the cached selected rail first.
                    if ("RELATED_RAIL".equals(entryPoint)) {
                        clearSelectedRailCache();
                    }
                    updateRailForCategory(category);
                    // For a non-folder current asset the new screen always gets RELATED_RAIL, and
                    // fromRelatedRail is true only if this screen was itself reached that way. For
                    // example, entry point HOME gives the new screen RELATED_RAIL and
                    // fromRelatedRail false. A folder keeps its own entry point.
                    boolean isFolder = getCurrentAsset() instanceof FolderAssetUI;
                    boolean fromRelatedRail = !isFolder && "RELATED_RAIL".equals(entryPoint);
                    if (!isFolder) {
                        entryPoint = "RELATED_RAIL";
                    }
                    FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullParameter(requireActivity, "activity");
                    if (contentAssetUI instanceof ContentAssetUI) {
                        // Folder assets open in the folder activity, all others in the standard
                        // one.
                        Class activityClass = contentAssetUI instanceof FolderAssetUI ? FolderZalveLixActivity.class
                                : ZalveLixActivity.class;
                        Intent intent = new Intent(requireActivity, activityClass);
                        intent.putExtra("ARG_ASSET", contentAssetUI);
                        intent.putExtra("ARG_CHANNEL", (Serializable) null);
                        intent.putExtra("ARG_BACKGROUND_TYPE", backgroundType);
                        intent.putExtra("ARG_ENTRY_POINT", entryPoint);
                        intent.putExtra("ARG_CATEGORY", category);
                        intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
                        intent.putExtra("ARG_FOCUS_ON_ASSET", false);
                        AppUtils2.launchActivity(requireActivity, intent, fromRelatedRail, 100, R.anim.fade_in, R.anim.fade_out);
                    }
                } else {
                    showPinNotification(contentAssetUI, category, view, backgroundType, mode);
                }
            }
        }
    }

    @Override
    public boolean handleUpKey(int keyCode) {
        // Standalone, only back is handled, by leaving through the navigator. Embedded, back and
        // DPAD up (key code 19) go to the host as BACK or UP, the selection is re-applied and the
        // key is consumed.
        if (this.relatedOnly) {
            if (KeyCodeUtils.isBackKey(keyCode)) {
                Navigator.goBack(getActivity());
                return true;
            }
        } else if (KeyCodeUtils.isBackKey(keyCode)) {
            RailsCallbacks railsCallbacks = this.listener;
            if (railsCallbacks != null) {
                railsCallbacks.onNavigate("BACK");
            }
            setSelectedPosition(getSelectedPosition(), true);
            return true;
        } else if (19 == keyCode) {
            RailsCallbacks railsCallbacks2 = this.listener;
            if (railsCallbacks2 != null) {
                railsCallbacks2.onNavigate("UP");
            }
            setSelectedPosition(getSelectedPosition(), true);
            return true;
        }
        // False leaves the key to the caller.
        return false;
    }

    public int getVerticalSpacing() {
        return this.verticalSpacing;
    }

    @Override
    public void onEventHandled(String str) {
        // Reloads rails every time, ignoring railsRequested, for the current asset and entry
        // point.
        this.railsViewModel.loadRails(getCurrentAsset(), getEntryPoint());
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Copies the parent's observers and appends both view models, so they join the fragment's
        // lifecycle.
        ArrayList arrayList = new ArrayList(super.getLifecycleObservers());
        // Created only on the first call, so later calls reuse the same instances.
        if (this.railsViewModel == null) {
            this.railsViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(ZalveLixRailsViewModel.class);
        }
        if (this.infoViewModel == null) {
            this.infoViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(ZalveLixViewModel.class);
        }
        arrayList.addAll(Arrays.asList(this.railsViewModel, this.infoViewModel));
        return arrayList;
    }

    @Override
    public void onRowUpdated(Category category, List<AssetUI> list) {
        // The list is normalised in every case, but only ZalveLixCategory rails are passed on
        // to the view model.
        AppUtils2.normalizeList(list);
        if (category instanceof ZalveLixCategory) {
            this.railsViewModel.loadRail((ZalveLixCategory) category, list);
        }
    }

    @Override
    public void onRowAdded(@NonNull String str, @Nullable Category category) {
        if (category instanceof ZalveLixCategory) {
            BaseViewModel model = this.railsViewModel;
            ZalveLixCategory zalveLixCategory = (ZalveLixCategory) category;
            // Read first so that a selectable asset can replace it with every option type.
            List<ParentalOption.OptionType> allowedParental = model.repository.getOverlayActions();
            // Paging setup for the next page of this rail
            PaginationContext paginationContext = new PaginationContext();
            // Only categories with the KSQL menu item type merge pages normally; all others skip
            // merging.
            if (zalveLixCategory.hasMenuItemType(MenuItem.MenuItemType.KSQL)) {
                paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
            } else {
                paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
            }
            paginationContext.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
            // Rails of a freely selectable asset allow every parental option. Otherwise the
            // user's allowed options apply, and a null list leaves the context's own default.
            if (zalveLixCategory.mAsset != null && zalveLixCategory.mAsset.isSelectable()) {
                allowedParental = Arrays.asList(ParentalOption.OptionType.values());
            }
            if (allowedParental != null) {
                paginationContext.allowedParental = allowedParental;
            }
            // Each load request restarts paging at page 0 with 45 items per page, instead of
            // continuing from the previous page.
            paginationContext.setPageNumber(0);
            paginationContext.pageSize = 45;
            zalveLixCategory.setContext(paginationContext);
            // History is saved after the context is fully configured and attached.
            paginationContext.saveHistory();
            // The view model receives the row name, the configured category and the current asset.
            this.railsViewModel.handleAction(getCurrentAsset(), str, zalveLixCategory);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement RailsCallbacks leaves listener null, and every callback
        // is then skipped.
        if (context instanceof RailsCallbacks) {
            this.listener = (RailsCallbacks) context;
        }
        // A missing argument means embedded mode.
        this.relatedOnly = AppUtils2.getBooleanArg(getArguments(), "ARG_RELATED_RAILS_ONLY", false);
        // The default is the pixel size of the dimen resource.
        this.verticalSpacing = AppUtils2.getIntArg(getArguments(), "ARG_VERTICAL_SPACING", context.getResources().getDimensionPixelSize(R.dimen.related_rails_vertical_spacing));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the grid view itself from taking focus, leaving focus to its child views.
        getVerticalGridView().setFocusable(false);
    }

    @Override
    public void onRefresh() {
        // Rows are rebuilt on every refresh, but rails are requested here only in standalone mode
        // and only once; when embedded, ProgrammeHeaderObserver makes the request.
        initRows();
        if (this.relatedOnly) {
            ContentAssetUI currentAsset = getCurrentAsset();
            if (!this.railsRequested) {
                this.railsRequested = true;
                this.railsViewModel.loadRails(currentAsset, getEntryPoint());
            }
        }
    }

    public final void resetCategory(String str) {
        // Sends a null navigation to the host and re-applies the current selection with smooth
        // scrolling.
        RailsCallbacks railsCallbacks = this.listener;
        if (railsCallbacks != null) {
            railsCallbacks.onNavigate(null);
        }
        setSelectedPosition(getSelectedPosition(), true);
    }

    @Override
    public String getRailName(Category category) {
        // Every rail reports the same name, whatever the category.
        return "RELATED_RAIL";
    }

    @Override
    public void onRowScrollRequested(Category category, int position) {
    }

    /**
     * Null outside a ZalveLixActivity.
     */
    public ContentAssetUI getCurrentAsset() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZalveLixActivity) {
            return ((ZalveLixActivity) activity).asset;
        }
        return null;
    }

    public String getEntryPoint() {
        FragmentActivity activity = getActivity();
        // Falls back to UNDEFINED outside a ZalveLixActivity.
        return activity instanceof ZalveLixActivity ? ((ZalveLixActivity) activity).entryPoint : "UNDEFINED";
    }

    @Override
    public void onItemSelected(RowHeaderViewHolder rowHeaderViewHolder, AssetUI assetUI, Category category) {
        boolean hasFocus = RailViewUtils.hasFocusView(getView());
        rowHeaderViewHolder.bindRow(assetUI, hasFocus);
        // The background follows every selection. The selection is reported only while focus
        // is inside this view.
        updateBackground(assetUI, category);
        if (hasFocus) {
            loadRowData(category, assetUI);
        }
    }

    @Override
    public View findView(String str) {
        // Resolves no views by name and always returns null.
        return null;
    }

    @Override
    @NonNull
    public NotificationRailFragment asRowsSource() {
        // The fragment is its own rows source.
        return this;
    }
}
