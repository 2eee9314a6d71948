/*
 * Shows the media library rail screen. It supplies the library fragment, reports the media library
 * screen as both page and current config, and takes the rail position from the view model's state
 * store. On creation it pauses the enter transition and sends view model load errors to a
 * navigation observer.
 */
package com.calmetra.vodafonetv.view.medialibrary

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calmetra.vodafonetv.view.general.RailBrowseActivity
import com.calmetra.vodafonetv.viewmodel.medialibrary.MediaLibraryViewModel
import analytics.events.model.Screen
import app.browse.listeners.BaseRowFragment
import app.medialibrary.ui.MediaLibraryFragment
import app.medialibrary.ui.MediaLibraryNavObserver

class MediaLibraryActivity : RailBrowseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: MediaLibraryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MediaLibraryViewModel::class.java)
    }

    override fun getPageConfig(): Screen = Screen.MEDIA_LIB

    override fun createFragment(): BaseRowFragment = MediaLibraryFragment()

    override fun getRailPosition(): Int = viewModel.stateStore.position

    override fun getCurrentConfig(): Screen? = Screen.MEDIA_LIB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition stays paused until startPostponedEnterTransition is called.
        postponeEnterTransition()
        viewModel.loadErrorEvent.observe(this, MediaLibraryNavObserver(this))
    }

}
