/*
 * Shows recordings as a single selectable poster rail with a hidden header. The first update
 * builds the row and keeps it in recordingRow; later updates only replace its items. getRecordings
 * returns the part of the current selection that is recordings. The view model is fetched while
 * lifecycle observers are collected, so mViewModel is usable only after getLifecycleObservers has
 * run. onRowsEmpty publishes the remaining item count through that view model.
 */
package app.mytv.recordings

import app.settings.AppUtils2
import android.os.Bundle
import androidx.leanback.widget.PresenterSelector
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.browse.listeners.SelectableRailFragment
import app.catalog.list.Category
import app.catalog.list.ContentAssetUI
import app.catalog.list.RecordingUI
import app.catalog.list.item.TvCategory
import app.image.loading.RailViewUtils
import app.presenter.asset.PosterPresenterSelector
import app.presenter.header.HiddenRailHeaderPresenter
import app.presenter.header.BadgedRailHeaderPresenter
import app.rail.row.EmptyHeaderItem
import app.rail.row.RailRow
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel
import list.slots.PassthroughItems

class MyTvRecordingsFragment : SelectableRailFragment() {

    var recordingRow: RailRow? = null // Save reference to update later
    lateinit var mViewModel: MyTvRecordingsViewModel

    /**
     * Keeps only RecordingUI items, in the order selectedItems yields them. An empty selection
     * gives an empty list.
     */
    fun getRecordings(): MutableList<RecordingUI> {
        val list = ArrayList<RecordingUI>()
        for (it in selectedItems) {
            if (it is RecordingUI) {
                list.add(it)
            }
        }

        return list
    }

    override fun getLifecycleObservers(): MutableList<LifecycleObserver> {
        val observers = ArrayList<LifecycleObserver>(super.getLifecycleObservers())
        // Assigned here rather than in onCreate. onRowsEmpty reads this lateinit property and
        // would throw UninitializedPropertyAccessException if this had not run.
        mViewModel =
                ViewModelProvider(requireActivity(), viewModel).get(MyTvRecordingsViewModel::class.java)
        observers.add(mViewModel)
        return observers
    }

    fun updateRecordingRow(category: TvCategory, recordings: List<ContentAssetUI>?) {
        // A null list leaves the rail untouched, while an empty list still replaces the row's
        // items or creates the row.
        if (recordings == null) return

        // Update row (or create one)
        recordingRow?.let {
            replaceRowItems(it, recordings)
        } ?: createRow(EmptyHeaderItem(""), category, recordings, PassthroughItems, null)?.let {
            recordingRow = it
        }
    }

    override fun createHeaderPresenter(): BadgedRailHeaderPresenter {
        return HiddenRailHeaderPresenter(createRowHelper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selection is switched on at creation, before any row is built.
        selectionEnabled.set(true)
    }

    override fun getRailName(category: Category?): String {
        return "RECORDED_RAIL"
    }

    /** A single rail: moving up from it is left to the activity (see handleUpKey). */
    override fun isTopRowEnabled(): Boolean {
        return false
    }

    override fun handleUpKey(keyCode: Int): Boolean {
        return false
    }

    override fun onRowsEmpty() {
        super.onRowsEmpty()

        // Propagate the current item count
        mViewModel.recordingsCount.postValue(collectRowItems().size)
    }

    override fun getTopSpacing(): Int {
        return RailViewUtils.getDimenSafe(context, R.dimen.spacing_s)
    }

    override fun shouldShowHeader(): Boolean {
        return true
    }

    /**
     * Overridden empty, so this fragment registers no view model observers here.
     */
    override fun observeViewModel() {
    }

    override fun getDefaultPresenterSelector(): PresenterSelector {
        // Built once and cached in presenterSelector, so later calls return the same selector.
        if (presenterSelector == null) {
            presenterSelector = PosterPresenterSelector(createRowHelper(), true)
        }
        return presenterSelector!!
    }
}
