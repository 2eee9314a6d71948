/*
 * Reacts to a WebActivity's WebView load events. When a page finishes, it hides the loading
 * indicator and shows the web view unless the activity's started flag is set. A main-frame
 * failure, or an HTTP error whose request URL equals the activity's url, sets that flag and opens
 * an error dialog. Both the dialog's close button and back press navigate back. No callback here
 * clears the flag.
 */
package app.web.client;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.web.WebActivity;

import app.image.loading.RailViewUtils;

/**
 * WebView client
 */
public class WebPageClient extends WebViewClient {

    public final WebActivity activity;

    public WebPageClient(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.loadingIndicator.setVisibility(View.GONE);
        // Uses INVISIBLE rather than GONE, so the web view keeps its layout space while hidden.
        activity.binding.webView.setVisibility(activity.started ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        final String url = activity.url;
        super.onReceivedError(view, request, error);
        // WebView calls this for any failing resource; only a main page failure opens the dialog.
        if (request == null || !request.isForMainFrame()) {
            return;
        }
        // This is set before showDialog so a later onPageFinished keeps the web view invisible.
        activity.started = true;
        activity.showDialog(
                R.drawable.bg_ftu,
                RailViewUtils.getString(R.string.common_error_msg_title),
                RailViewUtils.getString(R.string.common_error_msg_loading_content),
                RailViewUtils.getString(R.string.common_button_close),
                new ErrorCloseClickListener(this),
                true,
                new ErrorDismissListener(this));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        final String url = activity.url;
        super.onReceivedHttpError(view, request, errorResponse);
        // Unlike onReceivedError, this has no main-frame check; the request URL must equal
        // activity.url as a string. A redirected or differently written URL therefore opens no
        // dialog, and subresource HTTP errors are ignored unless they share that URL.
        if (request != null && request.getUrl() != null &&
                activity.url != null && activity.url.equals(request.getUrl().toString())) {
            activity.started = true;
            activity.showDialog(
                    R.drawable.bg_ftu,
                    RailViewUtils.getString(R.string.common_error_msg_title),
                    RailViewUtils.getString(R.string.common_error_msg_loading_content),
                    RailViewUtils.getString(R.string.common_button_close),
                    new HttpErrorCloseClickListener(this),
                    true,
                    new HttpErrorDismissListener(this));
        }
    }
}
