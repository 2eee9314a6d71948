/*
 * Appends OTVEvent objects delivered as message payloads to a list, on the main looper or on a
 * given one. Messages carrying anything else are ignored.
 */
package dorsafen.otv.sdk.statistics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.init.RealmHelpers;

import java.lang.ref.WeakReference;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

public class TimelineMessageHandler extends Handler {

    private static final String TAG = "TimelineMsgHandler";

    /**
     * Held weakly so the handler does not keep the list alive; once the list is collected,
     * incoming events are logged and dropped.
     */
    private final WeakReference<List<OTVEvent>> mTimeLineItemList;

    public TimelineMessageHandler(List<OTVEvent> timeLineItemList) {
        super(Looper.getMainLooper());
        mTimeLineItemList = new WeakReference<>(timeLineItemList);
    }

    public TimelineMessageHandler(Looper looper, List<OTVEvent > timeLineItemList) {
        super(looper);
        mTimeLineItemList = new WeakReference<>(timeLineItemList);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof OTVEvent) {
            OTVEvent itemObj = (OTVEvent) msg.obj;

            List<OTVEvent> timelineListObj = mTimeLineItemList.get();
            if (timelineListObj != null) {
                // Locks this handler, so adds are excluded only against other code that locks the
                // same handler instance.
                synchronized (this) {
                    timelineListObj.add(itemObj);
                }
            } else {
                OTVLog.w(TAG, RealmHelpers.A("Timeline discarded: ").append(itemObj.toString()).toString());
            }
        }
    }
}
