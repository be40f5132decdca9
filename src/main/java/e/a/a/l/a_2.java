package e.a.a.l;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import e.a.a.g_2;

public final class a_2 implements Runnable {

    public final g_2 c;
    public final g_2.a_2 d;

    public a_2(g_2 view, g_2.a_2 owner) {

        this.c = view;
        this.d = owner;

    }

    @Override
    public void run() {

        // Focus comes first because showSoftInput only acts on the view that has focus.
        c.i.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) d.a.getSystemService(Context.INPUT_METHOD_SERVICE);

        // If the service is unavailable, the keyboard is simply not shown.
        if (inputMethodManager != null) {

            inputMethodManager.showSoftInput(c.i, InputMethodManager.SHOW_IMPLICIT);

        }

    }

}
