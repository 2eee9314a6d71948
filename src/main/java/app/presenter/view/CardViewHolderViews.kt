package app.presenter.view

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Image and title views that every card holder must provide.
 */
interface CardViewHolderViews {

    val imageView: ImageView

    val titleView: AppCompatTextView

}
