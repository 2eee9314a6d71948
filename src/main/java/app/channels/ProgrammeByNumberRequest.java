/*
 * Fetches a set number of ongoing and upcoming programmes for each channel, starting with an
 * offset window of 0 to 1. When neither a local nor a network load is pending, processBlocks
 * checks every stored block for enough selected programmes. Short channels are dropped and
 * requested again with a wider window. Once none are missing, it selects programmes per channel,
 * copies the channel logos onto them and publishes a ProgrammeListResponse. Logos come from the
 * loaded channels, or from the Realm database when any channel is not found. storeBlocks keeps
 * only day-based blocks, and selectPrograms decides which programmes count against the reference
 * time.
 */
package app.channels;

import android.util.Pair;
import android.util.SparseArray;

import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;

import app.tvapi.model.DurationUnit;
import app.access.control.NtpClock;
import app.catalog.ImageType;
import app.catalog.PaginationContext;
import app.catalog.Item;
import app.catalog.Program;
import app.content.merge.ApiRequest;
import app.migration.ContentCodec;
import app.db.migration.RealmManager;
import app.remote.response.guide.ProgrammeListResponse;
import app.settings.CacheConfig;
import app.init.RealmHelpers;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Request for a given number of current and upcoming programmes of each channel.
 */
public class ProgrammeByNumberRequest extends ChannelEpgRequest {

    //region Fields
    /**
     * The number of programmes we are looking for in each channel.
     */
    private int mNumberOfPrograms;

    /*
     * Reference timestamp for the comparisons, -1 to use the current clock time.
     */
    private long mReferenceDate = -1;

    //endregion

    //region Constructor

    /**
     * Basic constructor for this request
     *
     * @param initObj           The init object of the request
     * @param paginationContext The loading context to be used when retrieving channels
     * @param channelIds        The list of channel Ids to be fetched
     * @param numberOfPrograms  The number of programs queried for each channel
     */
    public ProgrammeByNumberRequest(final String initObj, final PaginationContext paginationContext, final List<Integer> channelIds,
                                     final int numberOfPrograms) {
        // Registers under the "GetChannelProgrammeByNumberOfProgramsRequest" name with normal
        // priority.
        super(initObj, "GetChannelProgrammeByNumberOfProgramsRequest", paginationContext, ApiRequest.RequestPriority.NORMAL);
        mChannelIds = channelIds;
        mNumberOfPrograms = numberOfPrograms;
        mFromOffset = 0;
        mToOffset = 1;
    }
    //endregion

