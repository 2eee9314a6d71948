package app.api.request;

import com.android.volley.VolleyError;
import io.reactivex.SingleEmitter;

public final class SeriesNameErrorListener implements com.android.volley.Response.ErrorListener {
    public final ProgramsFetcher.SeriesNameResult holder;
    public final SingleEmitter listener;

    public SeriesNameErrorListener(ProgramsFetcher.SeriesNameResult holder, SingleEmitter listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A network error fails the holder with that error and no resolved message; result is
        // cleared.
        holder.success = false;
        holder.error = error;
        holder.result = null;
        listener.onSuccess(holder);
    }
}
