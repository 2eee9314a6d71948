/*
 * Checks how the slot providers StartAndEndSlots, StartOnlySlots and ToggleEndSlots size a rail
 * and map its positions. Position maps go either to a BucketAsset slot, identified by its
 * SegmentEdge, or to an asset from the list. The lists are made of VodAssetUI built by assets(),
 * sometimes mixed with a LoadingAssetUI or a TitledItem filler, to show when no slots are added.
 */
package list.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.catalog.ContentItemType;
import app.catalog.VodAsset;
import app.catalog.list.AssetUI;
import app.catalog.list.BucketAsset;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.TitledItem;
import app.catalog.list.VodAssetUI;
import app.catalog.list.item.PlainCategory;
import app.catalog2.model.SegmentEdge;

/** How a rail's positions map onto its assets and the "see all" slots before and after them. */
@RunWith(RobolectricTestRunner.class)
public class SlotItemProvidersTest {

    /**
     * One PlainCategory over a null MenuCategory is shared by every provider. The cast picks the
     * constructor overload.
     */
    private final PlainCategory category = new PlainCategory((app.catalog.MenuCategory) null);

    @Test
    public void startAndEndSlotsFrameTheCappedListOnlyFromTheThreshold() {
        // With eight assets and 5 as the second argument, the size is 7: a START slot at position
        // 0, positions 1 to 5 for eight.get(0) to eight.get(4), and an END slot at position 6.
        StartAndEndSlots slots = new StartAndEndSlots(category, 5);
        List<AssetUI> eight = assets(8);
        assertTrue(slots.hasSlots(eight));
        assertEquals(7, slots.getSize(eight));
        assertEquals(SegmentEdge.START, ((BucketAsset) slots.itemAt(eight, 0)).getBucketPosition());
        assertSame(eight.get(0), slots.itemAt(eight, 1));
        assertSame(eight.get(4), slots.itemAt(eight, 5));
        assertEquals(SegmentEdge.END, ((BucketAsset) slots.itemAt(eight, 6)).getBucketPosition());
        // These ids of the two slots are pinned constants. Any change in how slot ids are derived
        // breaks these two checks.
        assertEquals(93775819, slots.itemIdAt(eight, 0));
        assertEquals(-764593468, slots.itemIdAt(eight, 6));

        // Four assets are below the threshold, so no slots are added: the size is the list size
        // and positions map straight onto the list.
        List<AssetUI> four = assets(4);
        assertFalse(slots.hasSlots(four));
        assertEquals(4, slots.getSize(four));
        assertSame(four.get(0), slots.itemAt(four, 0));
        // Position 9 is past the end of four items, and the test expects the last asset back.
        assertSame(four.get(3), slots.itemAt(four, 9));
    }

    @Test
    public void placeholdersAndALoneFillerGetNoSlots() {
        List<AssetUI> loading = assets(6);
        // A LoadingAssetUI in the list blocks slots even though six assets exceed the threshold.
        loading.add(new LoadingAssetUI());
        assertFalse(new StartAndEndSlots(category, 5).hasSlots(loading));
        // A rail whose row is not found yet is checked with an empty list.
        assertFalse(new StartAndEndSlots(category, 5).hasSlots(new ArrayList<>()));
        assertFalse(new ToggleEndSlots(category, 2, 5).hasSlots(new ArrayList<>()));

        // Here a single TitledItem filler gets no slot. Three assets get a START slot, so the size
        // is 4, and positions 1 to 3 map to three.get(0) to three.get(2).
        StartOnlySlots startOnly = new StartOnlySlots(category, 0);
        List<AssetUI> filler = Arrays.asList(new TitledItem("t", "d", 0, 0, 0));
        assertFalse(startOnly.hasSlots(filler));
        assertEquals(1, startOnly.getSize(filler));
        assertSame(filler.get(0), startOnly.itemAt(filler, 0));

        List<AssetUI> three = assets(3);
        assertEquals(4, startOnly.getSize(three));
        assertEquals(SegmentEdge.START, ((BucketAsset) startOnly.itemAt(three, 0)).getBucketPosition());
        assertSame(three.get(2), startOnly.itemAt(three, 3));
    }

    /**
     * Each asset is a VodMovie with ids 1 to count, wrapped in a VodAssetUI with a null second
     * argument.
     */
    static List<AssetUI> assets(int count) {
        List<AssetUI> assets = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            VodAsset asset = new VodAsset(ContentItemType.VodMovie);
            asset.id = i;
            assets.add(new VodAssetUI(asset, null));
        }
        return assets;
    }
}
