/*
 * Declares empty hooks that subclasses override to react when items are added to or removed from a
 * selection.
 */
package com.calmetra.vodafonetv.view.general

import app.catalog.list.ContentAssetUI

abstract class SelectableRailBrowseActivity : RailBrowseActivity(){
    open fun onSelectionAdded(list: List<ContentAssetUI>?, allSelectedItems: List<ContentAssetUI>?) = Unit
    open fun onSelectionRemoved(list: List<ContentAssetUI>?, allSelectedItems: List<ContentAssetUI>?) = Unit
}
