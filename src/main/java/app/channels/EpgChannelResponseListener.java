package app.channels;

import android.text.TextUtils;

import app.tvapi.model.ChannelProgrammeList;

import java.util.List;
import java.util.Objects;
import com.android.volley.Response;

/**
 * The implementation of the response listener for the Channel Programme Request
 * performed in {@link ChannelProgrammeFetchTask}
 */
public final class EpgChannelResponseListener implements Response.Listener {

    //region Fields
    /**
     * The task that made this request
     */
    public final ChannelProgrammeFetchTask owner;

    /**
     * The list of channel ids of this request
     */
    public final List channelIds;

    /**
     * The first offset of this request
     */
    public final int fromOffset;

    /**
     * The last offset of this request
     */
    public final int toOffset;
    //endregion


    //region Constructor

    /**
     * Constructor for the Channel Programme Request Response Listener
     *
     * @param owner      The {@link ChannelProgrammeFetchTask} that made this request
     * @param channelIds The list of channel ids
     * @param fromOffset The initial offset
     * @param toOffset   The last offset
     */
    public EpgChannelResponseListener(final ChannelProgrammeFetchTask owner, final List channelIds, final int fromOffset, final int toOffset) {
        this.owner = owner;
        this.channelIds = channelIds;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
    }
    //endregion

    @Override
    public final void onResponse(Object response) {
        // A null list is reported as missing programmes for every channel of this request, not
        // through onProgrammesReceived.
        ChannelProgrammeList programmeList = (ChannelProgrammeList) response;
        // Fails fast with a NullPointerException if this listener was built without an owning
        // task.
        Objects.requireNonNull(owner);
        if (null == programmeList) {
            owner.presenter.onProgrammesMissing(channelIds, null);
        } else {
            TextUtils.join(",", channelIds);
            programmeList.size();
            // Passes back the offsets this listener was built with, so the list is matched to the
            // range that was requested.
            owner.presenter.onProgrammesReceived(programmeList, channelIds, fromOffset, toOffset);
        }
    }
}
