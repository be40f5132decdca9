/*
 * Confirmation callback for the add sheet. On confirm, it writes the start and end captured at
 * construction into the sheet's post model as yyyy-MM-dd HH:mm:ss text, then submits that model.
 * Cancel leaves the model as it is.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.AppUtils;
import app.ui.DialogActionCallback;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

import java.util.Date;

public class DateTimeRangeConfirmListener implements DialogActionCallback {

    public final AddDoubleBottomSheet sheet;
    public final Date startDate;
    public final Date endDate;

    public DateTimeRangeConfirmListener(AddDoubleBottomSheet sheet, Date startDate, Date endDate) {
        this.sheet = sheet;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onConfirm() {
        sheet.postModel.setTimeStart(AppUtils.formatDate(startDate, "yyyy-MM-dd HH:mm:ss"));
        sheet.postModel.setTimeEnd(AppUtils.formatDate(endDate, "yyyy-MM-dd HH:mm:ss"));
        sheet.submit(sheet.postModel);
    }

    @Override
    public void onCancel() {
        // do nothing
    }
}
