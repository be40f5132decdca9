package app.ui.callbacks;

public final class LoadingDialogRunnable implements Runnable {

    public LoadingDialogRunnable(BaseDrawerActivity t) {
        activity = t;
    }

    @Override
    public final void run() {
        // One dialog per activity, created on first use and reused. It is never shown on a
        // finishing activity, where adding a window can fail.
        if (activity.loadingDialog == null) {
            e.e.a.a.a_2.b_2 builder = new e.e.a.a.a_2.b_2(activity);
            builder.b = "Loading...";
            builder.c = false;

            activity.loadingDialog = new e.e.a.a.a_2(builder, null);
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
