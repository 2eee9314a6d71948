/*
 * Label view that, once constructed, shows the TV device's UDID formatted into the udid_label
 * string.
 */
package com.calmetra.vodafonetv.general.components.view

import android.content.Context
import android.util.AttributeSet

import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView

import app.access.control.AppConfigProvider
import app.catalog.DeviceType
import app.image.loading.RailViewUtils

/**
 * Simple class that shows the ATV's UDID in the label format.
 */
class UDIDView : EnhancedTextView {

    /**
     * Chains to the three-argument constructor with a default style attribute of 0.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The text is computed only once, here, so a UDID that changes later appears only when the
        // view is recreated.
        text = RailViewUtils.getFormattedString(R.string.udid_label, AppConfigProvider.getInstance().getUdidForType(DeviceType.TV))
    }
}
