/*
 * Finds which channels in a given list have a programme that started shortly before a reference
 * time. execute registers on the event bus, enqueues a ProgrammeByNumberRequest asking for one
 * programme per channel and remembers that request's tag. The background handler matches the
 * ProgrammeListResponse by that tag, unregisters, and keeps each channel whose programme fits a
 * start-time tolerance that grows with the programme's duration. The result, possibly empty, is
 * published as an EmptyChannelListResponse. An empty channel list, a failed or empty response, an
 * exception while filtering, or onFinish publishes an error instead.
 */
package app.channels;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.content.merge.BaseApiRequest;
import app.access.control.EventDispatcher;
import app.catalog.Channel;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.kaltura.request.ServiceLocator;
import app.remote.response.guide.EmptyChannelListResponse;
import app.remote.response.guide.ProgrammeListResponse;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class responsible for responding with the list of channels whose programmes are playing right now.
 */
public class CurrentProgrammesRequest extends BaseApiRequest {

    //region Fields

    /**
     * Reference time against which the programme start dates are compared
     */
    private long referenceTime;

    /**
     * The list of channels for which we want to filter the items
     */
    private List<Channel> allChannels;

    /**
     * The tags of the ongoing requests, to avoid double responses
     */
    private List<String> operations = new ArrayList<>();
    //endregion

    @Override
    public void execute() {
        super.execute();

        // Registration happens before the programme request is enqueued, so its response event
        // cannot arrive while no handler is subscribed.
        EventDispatcher.register(this);

        // With no channels no request is sent; the subscription is dropped right away and an error
        // is logged.
        if (allChannels.isEmpty()) {
            EventDispatcher.unregister(this);
            logError(new EmptyChannelListResponse(), new InvalidArgsException("Invalid parameters | channels.isEmpty()=" + allChannels.isEmpty()));

        } else {

            // The ids follow the order of allChannels, duplicates included.
            List<Integer> channelIds = new ArrayList<>();
            for (Channel item : allChannels) {
                channelIds.add(item.epgId);
            }

            PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP,
                    Arrays.asList(ParentalOption.OptionType.values()));
            // Asking for one programme per channel returns the ongoing or next programme of each
            // channel.
            ProgrammeByNumberRequest programmeRequest = new ProgrammeByNumberRequest(SessionUtils.getInitObj(), paginationContext,
                    channelIds,
                    1);
            // The tag is stored before enqueueing so the handler can recognise the matching
            // response by its message.
            operations.add(programmeRequest.mTag);
            EventDispatcher.enqueueRequest(programmeRequest);
        }
    }

    @Override
    public void onFinish() {
        // Unregisters so no late response is handled, then reports the stored throwable.
        EventDispatcher.unregister(this);
        logError(new EmptyChannelListResponse(), mThrowable);
    }


    //region Event Handler

    /**
     * Handled in the Background Thread.
     *
     * @param programmeResponse The response for the programme by number request
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ProgrammeListResponse programmeResponse) {
        // remove succeeds only for this request's own tag and only once, so responses to other
        // requests are ignored and a repeated response is not handled twice.
        if (operations.remove(programmeResponse.message)) {
            EventDispatcher.unregister(this);

            try {
                // A failed response, a null map or an empty map all count as an error.
                if (!programmeResponse.success || null == programmeResponse.programmesByOffset || programmeResponse.programmesByOffset.isEmpty()) {
                    logError(new EmptyChannelListResponse(), mThrowable);
                } else {

                    programmeResponse.programmesByOffset.size();

                    List<Channel> responseProgrammes = new ArrayList<>();

                    // Walking allChannels rather than the response map keeps the result in the
                    // caller's channel order.
                    for (Channel channel : allChannels) {
                        List<Program> programs = programmeResponse.programmesByOffset.get(channel.epgId);

                        if (null != programs) {
                            for (Program Program : programs) {
                                if (!Program.isDummy()) {
                                    long playtime = Program.duration;
                                    long begin = Program.startDate;
                                    boolean inTimeInterval;

                                    // Allowed lateness depends on duration: up to 2700 starts
                                    // within 300 before the reference, up to 5400 within 600,
                                    // longer within 900. With reference 10000, a 3600-long
                                    // programme starting at 9500 fits (9500 >= 9400) but one
                                    // starting at 9300 does not; a programme starting after the
                                    // reference never fits.
                                    if (begin <= referenceTime) {
                                        inTimeInterval = (playtime <= 2700 && begin >= referenceTime - 300) ||
                                                (playtime > 2700 && playtime <= 5400 && begin >= referenceTime - 600) ||
                                                (playtime > 5400 && begin >= referenceTime - 900);
                                    } else {
                                        inTimeInterval = false;
                                    }
                                    // It means, it fits the time interval condition
                                    if (inTimeInterval) {
                                        // The first fitting programme adds the channel once; break
                                        // stops further checks for that channel.
                                        responseProgrammes.add(channel);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Success is published even when no channel fits, with an empty list.
                    logSuccess(new EmptyChannelListResponse(responseProgrammes));
                }
            } catch (final Exception error) {
                logError(new EmptyChannelListResponse(), error);
            }
        }
    }
    //endregion

    public CurrentProgrammesRequest(final String tag, final List<Channel> allChannels, final long referenceTime) {
        // The tag given here becomes this request's own tag; the second argument is passed as
        // null.
        super(tag, null);
        this.allChannels = allChannels;
        this.referenceTime = referenceTime;
    }
}
