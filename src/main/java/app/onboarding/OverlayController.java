/*
 * Shows overlay content in an ImageView and in an optional caption text view. It holds both views
 * through weak references, so the controller does not keep them from being collected. Image
 * requests are cleared and then loaded into the image view, while string resource requests set the
 * caption text instead. RefreshTask runs on a timer thread and posts a TaskRunner to the
 * main-thread handler, which shows currentContent again.
 */
package app.onboarding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.image.loading.ImageLoader;
import app.image.loading.ImageLoader.ImageRequest;
import app.image.loading.ImageLoader.StringResourceRequest;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OverlayController
{
    public final WeakReference<ImageView> imageRef;
    /**
     * Stays null when no caption view is given, so every caption access checks it first.
     */
    public WeakReference<AppCompatTextView> textRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ImageRequest currentContent = null;
    public Timer timer;
    /**
     * Stores the stripe argument as given. The screen size is read once, from the activity's
     * default display, during construction.
     */
    public final int mode;
    public final int screenWidth, screenHeight;

    public OverlayController(@NonNull Activity activity, @NonNull ImageView imageView, @Nullable AppCompatTextView countdown, int stripe)
    {
        this.imageRef = new WeakReference<>(imageView);
        // The caption starts hidden and becomes visible only when a string resource request is
        // shown.
        if (countdown != null) {
            countdown.setVisibility(View.GONE);
            this.textRef = new WeakReference<>(countdown);
        }
        mode = stripe;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Passing null does nothing, so this call leaves both views as they are.
        showContent(null);
    }

    public class RefreshTask extends TimerTask
    {
        // enclosing controller, read by TaskRunner
        public final OverlayController outer = OverlayController.this;

        @Override
        public void run()
        {
            // A TimerTask runs on the timer's own thread, so the view work is posted to the main
            // looper.
            handler.post(new TaskRunner(this));
        }
    }

    public final void clearOverlay()
    {
        // only clear image view if it exists
        ImageView imv = imageRef.get();
        if (imv != null) {
            ImageLoader.clear(imv);
        }
        // only clear caption if it exists
        if (textRef != null) {
            AppCompatTextView captionView = textRef.get();
            // Only a caption that has text is cleared and hidden; an empty caption is left as it
            // is.
            if (captionView != null && !TextUtils.isEmpty(captionView.getText())) {
                captionView.setText("");
                captionView.setVisibility(View.GONE);
            }
        }
    }

    public final void showContent(@Nullable ImageRequest content)
    {
        if (content != null) {
            if (content instanceof StringResourceRequest) {
                // String resource requests never touch the image view. A resId of -1 leaves the
                // caption's text and visibility unchanged.
                int str = ((StringResourceRequest) content).resId;
                if (textRef != null) {
                    AppCompatTextView captionView = textRef.get();
                    if (captionView != null) {
                        // check if there is any caption to show
                        if (str != -1) {
                            captionView.setText(str);
                            captionView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                // Any other request goes to the image view, which is cleared and then loaded with
                // the default load type.
                ImageView imv = imageRef.get();
                if (imv != null) {
                    ImageLoader.clear(imv);
                    ImageLoader.load(imv, content, ImageLoader.LoadType.DEFAULT);
                }
            }
        }
    }
}
