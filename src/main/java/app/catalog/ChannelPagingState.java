/*
 * Tracks paging across a list of channel IDs, with one current channel and a separate page counter
 * per channel in mCurrentPageByChannel. nextPage and previousPage move the base counter and the
 * current channel's entry together, and getPageNumber reports that entry. After each result,
 * updateAllContentRequested moves to the next channel in mChannelIDs. It sets allContentRequested
 * only on the last channel. reset clears the state and reselects the first channel, and
 * restorePrevious takes the channel and map back from previousContextHistory.
 */
package app.catalog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelPagingState extends PaginationContext {

    private List<String> mChannelIDs = new ArrayList<>();

    private Map<String, Integer> mCurrentPageByChannel = new HashMap<>();

    private String mCurrentChannelID;

    public ChannelPagingState() {
        super();
    }

    public ChannelPagingState(ContextMode contextMode, MergeRules mergeRules, List<ParentalOption.OptionType> excludedTypes, List<String> ids) {
        super(contextMode, mergeRules, excludedTypes);
        this.mChannelIDs = ids;
    }



    @Override
    public void reset() {
        super.reset();
        mCurrentChannelID = null;
        if (mCurrentPageByChannel != null)
            mCurrentPageByChannel.clear();

        // Runs after the ID is cleared, so the first entry of mChannelIDs becomes current again.
        selectFirstChannel();
    }

    @Override
    public PaginationContext createEmpty() {
        return new ChannelPagingState();
    }

    @Override
    public void previousPage() {
        super.previousPage();
        // A channel not yet in the map starts at 0, so a first previousPage leaves it at -1.
        if (!mCurrentPageByChannel.containsKey(mCurrentChannelID))
            mCurrentPageByChannel.put(mCurrentChannelID, 0);
        mCurrentPageByChannel.put(mCurrentChannelID, mCurrentPageByChannel.get(mCurrentChannelID) - 1);
    }

    @Override
    public void updateAllContentRequested(boolean resultHasElements, int firstIndex, int totalChannels) {

        if (firstIndex < totalChannels) {
            String nextChannelId = null;

            //determine if there are any more channels
            for (int i = 0; i < mChannelIDs.size(); i++) {
                if (mChannelIDs.get(i).equals(mCurrentChannelID)) {
                    if ((i+1) < mChannelIDs.size()) {
                        nextChannelId = mChannelIDs.get(i+1);
                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(nextChannelId)) {
                //if no more channels are available as well as no new data for current channel
                if (!resultHasElements || firstIndex == 0) {
                    allContentRequested = true;
                }
                //else we do have new elements so we dont stop
            } else {
                //update current channel id
                mCurrentChannelID = nextChannelId;
            }
        }
    }

    @Override
    public int getPageNumber() {
        // Creates the entry at 0 on first read, so a new channel reports page 0.
        if (!mCurrentPageByChannel.containsKey(mCurrentChannelID))
            mCurrentPageByChannel.put(mCurrentChannelID, 0);

        return mCurrentPageByChannel.get(mCurrentChannelID);
    }

    @Override
    public void nextPage() {
        super.nextPage();
        if (!mCurrentPageByChannel.containsKey(mCurrentChannelID))
            mCurrentPageByChannel.put(mCurrentChannelID, 0);
        mCurrentPageByChannel.put(mCurrentChannelID, mCurrentPageByChannel.get(mCurrentChannelID) + 1);
    }

    @Override
    public void restorePrevious() {
        super.restorePrevious();

        mCurrentChannelID = ((ChannelPagingState)previousContextHistory).mCurrentChannelID;
        // The map is taken by reference from previousContextHistory, not copied, so later page
        // changes are shared with it.
        mCurrentPageByChannel = ((ChannelPagingState)previousContextHistory).mCurrentPageByChannel;
    }

    @Override
    public void saveHistory() {
        super.saveHistory();
    }

    public String getCurrentChannelId() {
        return mCurrentChannelID;
    }

    public void setChannelIds(List<String> channels) {
        mChannelIDs = channels;
    }


    /**
     * sets the initial current channel
     */
    public void selectFirstChannel() {
        // An existing current channel is kept; with a null or empty list the ID stays null.
        if (TextUtils.isEmpty(mCurrentChannelID) && mChannelIDs != null && !mChannelIDs.isEmpty())
            mCurrentChannelID = mChannelIDs.get(0);
    }
}
