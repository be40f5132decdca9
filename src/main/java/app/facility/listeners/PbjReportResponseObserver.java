package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.PBJResponseModel;
import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

/**
 * Shows the result message of a PBJ report request.
 */
public final class PbjReportResponseObserver implements c.p.r {

    public final PBJReportActivity activity;

    public PbjReportResponseObserver(PBJReportActivity activity) {
        this.activity = activity;
    }

    /**
     * Code 1 shows the message. Otherwise the error is preferred over the message, the reverse of
     * the shift detail observers. A null response offers a retry, and progress is always hidden.
     */
    @Override
    public void a(Object response) {
        PBJResponseModel model = (PBJResponseModel) response;
        if (model != null) {
            if (model.getCodeStatus().intValue() == 1) {
                AppUtils.showAlert(activity, model.getMessage());
            } else {
                AppUtils.showAlert(activity, model.getError() == null ? model.getMessage() : model.getError());
            }
        } else {
            SnackbarHelper.getInstance(activity).showRetry(activity.parent, new PbjReportRetryAction(activity));
        }
        activity.hideProgress();
    }
}
