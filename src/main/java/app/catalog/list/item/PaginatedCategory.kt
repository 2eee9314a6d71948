/*
 * Provides a base for catalogue categories that keep a flag saying whether to paginate and that
 * choose a slot provider for their items. The copy constructor carries the flag over to the new
 * instance. updatePagination sets the flag from a total and a page size. createBucket picks the
 * provider from whether the category has children and what type its menu item is.
 */
package app.catalog.list.item

import app.catalog.MenuCategory
import app.catalog.MenuItem
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.settings.CacheConfig
import app.settings.ProgramUtils
import list.slots.BaseSlots
import list.slots.SlotItemProvider
import list.slots.StartAndEndSlots
import list.slots.ToggleEndSlots

//abstract for categories that can paginate
abstract class PaginatedCategory : Category {

    constructor(menuCategory: MenuCategory?) : super(menuCategory)

    constructor(category: PaginatedCategory) : super(category) {
        shouldPaginate = category.getShouldPaginate()
    }

    private var shouldPaginate = false

    override fun getTitle(): String {
        // Builds "position-name" and then appends the menu item alias, so position 3, name News
        // and alias top give 3-News-top; a null category gives an empty string.
        var title = if (category == null) "" else category.position.toString() + "-" + category.name
        if (category != null) {
            title += "-" + category.menuItem.alias
        }
        return title
    }

    fun getShouldPaginate(): Boolean {
        return shouldPaginate
    }

    fun updatePagination(total: Int, pageSize: Int) {
        // True once the total reaches a full page: a total of 20 with a page size of 20 paginates,
        // while 19 does not. With a page size of zero, any non-negative total paginates.
        shouldPaginate = total >= pageSize
    }

    override fun createBucket(): SlotItemProvider<AssetUI> {
        // Children take precedence over the menu item type, so only childless KSQL categories get
        // ToggleEndSlots, with the page size passed for both size arguments.
        return if (hasChildren()) {
            StartAndEndSlots(this, CacheConfig.timeoutSeconds)
        } else {
            if (hasMenuItemType(MenuItem.MenuItemType.KSQL)) {
                ToggleEndSlots(this, ProgramUtils.getPageSize(), ProgramUtils.getPageSize())
            } else {
                BaseSlots(this, supportsPagination())
            }
        }
    }

    // passed to BaseSlots; subclasses may override
    open fun supportsPagination(): Boolean {
        return true
    }

    /**
     * A row whose menu item names a recommendation feed rather than a catalogue query.
     */
    fun isRecommendation(): Boolean {
        // The null-aware chain treats a missing category or menu item as false.
        return category?.menuItem?.isRecommended() == true
    }
}
