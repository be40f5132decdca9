/*
 * Binds PBJReportActivity's views and click handling, and undoes that binding. The constructor
 * looks up each id in the given root with findRequiredView, which fails if the id is missing. It
 * casts each found view into the matching activity field and gives every clickable view a
 * debouncing listener that forwards to target.onClick. The six clickable views are kept in fields
 * so that unbind can detach their listeners. unbind then clears every reference and works only
 * once.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class PBJReportActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public PBJReportActivity target;

    /**
     * This field and the five view fields below exist only so that unbind can remove their click
     * listeners.
     */
    public View endDateView;

    public View startDateView;

    public View sendEmailView;

    public View startDateLayoutView;

    public View endDateLayoutView;

    public View downloadXlsView;

    public PBJReportActivity_ViewBinding(final PBJReportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onClick'");
        target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
        endDateView = view;
        // Butterknife's DebouncingOnClickListener ignores repeat clicks that arrive before it
        // re-enables, so a quick double tap on a field opens a single picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onClick'");
        target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
        startDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_email, "field 'sendEmail' and method 'onClick'");
        target.sendEmail = Utils.castView(view, R.id.send_email, "field 'sendEmail'", Button.class);
        sendEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The parent layout is bound without a click handler, so no view reference is kept for it.
        target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent_view, "field 'parent'"), R.id.parent_view, "field 'parent'", ConstraintLayout.class);
        // The two layout ids have no activity field; they are looked up only to attach the
        // listener, and a missing id still fails the lookup.
        view = Utils.findRequiredView(source, R.id.start_date_layout, "method 'onClick'");
        startDateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date_layout, "method 'onClick'");
        endDateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_xls, "method 'onClick'");
        downloadXlsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PBJReportActivity target = this.target;
        // The target is cleared before the fields, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.endDate = null;
        target.startDate = null;
        target.sendEmail = null;
        target.parent = null;

        // Each anonymous listener captures target, so removing it drops the views' last link to
        // the activity.
        endDateView.setOnClickListener(null);
        endDateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        sendEmailView.setOnClickListener(null);
        sendEmailView = null;
        startDateLayoutView.setOnClickListener(null);
        startDateLayoutView = null;
        endDateLayoutView.setOnClickListener(null);
        endDateLayoutView = null;
        downloadXlsView.setOnClickListener(null);
        downloadXlsView = null;
    }
}
