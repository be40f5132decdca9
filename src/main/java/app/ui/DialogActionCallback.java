/*
 * Confirm and cancel callbacks that the dialog button listeners invoke.
 */
package app.ui;

public interface DialogActionCallback {

    void onConfirm();

    void onCancel();
}
