/*
 * Button-click callback that DialogDelegateListener forwards to when present.
 */
package app.ui;

public interface ButtonCallback {

    void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which);
}
