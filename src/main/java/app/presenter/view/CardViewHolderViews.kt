package app.presenter.view

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Image and title views of a card holder; a holder without a background image gives null.
 */
interface CardViewHolderViews {

    val imageView: ImageView?

    val titleView: AppCompatTextView?

}
