/*
 * Covers PlainCategory's paging flag, which follows from the received count compared with the page
 * size and is carried by the copy constructor. It also covers which slot-rule class createBucket
 * returns for a menu with children, with a KSQL menu item, or with neither.
 */
package app.catalog.list.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import list.slots.BaseSlots;
import list.slots.StartAndEndSlots;
import list.slots.ToggleEndSlots;

/** The paging of a catalogue rail: when it asks for another page, and which slot rule its rail gets. */
@RunWith(RobolectricTestRunner.class)
public class PaginatedCategoryTest {

    @Test
    public void aFullPageTurnsPagingOnAndAShortPageOff() {
        PlainCategory category = new PlainCategory((MenuCategory) null);
        // A page that comes back as full as requested, 20 of 20, means more may follow.
        category.updatePagination(20, 20);
        assertTrue(category.getShouldPaginate());
        // The copy constructor carries the paging flag over.
        assertTrue(new PlainCategory(category).getShouldPaginate());
        // 19 of 20 is a short page, so paging stops.
        category.updatePagination(19, 20);
        assertFalse(category.getShouldPaginate());
    }

    @Test
    public void childrenThenTheKsqlTypeChooseTheSlotRule() {
        MenuCategory menu = new MenuCategory();
        menu.menuItem = new MenuItem();
        menu.menuItem.type = MenuItem.MenuItemType.KSQL;
        // With a KSQL item and no children, the rail gets the toggle-end slot rule.
        assertEquals(ToggleEndSlots.class, new PlainCategory(menu).createBucket().getClass());

        menu.children.add(new MenuCategory());
        // Once the menu has a child, the start-and-end rule wins even though the item is still
        // KSQL, so children are checked before the type.
        assertEquals(StartAndEndSlots.class, new PlainCategory(menu).createBucket().getClass());

        MenuCategory plain = new MenuCategory();
        plain.menuItem = new MenuItem();
        // A menu item that has neither children nor the KSQL type falls back to the base slot
        // rule.
        assertEquals(BaseSlots.class, new PlainCategory(plain).createBucket().getClass());
    }
}
