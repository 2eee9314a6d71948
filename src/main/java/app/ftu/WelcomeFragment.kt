/*
 * Builds the welcome step of onboarding. It inflates fragment_welcome, gathers its views into a
 * ButtonDialogBinding and sets the title, subtitle and button texts. The secondary button moves on
 * through the fragment's navigateToStep. The primary button is shown only when the config holds a
 * forgot-password URL, and then opens that URL. The FTUViewModel is taken at activity scope and
 * handed out as a lifecycle observer, and focus starts on the sign-in button once the view exists.
 */
package app.ftu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout
import com.calmetra.vodafonetv.repository.ConfigsRepository
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel
import app.ui.binding.ButtonDialogBinding
import app.catalog2.model.OnboardingStep
import app.image.loading.RailViewUtils

class WelcomeFragment : FtuNavigationFragment() {

    private lateinit var mBinding: ButtonDialogBinding

    private lateinit var mFTUViewModel: FTUViewModel

    override fun getStep() = OnboardingStep.Welcome

    /**
     * mFTUViewModel is lateinit and is first set in onCreateView, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getLifecycleObservers(): List<LifecycleObserver> = listOf(mFTUViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_welcome, container, false)

        // Fails with the resource name of the first view missing from the layout
        fun <T : View> findRequiredView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The layout root must be a FocusConstraintLayout or this cast throws, and the view IDs
        // are passed in the order the binding's constructor expects.
        mBinding = ButtonDialogBinding(
                root as FocusConstraintLayout,
                findRequiredView(R.id.btn_info),
                findRequiredView(R.id.btn_sign_in),
                findRequiredView(R.id.guideline_buttons),
                findRequiredView(R.id.guideline_content),
                findRequiredView(R.id.guideline_content_end),
                findRequiredView(R.id.iv_background),
                findRequiredView(R.id.iv_logo),
                findRequiredView(R.id.tv_welcome_sub_title),
                findRequiredView(R.id.tv_welcome_title)
        )

        // Scoping to requireActivity() gives the same FTUViewModel instance to anything else
        // asking this activity's provider for it; a null viewModelFactory throws here.
        mFTUViewModel = ViewModelProvider(requireActivity(), viewModelFactory!!).get(FTUViewModel::class.java)

        mBinding.titleText.setText(RailViewUtils.getString(R.string.ftu_welcome_title))
        mBinding.subtitleText.setText(RailViewUtils.getString(R.string.ftu_welcome_description))
        mBinding.secondaryButton.setText(RailViewUtils.getString(R.string.ftu_welcome_sign_in))
        mBinding.primaryButton.setText(RailViewUtils.getString(R.string.ftu_welcome_info_button))
        mBinding.secondaryButton.setOnClickListener(WelcomeSignInClickListener(this))

        val forgotPasswordUrl = mFTUViewModel.getConfigValue(ConfigsRepository.ConfigKey.ForgotPassword)
        // Both null and an empty string hide the button. GONE frees its layout space, and no click
        // listener is attached.
        if (forgotPasswordUrl.isNullOrEmpty()) {
            RailViewUtils.setVisibilityOnUi(View.GONE, mBinding.primaryButton)
        } else {
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, mBinding.primaryButton)
            mBinding.primaryButton.setOnClickListener(WelcomeForgotPasswordClickListener(this, forgotPasswordUrl))
        }

        return mBinding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView has returned, so mBinding is already set when
        // focus is requested.
        mBinding.secondaryButton.requestFocus()
    }
}
