/*
 * Binds HelpSupportActivity's webView field to the required R.id.web_view view, cast to
 * AdvancedWebView, and clears the field on unbind.
 */
package com.brasano.prnondemand.views;

import android.view.View;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class HelpSupportActivity_ViewBinding implements Unbinder {
    public HelpSupportActivity target;

    public HelpSupportActivity_ViewBinding(HelpSupportActivity target, View source) {
        this.target = target;

        target.webView = Utils.castView(
                Utils.findRequiredView(source, R.id.web_view,
                        "field 'webView'"),
                R.id.web_view, "field 'webView'",
                AdvancedWebView.class);
    }

    @Override
    public void unbind() {
        HelpSupportActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }

}
