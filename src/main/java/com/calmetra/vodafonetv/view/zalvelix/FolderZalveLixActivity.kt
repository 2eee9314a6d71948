/*
 * Shows the detail page for a folder asset, and its layout depends on whether the folder is a
 * subscription folder. onStart takes the folder from the inherited asset and fixes isExpandable
 * from it. loadAsset, expandRelatedRails and onNavigate read both, so onStart must run first.
 * Expanding hides the buttons and content and lifts the related rails, and onNavigate reverses
 * that. For an expandable folder both moves animate the title margin and fade views, while for
 * other folders views are shown or hidden directly, and each direction ends by posting a progress
 * task to the handler.
 */
package com.calmetra.vodafonetv.view.zalvelix

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.vodafone.vtv.atv.es.R
import analytics.events.model.Screen
import app.catalog.ImageType
import app.catalog.list.ContentAssetUI
import app.catalog.list.FolderAssetUI
import app.zalvelix.buttons.FolderHideProgressRunnable
import app.zalvelix.buttons.FolderHideProgressTask
import app.zalvelix.buttons.FolderShowProgressTask
import app.zalvelix.buttons.SubscriptionFragment
import app.image.loading.ImageLoader
import app.image.loading.RailViewUtils

class FolderZalveLixActivity : ZalveLixActivity() {

    //////////////////////////////////////////////////
    /////             FIELDS
    //////////////////////////////////////////////////

    lateinit var folder: FolderAssetUI
        private set
    /**
     * Equal to isSubscriptionFolder, and it chooses the animated or the direct branch in
     * expandRelatedRails and onNavigate.
     */
    var isExpandable = false
        private set

    //////////////////////////////////////////////////
    /////             METHODS
    //////////////////////////////////////////////////

    /**
     *  Sends the tracking event for the asset and, depending on the folder state, either shows the
     *  buttons and content of the folder or hides them and expands the related rails.
     */
    override fun loadAsset(asset: ContentAssetUI) {

        sendTrackingEvent(asset, channel, "OK")

        // The folder is set in onStart, so calling this earlier throws
        // UninitializedPropertyAccessException.
        // Subscription folders and collections with a bundle price show their buttons and the
        // folder summary; other collections only show the related rails.
        if (folder.isSubscriptionFolder) {
            // Subscription folders and bundle-priced collections get the same buttons and content,
            // but only the first of them is expandable.
            showButtonsFragment(true)
            showContentFragment(folder, SubscriptionFragment())

        } else if (folder.hasBundlePrice()) {
            showButtonsFragment(true)
            showContentFragment(folder, SubscriptionFragment())

        } else {
            // hide the content views and move the related rails up to the top
            RailViewUtils.setVisibilityOnUi(View.GONE, binding.secondFragment, binding.firstFragment, binding.messageText)
            // This branch only runs for non-subscription folders, so isExpandable is false and
            // expandRelatedRails takes its direct branch.
            showRelatedRails(true, R.dimen.related_rails_vertical_spacing_open)
            expandRelatedRails()
        }
    }

    /**
     *  Method for extending the functionality of the Folders feature to fully display the related rails bundle
     */
    override fun expandRelatedRails() {

        if (isExpandable) {
            fadeOutViews(binding.secondFragment, binding.firstFragment)

            // add margin above the title and move related rails down
            ConstraintSet().apply {
                clone(binding.bottomLayout)
                // The margin is set on the cloned set and the delayed transition is started before
                // applyTo, so the change animates.
                setMargin(R.id.tv_title, ConstraintSet.TOP, RailViewUtils.getDimenSafe(this@FolderZalveLixActivity, R.dimen.spacing_l))
                TransitionManager.beginDelayedTransition(binding.bottomLayout, createTransition())
                applyTo(binding.bottomLayout)
            }

            resetRelatedConstraints()

            relatedFragment.setAlignment(RailViewUtils.getDimenSafe(this, R.dimen.related_rails_bundle_vertical_spacing_open))

            // Skipped when handler is null.
            handler?.post(FolderShowProgressTask(this))
        } else {
            hideContentViews()
            resetRelatedConstraints()
            relatedFragment.setAlignment(RailViewUtils.getDimenSafe(this, R.dimen.related_rails_bundle_vertical_spacing_open))
            // Only this branch gives the rail row focus directly.
            relatedFragment.setRowFocus(true)
        }
    }

    //////////////////////////////////////////////////
    /////             GETTERS AND SETTERS
    //////////////////////////////////////////////////

    override fun getPageConfig(): Screen = Screen.ATV_FOLDER

    override fun showNoInfoMessage(asset: ContentAssetUI?) {
        asset?.let {
            val messageText = binding.messageText
            // A null asset leaves the margin, height and text untouched; otherwise the message
            // gets the subscription margin and the content gets the subscription height.
            RailViewUtils.setMarginByEdge(messageText, "TOP", RailViewUtils.getDimenFromView(messageText, R.dimen.programme_info_content_subscription_margin_vertical))
            RailViewUtils.setViewHeight(binding.secondFragment, RailViewUtils.getDimenSafe(this, R.dimen.programme_info_content_subscription_height))
        }

        asset?.let {
            RailViewUtils.setTextOrDefault(binding.messageText, it.title, RailViewUtils.getString(R.string.programme_title_override_no_info_available))
        }
    }

    override fun onNavigate(trackingOption: String?) {
        if (isExpandable) {
            moveRelatedRailBelowButtons()

            // Any expansion transition still running on the layout is ended first, so the new
            // margin animation starts from a settled layout.
            TransitionManager.endTransitions(binding.bottomLayout)

            ConstraintSet().apply {
                clone(binding.bottomLayout)
                setMargin(R.id.tv_title, ConstraintSet.TOP, RailViewUtils.getDimenSafe(this@FolderZalveLixActivity, R.dimen.programme_info_content_subscription_margin_vertical))
                TransitionManager.beginDelayedTransition(binding.bottomLayout, createTransition())
                applyTo(binding.bottomLayout)
            }

            fadeInViews(binding.secondFragment, binding.firstFragment)

            // A null tracking option sends no event.
            trackingOption?.apply {
                sendTrackingEvent(asset, channel, trackingOption)
            }

            relatedFragment.setAlignment(RailViewUtils.getDimenSafe(this, R.dimen.related_rails_vertical_spacing))

            // The expandable branch posts FolderHideProgressRunnable, while the other branch posts
            // FolderHideProgressTask.
            handler?.post(FolderHideProgressRunnable(this))

            restoreFocus()
        } else {
            moveRelatedRailBelowButtons()

            showContentViews()

            trackingOption?.apply {
                sendTrackingEvent(asset, channel, trackingOption)
            }

            relatedFragment.setAlignment(RailViewUtils.getDimenSafe(this, R.dimen.related_rails_vertical_spacing))

            handler?.post(FolderHideProgressTask(this))

            restoreFocus()
        }
    }

    override fun onStart() {
        super.onStart()

        // Throws ClassCastException if the inherited asset is not a FolderAssetUI.
        folder = asset as FolderAssetUI
        isExpandable = folder.isSubscriptionFolder
    }

    override fun loadBackgroundImage(asset: ContentAssetUI, width: Int, height: Int): ImageLoader.ImageRequest? {
        // Picks a size from posterSizesByResolutionJ and requests the folder background image,
        // centre-cropped to the given width and height.
        return asset.resolveImage(
            RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionJ), ImageType.FOLDER_BACKGROUND,
            width, height,
            ImageLoader.ScaleMode.CENTER_CROP
        )
    }

}
