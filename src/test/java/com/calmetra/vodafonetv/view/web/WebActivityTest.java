/*
 * Drives WebActivity under Robolectric through one scenario. start launches it with an ARG_URL
 * extra and idles the main looper, so the initial load has been made before any check. The test
 * then calls the web view's client callbacks by hand in place of real page events, with request
 * building a GET for the same URL. The configuration file is loaded before either start, including
 * the later one with a malformed address.
 */
package com.calmetra.vodafonetv.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Map;

import app.settings.SettingsUtils;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** The page named by ARG_URL is loaded and shown; an HTTP error of that page brings the error dialog; a malformed address falls back to the portal. */
    @Test
    public void givenPageIsLoadedAndItsHttpErrorIsReported() {
        String url = Host.freshStandIn() + "/web/terms";
        SettingsUtils.loadConfiguration("env_config.properties");
        WebActivity activity = start(url);
        WebView webView = activity.binding.webView;
        ShadowWebView shadow = Shadows.shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadow.getWebViewClient();
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, activity.binding.loadingIndicator.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // A 404 with no headers and an empty body is enough for the client to treat the page's
        // load as failed.
        client.onReceivedHttpError(webView, request(url), new WebResourceResponse("text/html", "UTF-8", 404, "Not Found",
                Collections.emptyMap(), new ByteArrayInputStream(new byte[0])));
        // The dialog appears only after queued main-thread work runs, so the looper is drained
        // before getLatestDialog.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // A finish that follows the error leaves the view INVISIBLE, unlike the VISIBLE seen after
        // the first finish.
        client.onPageFinished(webView, url);
        assertEquals(View.INVISIBLE, webView.getVisibility());

        assertEquals("http://tv-portal.example", Shadows.shadowOf(start("not an address").binding.webView).getLastLoadedUrl());
    }

    private static WebActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("ARG_URL", url);
        // setup() takes the activity through create, start and resume, so the WebView is
        // configured and loading before the looper is idled.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            // Marks the request as the page's own main frame, not a sub-resource.
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
