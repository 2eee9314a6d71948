/*
 * Finds a URL's stream type with an HTTP HEAD request on an AsyncTask worker and reports the path
 * and the type to a listener.
 */
package dorsafen.otv.sdk.utility;

import android.os.AsyncTask;

import dorsafen.otv.sdk.OTVLog;

public class QueryStreamTypeTask extends AsyncTask<String, Void, Void>
{
    private static final String TAG = "QueryStreamTypeTask";
    private OnStreamTypeReportedListener mListener;

    public interface OnStreamTypeReportedListener
    {
        void onStreamTypeReported(StreamTypeData data);
    }

    public class StreamTypeData {
        private String mPath;
        private int mStreamType;

        public StreamTypeData(String path, int streamType ){
            mPath = path;
            mStreamType = streamType;
        }

        public String getPath(){
            return mPath;
        }

        public int getStreamType() {
            return mStreamType;
        }

    }

    public QueryStreamTypeTask(OnStreamTypeReportedListener listener)
    {
        mListener = listener;
    }

    @Override
    public Void doInBackground(String... piURL)
    {
        // Only the first URL passed to execute is used.
        String path = piURL[0];

        OTVLog.i(TAG, "Enter - URL: " + path);

        SimpleHttpRequest req = new SimpleHttpRequest(path, null, null);
        req.makeRequest(SimpleHttpRequest.HTTP_METHOD.HEAD);

        // -1 is reported unless the status is exactly 200; a 200 response has its Content-Type
        // mapped by ContentTypeHelper.
        int streamType = -1;

        if(req.getResponseCode() == 200) {
            streamType = ContentTypeHelper.getContentTypeFromMime(req.getContentType());
        }
        // The callback runs on the worker thread and is skipped if the task was cancelled; the
        // listener is called without a null check, so a non-null one must be supplied.
        if(!isCancelled()) {
            mListener.onStreamTypeReported(new StreamTypeData(path,streamType));
        }

        OTVLog.i(TAG, "Leave with content-type "+ streamType);
        return null;
    }
}
