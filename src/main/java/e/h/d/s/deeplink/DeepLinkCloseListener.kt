/*
 * When closed, sends the deep link activity back through DeepLinkActivity.navigateBack.
 */
package e.h.d.s.deeplink

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity

class DeepLinkCloseListener(private val activity: DeepLinkActivity) : DeepLinkActivity.OnCloseListener {
    override fun onClose() {
        DeepLinkActivity.navigateBack(activity)
    }

}
