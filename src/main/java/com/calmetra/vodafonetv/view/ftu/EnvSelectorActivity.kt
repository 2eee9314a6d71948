/*
 * A first-use screen that lists backend environments, built one per config file, and lets the user
 * pick one and confirm or exit. onCreate inflates the layout, gets the view model, labels the
 * buttons, and builds the list with the stored country as the preselection. It also wires focus
 * search, a posted runnable and an observer on the view model's result. The OK button is enabled
 * only once an environment is known, either from storage or through onEnvironmentSelected. Back
 * closes the whole task.
 */
package com.calmetra.vodafonetv.view.ftu

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FocusGridBinding
import analytics.events.model.Screen
import app.access.control.DeviceStateManager
import app.catalog.BackendEnvironment
import app.settings.SettingsUtils
import app.presenter.base.CardPresenterSource
import keyboard.decoration.BottomSpacingDecoration
import app.ui.environment.EnvironmentSelectedListener
import app.ui.environment.EnvironmentSelectorAdapter
import app.launch.Navigator
import app.image.loading.RailViewUtils
import app.ftu.EnvSelectorCloseClickListener
import app.ftu.EnvSelectorConfirmClickListener
import app.ftu.EnvSelectorFinishObserver
import app.ftu.EnvSelectorFocusSearch
import app.ftu.EnvSelectorRunnable
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.view.BaseViewModelActivity
import com.calmetra.vodafonetv.viewmodel.ftu.EnvSelectorViewModel

class EnvSelectorActivity : BaseViewModelActivity(), EnvironmentSelectedListener, CardPresenterSource {

    override fun getPageConfig(): Screen? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FocusGridBinding

    internal lateinit var viewModel: EnvSelectorViewModel
    lateinit var environmentAdapter: EnvironmentSelectorAdapter
    /**
     * Null until a stored country or a user pick sets it. It decides whether OK is enabled and
     * where a down press sends focus.
     */
    var environment: BackendEnvironment? = null

    /**
     * Returns a list holding the lateinit viewModel, so it must only be read after onCreate has
     * assigned it.
     */
    override fun getLifecycleObservers(): List<LifecycleObserver> = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FocusGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory comes from BaseViewModelActivity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EnvSelectorViewModel::class.java)

        binding.subtitleText.text = RailViewUtils.getString(R.string.env_selector_title)
        binding.titleText.text = RailViewUtils.getString(R.string.env_selector_description)

        binding.primaryButton.text = RailViewUtils.getString(R.string.common_button_ok)
        binding.secondaryButton.text = RailViewUtils.getString(R.string.common_button_exit)

        // This runs before the stored country is read, so a fresh activity starts with OK
        // disabled; the check after loading the country turns it back on.
        binding.primaryButton.isEnabled = environment != null
        binding.primaryButton.setOnClickListener(EnvSelectorConfirmClickListener(this))
        binding.secondaryButton.setOnClickListener(EnvSelectorCloseClickListener(this))
        val verticalSpace = RailViewUtils.getDimenSafe(applicationContext, R.dimen.spacing_xxs)
        val listSpaceDecoration = BottomSpacingDecoration(verticalSpace)

        // The stored country becomes the preselection handed to the adapter.
        environment = DeviceStateManager.getSelectedCountry()

        val environmentList = mutableListOf<BackendEnvironment>()
        // One environment per config file name, in listing order; no files leaves an empty grid.
        SettingsUtils.listConfigFiles().forEach { name ->
            environmentList.add(SettingsUtils.createEnvironment(name))
        }

        if (environment != null) {
            binding.primaryButton.isEnabled = true
        }

        environmentAdapter = EnvironmentSelectorAdapter(this, environmentList, environment)
        binding.gridView.isFocusable = false
        binding.gridView.adapter = environmentAdapter

        binding.gridView.addItemDecoration(listSpaceDecoration)

        binding.contentLayout.setFocusListener(EnvSelectorFocusSearch(this))

        // The handler comes from the base class; when it is null, the runnable is never posted.
        handler?.post(EnvSelectorRunnable(this))

        // Observing with this activity as owner removes the observer automatically when the
        // activity is destroyed.
        viewModel.resultLiveData.observe(this, EnvSelectorFinishObserver(this))
    }

    /**
     * Returns the selected environment view, or the first child of the grid
     * when the adapter has no items.
     * @return the selected view
     */
    fun getSelectedView(): View? {
        // With no items the grid usually has no children either, and getChildAt(0) then returns
        // null.
        return when {
            environmentAdapter.itemCount > 0 -> environmentAdapter.findView("SELECTED")
            else -> binding.gridView.getChildAt(0)
        }
    }

    override fun onBackPressed() {
        // Back closes the whole task instead of just finishing this activity.
        Navigator.closeTask(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var consume = false
        // Only a down press is handled here, and only when the adapter reports a next item. For
        // example, with an environment known, focus moves to OK; with none, it moves to Exit. All
        // other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (environmentAdapter.hasNextItem()) {
                when {
                    environment != null -> RailViewUtils.requestFocusSafely(binding.primaryButton)
                    else -> RailViewUtils.requestFocusSafely(binding.secondaryButton)
                }
                consume = true
            }
        }
        return when {
            consume -> consume
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Called when an environment is selected in the list
     * @param environment The environment selected
     */
    override fun onEnvironmentSelected(environment: BackendEnvironment) {
        // After this, down presses move focus to OK rather than Exit.
        this.environment = environment
        binding.primaryButton.isEnabled = true
    }

}
