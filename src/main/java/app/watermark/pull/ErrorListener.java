package app.watermark.pull;

import androidx.annotation.NonNull;

public interface ErrorListener {

    /**
     * Both arguments are annotated non-null; BlobRequest always passes a message.
     */
    void onError(@NonNull NetworkError2 err, @NonNull String msg);
}
