/*
 * Rows screen that lists groups of settings pages. initRows starts a background load into the view
 * model's settingsCategories LiveData and observes it with a ChannelListObserver. A click on a
 * page is pushed into eventSubject. observeViewModel throttles that stream and passes each
 * group/page pair to FaqOpenConsumer on the main thread. initRows depends on viewModel, which
 * getLifecycleObservers sets up lazily, and onDestroy disposes the click subscription.
 */
package app.settings.screens;

import android.view.View;

import androidx.core.util.Pair;
import androidx.leanback.widget.DiffCallback;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.events.model.Screen;
import app.browse.listeners.BaseRowFragment;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.presenter.header.SimpleRailHeaderPresenter;
import app.presenter.row.RailPresenter;
import app.settings.handlers.ChannelListMapper;
import app.settings.handlers.FaqsDefinitionLoader;
import app.settings.ui.SettingsPageGroupUi;
import app.settings.ui.SettingsPageUi;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SettingsFragment extends BaseRowFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Obtained with the activity as store owner, so it is shared with that activity and its
     * settingsCategories outlive this fragment's recreation.
     */
    public SettingsViewModel viewModel;

    /**
     * toSerialized makes concurrent onNext calls reach subscribers one at a time.
     */
    public final io.reactivex.subjects.Subject<Pair<SettingsPageGroupUi, SettingsPageUi>> eventSubject;
    public io.reactivex.disposables.Disposable subscription;

    public boolean delayPosted = false;

    public SettingsFragment() {
        this.eventSubject = io.reactivex.subjects.PublishSubject.<Pair<SettingsPageGroupUi, SettingsPageUi>>create().toSerialized();
    }

    @Override
    public BadgedRailHeaderPresenter createHeaderPresenter() {
        return new SimpleRailHeaderPresenter();
    }

    @Override
    public RailPresenter createRowPresenter() {
        RailPresenter mGridPresenter = new RailPresenter(-1, -1, false, false, new BaseRowFragment.SelectionListenerWrapper(null));
        mGridPresenter.setHeaderPresenter(new SimpleRailHeaderPresenter());
        mGridPresenter.laidOutCallback = rowSelectionListener;
        return mGridPresenter;
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_FAQS;
    }

    @Override
    public void initRows() {

        removePendingRows();

        SettingsViewModel model = this.viewModel;

        // Loads once per view model unless the load fails. The empty list is set synchronously before the
        // background load starts, so a repeat call before the result posts does not start a second
        // load.
        if (model.settingsCategories.getValue() == null) {
            model.settingsCategories.setValue(new LinkedList<>());
            // On the computation scheduler, FaqsDefinitionLoader maps the single trigger value,
            // and ChannelListMapper then uses the model to turn that into the list of page groups.
            // postValue is used because both the result and the error arrive off the main thread.
            model.addDisposable(io.reactivex.Observable.just(Boolean.TRUE).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).map(FaqsDefinitionLoader.INSTANCE).map(new ChannelListMapper(model)).subscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object groups) {
                    model.settingsCategories.postValue((List<SettingsPageGroupUi>) groups);
                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    model.settingsCategories.postValue(null);
                }
            }));
        }

        // Observed with this fragment as lifecycle owner. The observer first receives the empty
        // list set above and then the loaded groups, or null if loading failed.
        model.settingsCategories.observe(this, new ChannelListObserver(this));
    }

    @Override
    public void onAssetClicked(View view, AssetUI asset, Category row) {
        // Clicks on any other row or asset type are ignored.
        if (row instanceof SettingsPageGroupUi && asset instanceof SettingsPageUi) {
            eventSubject.onNext(Pair.create((SettingsPageGroupUi) row, (SettingsPageUi) asset));
        }
    }

    @Override
    public boolean handleUpKey(int keyCode) {
        return false;
    }

    @Override
    public void observeViewModel() {
        // throttleFirst passes the first click and drops any others within the next 100 ms. For
        // example, clicks at 0 ms and 60 ms open one page, and another click at 120 ms opens a
        // second.
        subscription = eventSubject
                .throttleFirst(100L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FaqOpenConsumer(this));
    }

    @Override
    public DiffCallback<AssetUI> getDiffCallback() {
        return null;
    }

    @Override
    public boolean isTopRowEnabled() {
        return true;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Created once and cached; Objects.requireNonNull throws if the fragment is not attached
        // to an activity at this point.
        if (viewModel == null) {
            viewModel = (new ViewModelProvider((ViewModelStoreOwner) Objects.requireNonNull(getActivity()), getViewModelFactory())).get(SettingsViewModel.class);
        }
        return Collections.singletonList(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is null when observeViewModel never ran, so it is only disposed when
        // one exists and is still live.
        if (subscription != null) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!delayPosted) {
            // Refocus the selected row a moment after the screen is shown
            RowRefocusTask task = new RowRefocusTask(this);
            // The refocus runs after 250 ms, and only when delayPosted is false and the base class
            // provides a handler.
            if (handler != null) {
                handler.postDelayed(task, 250L);
            }
        }
    }
}
