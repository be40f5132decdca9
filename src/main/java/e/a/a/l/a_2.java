package e.a.a.l;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;

public final class a_2 implements Runnable {

    public final MaterialDialog c;
    public final MaterialDialog.Builder d;

    public a_2(MaterialDialog view, MaterialDialog.Builder owner) {

        this.c = view;
        this.d = owner;

    }

    @Override
    public void run() {

        // Focus comes first because showSoftInput only acts on the view that has focus.
        c.getInputEditText().requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) d.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // If the service is unavailable, the keyboard is simply not shown.
        if (inputMethodManager != null) {

            inputMethodManager.showSoftInput(c.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);

        }

    }

}
