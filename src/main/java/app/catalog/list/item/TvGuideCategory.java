/*
 * One channel row of the programme guide: it holds the channel index, an optional block offset and
 * the programs in that block. The title joins all three into one identifier string, and toString
 * shows the same parts with labels.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ProgramUI;
import app.settings.AppUtils2;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

import java.util.List;

public class TvGuideCategory extends Category {

    private final int channelIndex;
    private final Integer epgBlockOffset;
    private final List<ProgramUI> programs;

    /**
     * The list is kept by reference, not copied, and copies made by the copy constructor share it
     * too.
     */
    public TvGuideCategory(final int channelIndex, final Integer epgBlockOffset, final List<ProgramUI> programs) {
        super((MenuCategory) null);
        this.channelIndex = channelIndex;
        this.epgBlockOffset = epgBlockOffset;
        this.programs = programs;
    }

    @Override
    public String getTitle() {
        // For index 3 and offset 2 this gives "TvGuideCategoryUI_3_2_" followed by the program
        // description; a null offset prints as "null".
        return "TvGuideCategoryUI_" + channelIndex + "_" + epgBlockOffset + "_" + AppUtils2.describePrograms(programs);
    }

    @Override
    public String getName() {
        // Guide rows have no display name, so the empty string is returned.
        return "";
    }

    @NonNull
    @Override
    public String toString() {
        return "TvGuideCategoryUI{" +
                "channelIndex=" + channelIndex +
                ", epgBlockOffset=" + epgBlockOffset +
                ", programs=" + AppUtils2.describePrograms(programs) +
                '}';
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public Integer getEpgBlockOffset() {
        return epgBlockOffset;
    }

    public List<ProgramUI> getPrograms() {
        return programs;
    }

    @Override
    public Category copy() {
        return new TvGuideCategory(this);
    }

    public TvGuideCategory(@NonNull final TvGuideCategory source) {
        super(source);
        this.channelIndex = source.channelIndex;
        this.epgBlockOffset = source.epgBlockOffset;
        this.programs = source.programs;
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
