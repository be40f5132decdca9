package com.brasano.prnondemand.views;

import android.view.View;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import d.b.c_2;

import im.delight.android.webview.AdvancedWebView;

public class HelpSupportActivity_ViewBinding implements Unbinder {
    public HelpSupportActivity target;

    public HelpSupportActivity_ViewBinding(HelpSupportActivity target, View source) {
        this.target = target;

        target.webView = c_2.a(
                c_2.b(source, R.id.web_view,
                        "field 'webView'"),
                R.id.web_view, "field 'webView'",
                AdvancedWebView.class);
    }

    /**
     * Clears the binding. A second call throws, because target is nulled first.
     */
    @Override
    public void a() {
        HelpSupportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field lets the activity's WebView be released after unbinding.
        target.webView = null;
    }

}
