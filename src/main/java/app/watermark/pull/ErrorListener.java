/*
 * Receives a pull-mode error code with a message describing the failure.
 */
package app.watermark.pull;

import androidx.annotation.NonNull;

public interface ErrorListener {

    void onError(@NonNull PullModeError err, @NonNull String msg);
}
