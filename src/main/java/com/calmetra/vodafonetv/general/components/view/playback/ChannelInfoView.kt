/*
 * Shows a channel logo and number next to programme text, in a layout inflated into this
 * ConstraintLayout. On creation, init inflates the layout and looks up its four child views. It
 * wraps them in a ChannelProgramInfoBinding, or throws if any view is missing. The public setters
 * and the show and hide methods then act only on that binding. Because of this, they depend on
 * bindViews having finished without an error.
 */
package com.calmetra.vodafonetv.general.components.view.playback

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vodafone.vtv.atv.es.R
import app.ui.binding.ChannelProgramInfoBinding
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView
import app.catalog.list.Channel
import app.image.loading.RailViewUtils.getString
import app.image.loading.RailViewUtils.setTextOrDefault
import app.image.loading.RailViewUtils.setTextOrHide
import app.image.loading.RailViewUtils.setVisibilityOnUi

/**
 * View that shows a channel's logo and number together with programme info
 */
class ChannelInfoView : ConstraintLayout {

    /**
     * This is set only by bindViews, so reading it before bindViews has succeeded throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ChannelProgramInfoBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * This runs for each of the three constructors, after the superclass constructor, so every
     * instance inflates its own children.
     */
    init {
        bindViews()
    }

    fun bindViews() {
        // Passing this as the root attaches the inflated views to this layout, which is why the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_channel_program_info, this)
        // Remember the ID being looked up so a missing view can be reported
        var id = R.id.civ_channel_logo
        // Each lookup runs only if the one before it found a view, so id ends up holding the first
        // ID that was not found.
        val channelImage = findViewById<ChannelImageView>(R.id.civ_channel_logo)
        if (channelImage != null) {
            id = R.id.tv_channel_number
            val channelNumber = findViewById<EnhancedTextView>(R.id.tv_channel_number)
            if (channelNumber != null) {
                id = R.id.tv_program_extra_info
                val extraInfo = findViewById<EnhancedTextView>(R.id.tv_program_extra_info)
                if (extraInfo != null) {
                    id = R.id.tv_program_title
                    val programTitle = findViewById<EnhancedTextView>(R.id.tv_program_title)
                    if (programTitle != null) {
                        // The four views are passed in positional order, so this must match the
                        // order of the binding's constructor parameters.
                        mBinding = ChannelProgramInfoBinding(
                            this,
                            channelImage,
                            channelNumber,
                            extraInfo,
                            programTitle
                        )
                        return
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and it turns the remembered ID into a
        // readable resource name for the message.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setProgramInfo(title: String?, copyright: String?){
        // The no-info programme string is passed as the fallback for a missing title. How the
        // fallback and the hide value apply depends on the RailViewUtils helpers.
        setTextOrDefault(mBinding.detailText, title, getString(R.string.programme_title_override_no_info_available))
        setTextOrHide(mBinding.subtitleText, copyright, View.GONE)
    }

    /**
     * ids and labels are passed unchanged to the channel image, and number is shown as-is in
     * titleText with no formatting.
     */
    fun setChannel(channel: Channel, ids: Array<Point>?, labels: Array<Point>?, number: String){
        mBinding.channelImage.setChannel(channel, ids, labels)
        mBinding.titleText.text = number
    }

    fun hideViews() {
        // Only the channel image and titleText are hidden here, and the programme text views keep
        // their state.
        setVisibilityOnUi(View.GONE, mBinding.channelImage, mBinding.titleText)
    }

    fun showViews() {
        setVisibilityOnUi(View.VISIBLE, mBinding.channelImage, mBinding.titleText)
    }
}
