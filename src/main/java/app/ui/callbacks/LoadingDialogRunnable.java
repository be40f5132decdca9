package app.ui.callbacks;

/**
 * Shows the activity's shared loading dialog and is posted to the UI thread by showLoading.
 */
public final class LoadingDialogRunnable implements Runnable {

    public LoadingDialogRunnable(BaseDrawerActivity t) {
        activity = t;
    }

    @Override
    public final void run() {
        // The dialog is built once, cached on the activity and reused afterwards; it is never
        // shown while the activity is finishing, and never shown twice.
        if (activity.loadingDialog == null) {
            com.gmail.samehadar.iosdialog.IOSDialog.Builder builder = new com.gmail.samehadar.iosdialog.IOSDialog.Builder(activity);
            builder.setTitle("Loading...");
            builder.setCancelable(false);

            activity.loadingDialog = builder.build();
            // Show dialog if activity is not finishing...
            if (!activity.isFinishing()) activity.loadingDialog.show();
        } else {
            if (!activity.loadingDialog.isShowing() && !activity.isFinishing()) {
                activity.loadingDialog.show();
            }
        }
    }

    public final BaseDrawerActivity activity;
}
