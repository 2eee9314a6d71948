/*
 * Tracks how far a paged, merged content listing has gone. It holds the page number and size, the
 * position in the content array, the series, items and channels already merged, and the items left
 * unmerged. The constructors start from reset and then apply the caller's mode, merge rules and
 * allowed parental options. copyState deep-copies the lists and, recursively, the history chain.
 * saveHistory and restorePrevious use it so a caller can snapshot the state before a request and
 * roll back afterwards. updateAllContentRequested raises the flag that marks the listing as fully
 * fetched.
 */
package app.catalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaginationContext extends BaseModel {

    /* Index of the content array */
    public int index;
    public int addedAssetsSize;

    public List<String> mergedSeries;
    public List<String> mergedItems;
    public List<Integer> mergedChannels;

    /* Content that has not been merged */
    public List<ContentItem> unmergedList;

    public ContextMode contextMode = ContextMode.PAGESIZE;
    public MergeRules mergeRules = MergeRules.NORMAL;

    /* Permitted parental options */
    public List<ParentalOption.OptionType> allowedParental = Arrays.asList(ParentalOption.OptionType.values());

    private int pageNumber = 0;
    public int pageSize = 50;

    public boolean allContentRequested = false;
    public boolean storeAllContent = false;

    public PaginationContext previousContextHistory;

    public int itemsRemovedFromLastRequest = 0;

    /**
     * reset leaves contextMode, mergeRules, allowedParental, pageSize and storeAllContent alone,
     * so they keep their field defaults.
     */
    public PaginationContext() {
        reset();
    }

    /**
     * A null argument keeps its default: PAGESIZE, NORMAL, or all parental options.
     */
    public PaginationContext(ContextMode contextMode, MergeRules mergeRules, List<ParentalOption.OptionType> parentalRestrictions) {
        reset();
        if (contextMode != null)
            this.contextMode = contextMode;

        if (mergeRules != null)
            this.mergeRules = mergeRules;

        if (parentalRestrictions != null)
            this.allowedParental = parentalRestrictions;
    }

    public PaginationContext(ContextMode contextMode, MergeRules mergeRules, List<ParentalOption.OptionType> parentalRestrictions, int page, int pageSize) {
        this(contextMode, mergeRules, parentalRestrictions);
        this.pageNumber = page;
        this.pageSize = pageSize;
    }

    public PaginationContext createEmpty() {
        return new PaginationContext();
    }

    /**
     * A null src leaves dst unchanged; otherwise src's four content lists and allowedParental must
     * be non-null, as each is copied into a new ArrayList. The history chain is copied
     * recursively, and when src has no history, dst keeps whatever history it already had.
     */
    public static void copyState(PaginationContext src, PaginationContext dst) {
        if (src == null) return;

        dst.index = src.index;
        dst.addedAssetsSize = src.addedAssetsSize;
        dst.mergedSeries = new ArrayList<>(src.mergedSeries);
        dst.mergedItems = new ArrayList<>(src.mergedItems);
        dst.mergedChannels = new ArrayList<>(src.mergedChannels);
        dst.unmergedList = new ArrayList<>(src.unmergedList);

        dst.contextMode = src.contextMode;
        dst.mergeRules = src.mergeRules;
        dst.allowedParental = new ArrayList<>(src.allowedParental);

        dst.pageNumber = src.pageNumber;
        dst.pageSize = src.pageSize;
        dst.allContentRequested = src.allContentRequested;

        dst.storeAllContent = src.storeAllContent;
        if (src.previousContextHistory != null) {
            PaginationContext p = new PaginationContext();
            copyState(src.previousContextHistory, p);
            dst.previousContextHistory = p;
        }

        dst.itemsRemovedFromLastRequest = src.itemsRemovedFromLastRequest;
    }

    /**
     * A negative add moves back; no bound is checked, so the page number can go below zero.
     */
    public void addToPageNumber(int add) {
        pageNumber = pageNumber + add;
    }

    /**
     * True only when allowedParental holds every OptionType value; a null list gives false, and
     * extra or duplicate entries make no difference.
     */
    public boolean hasAllParentalRatings() {
        final ParentalOption.OptionType[] types = ParentalOption.OptionType.values();
        if (allowedParental != null) {
            for (ParentalOption.OptionType type : types) {
                if (!allowedParental.contains(type)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears progress, merge tracking and history, but keeps the settings named at the
     * constructor.
     */
    public void reset() {
        index = 0;
        addedAssetsSize = 0;
        previousContextHistory = null;
        mergedSeries = new ArrayList<>();
        mergedItems = new ArrayList<>();
        mergedChannels = new ArrayList<>();
        unmergedList = new ArrayList<>();
        pageNumber = 0;
        allContentRequested = false;
        itemsRemovedFromLastRequest = 0;
    }

    /**
     * Returns a copy of this context whose history is a snapshot of the copied state.
     */
    public PaginationContext copyContext() {
        // copyState gives the copy a duplicate of this object's history, and saveHistory then
        // pushes it one level down behind a snapshot of the copied state.
        PaginationContext paginationContext = createEmpty();
        copyState(this, paginationContext);
        paginationContext.saveHistory();
        return paginationContext;
    }

    public void previousPage() {
        pageNumber--;
    }

    /**
     * Marks the listing as complete when a response comes back short: 30 items against an expected
     * 50 sets the flag, unless all content is being retrieved, in which case only an empty
     * response does. Nothing here clears the flag; reset does.
     */
    public void updateAllContentRequested(boolean isRetrieveAllContent, int totalContentSize, int expectedSize) {
        if (totalContentSize < expectedSize && (!isRetrieveAllContent || totalContentSize == 0)) {
            allContentRequested = true;
        }
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void nextPage() {
        pageNumber++;
    }

    /**
     * Without a saved history nothing changes. Each call steps back one snapshot, because
     * copyState also brings over the snapshot's own history. At the oldest snapshot, its missing
     * history leaves the current one in place, so further calls restore the same state.
     */
    public void restorePrevious() {
        if (previousContextHistory != null)
            PaginationContext.copyState(previousContextHistory, this);
    }

    /**
     * Replaces the current history, but the new snapshot carries a copy of the old one, so the
     * chain grows by one on each call.
     */
    public void saveHistory() {
        PaginationContext p = new PaginationContext();
        copyState(this, p);
        previousContextHistory = p;
    }

    public void setPageNumber(int page) {
        pageNumber = page;
    }

    @Override
    public String toString() {
        // Prints the whole history chain, recursing through previousContextHistory.
        return "ContentMergePaginationContext{" +
                "index=" + index +
                ", addedAssetsSize=" + addedAssetsSize +
                ", mergedSeries=" + mergedSeries +
                ", mergedItems=" + mergedItems +
                ", mergedChannels=" + mergedChannels +
                ", unmergedList=" + unmergedList +
                ", contextMode=" + contextMode +
                ", mergeRules=" + mergeRules +
                ", allowedParental=" + allowedParental +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                ", allContentRequested=" + allContentRequested +
                ", storeAllContent=" + storeAllContent +
                ", previousContextHistory=" + previousContextHistory +
                ", itemsRemovedFromLastRequest=" + itemsRemovedFromLastRequest +
                '}';
    }

    public enum MergeRules {
        SKIP,
        NORMAL,
        EPG_CLOSEST_TO_NOW,
        LAST_EPISODE,
        SERIES_NUMBER,
    }

    public enum ContextMode {
        SINGLE_REQUEST,
        PAGESIZE,
        RETRIEVE_ALL
    }
}
