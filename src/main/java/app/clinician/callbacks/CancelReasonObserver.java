package app.clinician.callbacks;

import android.webkit.WebView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GetCancelReasonResponseModel;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.ConfirmAfterDismissListener;
import app.ui.DismissListener;
import app.ui.SnackbarHelper;

/**
 * Fetches the cancel condition and shows it as HTML in a dialog whose two buttons both go to
 * ShiftDetailCancelListener.
 */
public final class CancelReasonObserver implements c.p.r {
    public final CL_ShiftDetailActivity activity;

    @Override
    public final void a(Object obj) {
        CL_ShiftDetailActivity cL_ShiftDetailActivity = this.activity;
        GetCancelReasonResponseModel getCancelReasonResponseModel = (GetCancelReasonResponseModel) obj;
        // Hidden before any branch, so every outcome clears the loader.
        cL_ShiftDetailActivity.hideLoader();

        if (getCancelReasonResponseModel != null) {
            // A missing status code counts as a failure and shows the server's error text.
            if (getCancelReasonResponseModel.getStatusCode() == null || getCancelReasonResponseModel.getStatusCode().intValue() != 1) {
                AppUtils.showInfoDialog(cL_ShiftDetailActivity, getCancelReasonResponseModel.getError());
                return;
            }
            String cancelCondition = getCancelReasonResponseModel.getCancelCondition();
            ShiftDetailCancelListener shiftDetailCancelListener = new ShiftDetailCancelListener(cL_ShiftDetailActivity);

            // Only show the dialog while the activity's window is visible
            if (cL_ShiftDetailActivity.getWindow().getDecorView().getRootView().isShown()) {
                e.a.a.g_2.a_2 builder = new e.a.a.g_2.a_2(cL_ShiftDetailActivity);
                builder.c(R.layout.layout_webview_dialog, true);
                builder.G = cL_ShiftDetailActivity.getResources().getColor(R.color.white);
                builder.b(cL_ShiftDetailActivity.getResources().getColor(R.color.black));
                builder.w = false;
                builder.x = false;
                builder.l = cL_ShiftDetailActivity.getString(R.string.cancel_shift);
                builder.e(cL_ShiftDetailActivity.getResources().getColor(R.color.red));
                builder.m = cL_ShiftDetailActivity.getString(R.string.i_will_work);
                builder.d(cL_ShiftDetailActivity.getResources().getColor(R.color.black));
                // Both buttons share one listener, reaching it through a different wrapper each.
                builder.t = new DismissListener(shiftDetailCancelListener);
                builder.u = new ConfirmAfterDismissListener(shiftDetailCancelListener);

                // The web view is looked up inside the built dialog and given the condition as
                // HTML in UTF-8.
                e.a.a.g_2 cancelDialog = new e.a.a.g_2(builder);
                ((WebView) cancelDialog.c_4.findViewById(R.id.web_view)).loadData(cancelCondition, "text/html", "UTF-8");
                cancelDialog.show();
            }
        } else {
            // A null reply means no response; the retry fetches the reasons again.
            SnackbarHelper.getInstance(cL_ShiftDetailActivity).showServerErrorSnackbar(cL_ShiftDetailActivity.parent, new CancelReasonRetryAction(cL_ShiftDetailActivity));
        }
    }

    public CancelReasonObserver(CL_ShiftDetailActivity activity) {
        this.activity = activity;
    }
}
