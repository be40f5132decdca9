/*
 * Screen that shows help and support content in an AdvancedWebView. onCreate inflates and binds
 * the view, configures the WebView, sends tel: links to the dialer and starts loadSupportContent.
 * When the device is online, that method requests chatbot content from the API and hands the
 * response to HelpChatResponseObserver. The WebView's resume, pause, destroy and activity results
 * follow the activity's lifecycle, and Back walks the WebView history before leaving the screen.
 */
package com.brasano.prnondemand.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;

import app.ui.helpers.ViewUtils;
import app.ui.IntentLauncher;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.callbacks.HelpChatResponseObserver;
import app.ui.callbacks.HelpSupportDismissAction;
import app.ui.callbacks.HelpSupportReportAction;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;

import im.delight.android.webview.AdvancedWebView;


public class HelpSupportActivity extends BaseDrawerActivity
        implements AdvancedWebView.Listener {

    @BindView(R.id.web_view)
    public AdvancedWebView webView;

    @Override
    public String getAppName() {
        return getString(R.string.help_support);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding has to follow setContentView so R.id.web_view exists in the decor view;
        // HelpSupportActivity_ViewBinding fills webView.
        ButterKnife.bind(this, getWindow().getDecorView());

        // register this activity as the web view's listener and set the request code of its results
        // onActivityResult handles only results carrying this same request code.
        webView.setListener(this, this, 51426);

        webView.setDesktopMode(true);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // File URLs may not read other file URLs or other origins, while content and file access
        // are otherwise allowed.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setSaveFormData(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportMultipleWindows(false);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Example: "tel:123" splits to "123", which is dialed, and returning true stops
                // the WebView from loading the link. Any other URL goes to the default handling.
                String url = String.valueOf(request.getUrl());
                if (url.startsWith("tel:")) {
                    String num = url.split(":")[1];
                    IntentLauncher.dialPhone(HelpSupportActivity.this, num);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same handling for the String overload, which older WebView versions call instead
                // of the request form.
                if (url.startsWith("tel:")) {
                    String num = url.split(":")[1];
                    IntentLauncher.dialPhone(HelpSupportActivity.this, num);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        loadSupportContent();

    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // The WebView resumes after the activity does, and in onPause it is paused before the
        // activity.
        webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaching comes before destroy; if the view has no parent the call throws, and the
        // exception is swallowed so destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception ignored) {}
        try {
            webView.removeAllViews();
        } catch (Exception ignored) {}
        webView.destroy();
        super.onDestroy();
    }

    public final void loadSupportContent() {
        // Online, the loading state is shown and the createChatBot call is enqueued with a
        // LiveDataCallback given the repository and liveData. Offline, a no-internet snackbar with
        // HelpSupportDismissAction is shown and the loading dialog is dismissed.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.createChatBot().enqueue(new LiveDataCallback<>(repository, liveData));
            // Observing with this activity as lifecycle owner limits delivery to while it is
            // started and removes the observer when it is destroyed.
            liveData.observe(this,
                    new HelpChatResponseObserver(this));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(webView,
                            new HelpSupportDismissAction(this));
            dismissLoadingDialog();
        }
    }

    public final void openUrl(String url) {
        // Without a network the URL is not loaded; it is passed to HelpSupportReportAction on the
        // snackbar instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            webView.loadUrl(url);
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(webView,
                            new HelpSupportReportAction(
                                    this, url));
            dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a result carrying the web view's request code answers its pending file chooser
        // callback, with the picked Uri(s) or with null.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Page start, finish and error events from the listener are accepted and ignored.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    /**
     * Download and external-page requests are likewise ignored.
     */
    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                    long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history, and leaves the activity only when there
        // is no page to return to.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

}