    //region Implementation
    @Override
    public void processBlocks(final int fromOffset, final int toOffset) {
        // Nothing happens while mLocalRequest or mNetworkRequest is still true; the check runs
        // only after both are false.
        if (!mLocalRequest && !mNetworkRequest) {
            List<Integer> allMissingRequests = new ArrayList<>();

            // When the range is exactly -CacheConfig.retryDelay to CacheConfig.maxRetries, the
            // completeness check is skipped and whatever blocks are stored get published.
            final boolean twoDays = fromOffset == -CacheConfig.retryDelay && toOffset == CacheConfig.maxRetries;
            // Unless the whole offset range was requested, look for channels that still miss programmes
            if (!twoDays) {
                // Now for checking for the validity of pre fetched information
                for (Iterator<Map.Entry<Integer, ChannelEpgRequest.EpgBlock>> iterator =
                     this.epgBlockRequests.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry<Integer, ChannelEpgRequest.EpgBlock> entry = iterator.next();
                    if (null != entry) {
                        ChannelEpgRequest.EpgBlock epgBlockResponse = entry.getValue();
                        List<Program> allChannelPrograms = selectPrograms(epgBlockResponse.programs, epgBlockResponse.channelId, false);
                        // With three programmes wanted and only two selected, the channel counts
                        // as missing.
                        boolean gotAllPrograms = allChannelPrograms.size() >= mNumberOfPrograms;
                        if (!gotAllPrograms) {
                            allMissingRequests.add(epgBlockResponse.channelId);
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException and drops the short block so the new
                            // request can replace it.
                            iterator.remove();
                        }
                    }
                }
            }

            if (allMissingRequests.isEmpty()) {
                // Copied so the loop does not read the live map of blocks.
                ArrayList<ChannelEpgRequest.EpgBlock> blockChannelResponse = new ArrayList<>(epgBlockRequests.values());
                final Map<Integer, List<Program>> allPrograms = new HashMap<>();
                for (ChannelEpgRequest.EpgBlock item : blockChannelResponse) {
                    allPrograms.put(item.channelId, selectPrograms(item.programs, item.channelId, true));
                }
                final Set<Integer> channelIds = new HashSet<>(allPrograms.keySet());

                // Take the logos of the loaded channels, or read them all from the database when one is missing
                SparseArray<Map> channelLogos = new SparseArray<>();
                // One channel that findChannel cannot resolve clears all logos gathered so far, so
                // logos are then read from the database for every channel.
                for (Integer channelId : channelIds) {
                    Item channel = findChannel(channelId);
                    if (channel == null) {
                        channelLogos.clear();
                        break;
                    }
                    channelLogos.put(channelId, channel.pictures);
                }
                if (channelLogos.size() == 0) {
                    channelLogos = new SparseArray<>();
                    if (!channelIds.isEmpty()) {
                        // try-with-resources closes the Realm even when the query throws.
                        try (Realm realm = RealmManager.getRealm()) {
                            if (realm != null) {
                                RealmQuery<ChannelRealm> query = realm.where(ChannelRealm.class);
                                query.in("epgId", channelIds.toArray(new Integer[0]));
                                RealmResults<ChannelRealm> results = query.findAll();
                                if (results != null) {
                                    for (ChannelRealm channelRealm : results) {
                                        int epgId = channelRealm.getEpgId();
                                        // Only the first row for an epgId is used; later
                                        // duplicates are ignored.
                                        if (channelLogos.get(epgId) == null) {
                                            channelLogos.put(epgId, ContentCodec.parseImages(channelRealm.getPictures()));
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A database failure is only logged; the programmes are still
                            // published, without logos.
                            RealmHelpers.logError("Could not get channel logos from DB | method = selectChannelsLogos2()", e);
                        }
                    }
                }
                if (channelLogos.size() != 0) {
                    for (Map.Entry<Integer, List<Program>> entry : allPrograms.entrySet()) {
                        int channelPosition = entry.getKey();

                        for (Program p : entry.getValue()) {
                            if (p != null) {
                                // Only the CHANNEL_LOGO and CHANNEL_LOGO_COLORED lists are copied
                                // onto each programme's pictures; its other image types stay
                                // untouched.
                                Map pictures = channelLogos.get(channelPosition);
                                if (pictures != null && !pictures.isEmpty()) {
                                    List channelLogo = (List) pictures.get(ImageType.CHANNEL_LOGO);
                                    if (channelLogo != null) {
                                        p.pictures.put(ImageType.CHANNEL_LOGO, channelLogo);
                                    }
                                    List coloredLogo = (List) pictures.get(ImageType.CHANNEL_LOGO_COLORED);
                                    if (coloredLogo != null) {
                                        p.pictures.put(ImageType.CHANNEL_LOGO_COLORED, coloredLogo);
                                    }
                                }
                            }
                        }
                    }
                }
                //Publish data to the bus
                logSuccess(new ProgrammeListResponse(offsetUnit, fromOffset, toOffset, allPrograms));
            } else {
                //Request the missing channels again, with the last offset moved on by one
                int newFrom = fromOffset, newTo = toOffset + 1;
                // The window grows by one offset per retry but never past CacheConfig.maxRetries;
                // from 0 to 1 the retry asks for 0 to 2.
                if (newTo > CacheConfig.maxRetries) {
                    newTo = CacheConfig.maxRetries;
                }
                Pair<Integer, Integer> newPair = new Pair<>(newFrom, newTo);
                // Only the missing channel ids are requested again; the complete blocks stay
                // stored for the next check.
                requestBlocks(newPair.first, newPair.second, allMissingRequests);
            }
        }
    }

    @Override
    public void storeBlocks(List<ChannelEpgRequest.EpgBlock> programList) {
        // Only day based offsets are passed on
        if (offsetUnit == DurationUnit.DAYS) {
            // Blocks in any other unit are dropped here.
            super.storeBlocks(programList);
        }

    }

    public final List<Program> selectPrograms(final List<Program> target, final int channelPosition, final boolean allowSimultaneousProgram) {
        // A reference of -1 means the current NTP clock time is used.
        long timeReference = mReferenceDate == -1 ? NtpClock.getState().getTime() : mReferenceDate;

        final List<Program> result = new ArrayList<Program>();
        for (Program aux : target) {

            long currentProgramStart = aux.startDate;
            // A programme is kept if it is on air at the reference time or starts at or after it.
            // With reference 1000, 900-1100 and 1200-1300 are kept but 800-950 is not.
            if (currentProgramStart <= timeReference && aux.endDate > timeReference) {
                result.add(aux);
            } else if (currentProgramStart >= timeReference) {
                result.add(aux);
            }
            // Selection stops once the wanted number is reached, so the result follows the order
            // of target.
            if (result.size() >= mNumberOfPrograms) {
                break;
            }
        }
        return result;
    }
    //endregion
}
