package app.ui;

/**
 * Receives the raw dialog and button; DialogDelegateListener skips a null one.
 */
public interface ButtonCallback {

    void onClick(e.a.a.g_2 dialog, e.a.a.b_2 which);
}
