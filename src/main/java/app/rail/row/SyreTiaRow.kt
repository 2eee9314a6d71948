package app.rail.row

import androidx.leanback.widget.ObjectAdapter
import app.catalog.list.Category
import app.catalog.list.RequestSlot
import app.presenter.view.GridScrollListener

/**
 * A [ScreenBasedRow] for a channel lineup.
 */
class SyreTiaRow(headerItem: BaseHeaderItem, category: Category, adapter: ObjectAdapter, scrollListener: GridScrollListener?,
                       positionStrategy: RailRow.PositionStrategy?, startPosition: Int) :
    ScreenBasedRow(headerItem, category, adapter, scrollListener, positionStrategy, startPosition) {

  /**
   * Unlike the parent, loaded bounds are not checked. An unrequested page loads only once the row
   * is LOADED. A null position never loads after the initial state.
   */
  override fun canLoad(position: RequestSlot?): Boolean {
    return if ("NOT_SET" == railState) {
      true
    } else if (position != null) {
      getRailState(position) == "NOT_SET" && railState == "LOADED"
    } else {
      false
    }
  }

  /** Same as setStateFor: the load state of one page slot. */
  fun setState(slot: RequestSlot?, state: String) {
    setStateFor(slot, state)
  }

  /** The lock placeholder of the row's header (0 none, 2 adult PIN, 3 locked channel). */
  val placeholderType: Int
    get() = (headerItem as? ContentHeaderItem)?.placeholderType ?: 0

  /** Whether the row holds any item (placeholders included). */
  fun hasItems(): Boolean = adapterSize > 0

  fun getChannelNumber(): Int {
    return (headerItem as ContentHeaderItem).channel.number
  }

  override val rowType: String
    get() = "SyreTiaRow"
}
