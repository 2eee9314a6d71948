/*
 * Shows a full-screen web page. onCreate inflates the web layout, binds its progress bar and web
 * view into a WebViewBinding, takes the address from the launching intent, configures the WebView
 * and loads the page. If either required view is missing, the activity fails at once with the
 * resource name of that view. The screen reports a disabled focus state and supplies no lifecycle
 * observers or page config.
 */
package com.calmetra.vodafonetv.view.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.BaseActivity;

import analytics.events.model.Screen;
import app.ui.binding.WebViewBinding;
import app.presenter.base.CardPresenterSource;
import app.ui.focus.FocusState;
import app.web.client.WebPageClient;

import java.util.List;

public class WebActivity extends BaseActivity implements CardPresenterSource {

    public static final int DEFAULT_FLAG = 0;

    public WebViewBinding binding;

    public boolean started = false;

    public String url;

    @Override
    public FocusState getState() {
        return FocusState.Disabled;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_web, null, false);

        // Bind the required views, failing with the id of the first missing one
        int missingId = R.id.pb_loading;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        if (progressBar != null) {
            missingId = R.id.wv_content;
            WebView webView = (WebView) view.findViewById(R.id.wv_content);
            if (webView != null) {
                // The layout root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout root = (RelativeLayout) view;
                binding = new WebViewBinding(root, progressBar, webView);
                setContentView(root);

                final Intent intent = getIntent();
                if (intent != null) {
                    url = intent.getStringExtra("ARG_URL");
                }
                // A null intent or a missing extra leaves url null, and isValidUrl(null) is false,
                // so the fixed fallback address is used; any string that is not a well-formed URL
                // falls back the same way.
                if (!URLUtil.isValidUrl(url)) {
                    url = "http://tv-portal.example";
                }

                // WebPageClient is given this activity. The settings below fit wide pages to the
                // screen, enable JavaScript, and keep pinch zoom while hiding the on-screen zoom
                // buttons.
                binding.webView.setWebViewClient(new WebPageClient(this));
                binding.webView.getSettings().setLoadWithOverviewMode(true);
                binding.webView.getSettings().setUseWideViewPort(true);
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.getSettings().setBuiltInZoomControls(true);
                binding.webView.getSettings().setDisplayZoomControls(false);

                binding.webView.loadUrl(url);
                return;
            }
        }
        // Reached only when a findViewById returned null; missingId then holds the id that was
        // being looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Nullable
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public Screen getPageConfig() {
        return null;
    }
}
