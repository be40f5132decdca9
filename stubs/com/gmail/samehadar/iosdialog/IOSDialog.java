/*
 * Stand-in for the com.gmail.samehadar iOS-style dialog library's IOSDialog (no registry serves
 * the library): a progress dialog, a dark rounded box with a running CamomileSpinner above an
 * optional title.
 */
package com.gmail.samehadar.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IOSDialog extends Dialog {
    private final CamomileSpinner spinner;

    private IOSDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        float dp = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth((int) (120 * dp));
        box.setMinimumHeight((int) (120 * dp));
        int pad = (int) (16 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xCC, 0x20, 0x20, 0x20));
        background.setCornerRadius(12 * dp);
        box.setBackground(background);

        spinner = new CamomileSpinner(context);
        spinner.setColor(Color.WHITE);
        box.addView(spinner);
        addText(box, builder.title, 16, dp);

        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    private static void addText(LinearLayout box, CharSequence text, int sizeSp, float dp) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(box.getContext());
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setTextSize(sizeSp);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, (int) (8 * dp), 0, 0);
            box.addView(view);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        spinner.start();
    }

    @Override
    protected void onStop() {
        spinner.stop();
        super.onStop();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public IOSDialog build() {
            return new IOSDialog(this);
        }
    }
}
