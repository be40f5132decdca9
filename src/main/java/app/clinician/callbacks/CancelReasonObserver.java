/*
 * Receives the cancellation-terms reply on the shift detail screen. On success it shows a dialog
 * that renders the returned HTML in a WebView, with a cancel-shift button and an I-will-work
 * button. A missing or non-1 status code shows the error in an info dialog, and a null reply gives
 * a retry snackbar. Both buttons share one ShiftDetailCancelListener, wrapped in a DismissListener
 * for the positive button and a ConfirmAfterDismissListener for the negative one.
 */
package app.clinician.callbacks;

import android.webkit.WebView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GetCancelReasonResponseModel;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.ConfirmAfterDismissListener;
import app.ui.DismissListener;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CancelReasonObserver implements Observer {
    public final CL_ShiftDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CL_ShiftDetailActivity cL_ShiftDetailActivity = this.activity;
        GetCancelReasonResponseModel getCancelReasonResponseModel = (GetCancelReasonResponseModel) obj;
        // Dismissed before any branch, so the spinner goes away on success, error and null replies
        // alike.
        cL_ShiftDetailActivity.dismissLoadingDialog();

        if (getCancelReasonResponseModel != null) {
            // The null check comes first so intValue() is never called on a missing code; a
            // missing code is treated as a failure.
            if (getCancelReasonResponseModel.getStatusCode() == null || getCancelReasonResponseModel.getStatusCode().intValue() != 1) {
                AppUtils.showInfoDialog(cL_ShiftDetailActivity, getCancelReasonResponseModel.getError());
                return;
            }
            String cancelCondition = getCancelReasonResponseModel.getCancelCondition();
            ShiftDetailCancelListener shiftDetailCancelListener = new ShiftDetailCancelListener(cL_ShiftDetailActivity);

            // Only show the dialog while the activity's window is visible
            if (cL_ShiftDetailActivity.getWindow().getDecorView().getRootView().isShown()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(cL_ShiftDetailActivity);
                builder.customView(R.layout.layout_webview_dialog, true);
                builder.backgroundColor(cL_ShiftDetailActivity.getResources().getColor(R.color.white));
                builder.contentColor(cL_ShiftDetailActivity.getResources().getColor(R.color.black));
                // Neither the back key nor an outside tap closes the dialog, so the user has to
                // choose one of the two buttons.
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.positiveText(cL_ShiftDetailActivity.getString(R.string.cancel_shift));
                builder.positiveColor(cL_ShiftDetailActivity.getResources().getColor(R.color.red));
                builder.negativeText(cL_ShiftDetailActivity.getString(R.string.i_will_work));
                builder.negativeColor(cL_ShiftDetailActivity.getResources().getColor(R.color.black));
                builder.onPositive(new DismissListener(shiftDetailCancelListener));
                builder.onNegative(new ConfirmAfterDismissListener(shiftDetailCancelListener));

                // The dialog is built before show() so its custom view already exists and the
                // WebView inside it can be filled first; the HTML is loaded as UTF-8 text with a
                // null base URL.
                MaterialDialog cancelDialog = builder.build();
                ((WebView) cancelDialog.getView().findViewById(R.id.web_view)).loadDataWithBaseURL(null, cancelCondition, "text/html", "UTF-8", null);
                cancelDialog.show();
            }
        } else {
            // No reply at all: the snackbar's action is a ShiftDetailPrimaryActionListener for
            // this activity.
            SnackbarHelper.getInstance(cL_ShiftDetailActivity).showServerErrorSnackbar(cL_ShiftDetailActivity.parent, new ShiftDetailPrimaryActionListener(cL_ShiftDetailActivity));
        }
    }

    public CancelReasonObserver(CL_ShiftDetailActivity activity) {
        this.activity = activity;
    }
}
