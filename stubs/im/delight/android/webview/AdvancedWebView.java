/*
 * Stand-in for im.delight's AdvancedWebView (no registry serves it): a WebView that reports page
 * events (started, finished, error, download) to its Listener and answers a page's file upload
 * field with the system file picker, whose result comes back through onActivityResult. A
 * WebViewClient the app sets still gets every call, after the listener.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Reports page start, finish, error and download events to a Listener, and answers a page's file
 * input with a system picker whose result must come back through onActivityResult. Start and
 * finish events are held back for 500 ms after an error.
 */
public class AdvancedWebView extends WebView {
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private static final int REQUEST_CODE_FILE_PICKER = 51426;
    private static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 "
            + "(KHTML, like Gecko) Chrome/37.0.2062.94 Safari/537.36";

    private WeakReference<Activity> activity;
    private Listener listener;
    private WebViewClient customWebViewClient;
    private ValueCallback<Uri[]> fileUploadCallback;
    private int requestCodeFilePicker = REQUEST_CODE_FILE_PICKER;
    private long lastError;

    public AdvancedWebView(Context context) {
        super(context);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (context instanceof Activity) {
            activity = new WeakReference<>((Activity) context);
        }
        // Only page start, page finish, the older onReceivedError and both
        // shouldOverrideUrlLoading forms reach an app's WebViewClient here, while the library
        // forwards many more of its callbacks.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!hasError() && listener != null) {
                    listener.onPageStarted(url, favicon);
                }
                if (customWebViewClient != null) {
                    customWebViewClient.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!hasError() && listener != null) {
                    listener.onPageFinished(url);
                }
                if (customWebViewClient != null) {
                    customWebViewClient.onPageFinished(view, url);
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                lastError = System.currentTimeMillis();
                if (listener != null) {
                    listener.onPageError(errorCode, description, failingUrl);
                }
                if (customWebViewClient != null) {
                    customWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // No hostname check is made here, so onExternalPageRequest is never called; the
                // library calls it for links outside a set list of permitted hostnames.
                return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, request);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, url);
            }
        });
        // setWebChromeClient is not intercepted here, so an app's own chrome client replaces this
        // one and file inputs no longer open the picker; the library keeps both.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                return pickFiles(filePathCallback, fileChooserParams != null
                        && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                    long contentLength) {
                if (listener != null) {
                    listener.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimeType),
                            mimeType, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    private boolean hasError() {
        return lastError + 500 >= System.currentTimeMillis();
    }

    public void setListener(Activity activity, Listener listener, int requestCodeFilePicker) {
        this.activity = activity != null ? new WeakReference<>(activity) : null;
        this.listener = listener;
        this.requestCodeFilePicker = requestCodeFilePicker;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        customWebViewClient = client;
    }

    /** On: desktop browser user agent and overview layout; off: the WebView's defaults. */
    public void setDesktopMode(boolean enabled) {
        WebSettings settings = getSettings();
        settings.setUserAgentString(enabled ? DESKTOP_USER_AGENT : null);
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
        settings.setSupportZoom(enabled);
        settings.setBuiltInZoomControls(enabled);
    }

    /** Answers the page's pending file upload with the picked file(s), or with null if none. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != requestCodeFilePicker || fileUploadCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getDataString() != null) {
                results = new Uri[]{Uri.parse(intent.getDataString())};
            } else if (intent.getClipData() != null) {
                int count = intent.getClipData().getItemCount();
                results = new Uri[count];
                for (int i = 0; i < count; i++) {
                    results[i] = intent.getClipData().getItemAt(i).getUri();
                }
            }
        }
        ValueCallback<Uri[]> callback = fileUploadCallback;
        fileUploadCallback = null;
        callback.onReceiveValue(results);
    }

    private boolean pickFiles(ValueCallback<Uri[]> callback, boolean allowMultiple) {
        Activity host = activity != null ? activity.get() : null;
        if (host == null) {
            return false;
        }
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(null);
        }
        fileUploadCallback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        host.startActivityForResult(Intent.createChooser(pick, null), requestCodeFilePicker);
        return true;
    }
}
