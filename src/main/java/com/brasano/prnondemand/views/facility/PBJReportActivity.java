/*
 * Screen for requesting a PBJ report over a date range shown in two text fields. onCreate fills a
 * FilterPostModel with default start and end dates and copies them into the fields. Tapping either
 * field opens a range picker, and its PbjDateRangeListener receives the choice. The download and
 * email actions set the model's type to "file" or "email" and send the same model through the view
 * model's fetchFiltered, each with its own observer. When offline, each action shows a no-internet
 * snackbar whose listener offers a retry.
 */
package com.brasano.prnondemand.views.facility;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.FilterPostModel;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.PbjDateRangeListener;
import app.facility.listeners.PbjReportDownloadObserver;
import app.facility.listeners.PbjReportResponseObserver;
import app.facility.listeners.PbjRetryListener;
import app.facility.listeners.PbjSnackbarListener;
import app.shift.picker.RangeDatePickerBottomSheet;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import java.util.Calendar;

public class PBJReportActivity extends BaseDrawerActivity {

    @BindView(R.id.start_date)
    public TextView startDate;

    @BindView(R.id.end_date)
    public TextView endDate;

    @BindView(R.id.send_email)
    public Button sendEmail;

    @BindView(R.id.parent_view)
    public ConstraintLayout parent;

    /**
     * Filter sent with every report request; each download or email click overwrites its type, so
     * the last action decides the value.
     */
    public FilterPostModel filterModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pbj_report);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Both dates use the MM/dd/yyyy pattern that onClick later parses back; the calls differ
        // only in the last offset argument, -1 for the start and 0 for the end.
        filterModel = new FilterPostModel(null, AppUtils.formatOffsetDate(this, "MM/dd/yyyy", 0, -1), AppUtils.formatOffsetDate(this, "MM/dd/yyyy", 0, 0));
        startDate.setText(filterModel.getStartDate());
        endDate.setText(filterModel.getEndDate());
    }

    /**
     * Used by the download action, which sets the model's type to "file" before calling; the model
     * is sent with whatever type it holds.
     */
    public final void fetchReport(){
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel().fetchFiltered(filterModel).observe(this, new PbjReportDownloadObserver(this));
        } else {
            dismissLoadingDialog();
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new PbjRetryListener(this));
        }
    }


    @OnClick({R.id.end_date, R.id.start_date, R.id.send_email, R.id.start_date_layout, R.id.end_date_layout, R.id.download_xls})
    public void onClick(View view) {
        // Both fields are parsed on every click, even for download and email, so their text must
        // stay in MM/dd/yyyy form.
        Calendar now = AppUtils.parseCalendar("MM/dd/yyyy", startDate.getText());
        Calendar later = AppUtils.parseCalendar("MM/dd/yyyy", endDate.getText());
        switch (view.getId()){
            case R.id.download_xls:{
                filterModel.setType("file");
                fetchReport();
                break;
            }
            case R.id.end_date:
            case R.id.end_date_layout:{
                // The third argument is 1 here and 0 in the start-date branch, which is the only
                // difference between the two pickers.
                RangeDatePickerBottomSheet fragment = RangeDatePickerBottomSheet.newInstance(now, later, 1);
                fragment.show(getSupportFragmentManager(), "");
                fragment.listener = new PbjDateRangeListener(this);
                break;
            }
            case R.id.start_date_layout:
            case R.id.start_date: {
                RangeDatePickerBottomSheet fragment = RangeDatePickerBottomSheet.newInstance(now, later, 0);
                fragment.show(getSupportFragmentManager(), "");
                fragment.listener = new PbjDateRangeListener(this);
                break;
            }
            case R.id.send_email:{
                if (NetworkUtils.isNetworkAvailable(this)) {
                    showLoading();
                    filterModel.setType("email");
                    // Unlike the download path, the email request reports to
                    // PbjReportResponseObserver.
                    getViewModel().fetchFiltered(filterModel).observe(this, new PbjReportResponseObserver(this));
                } else {
                    dismissLoadingDialog();
                    // The email path retries through PbjSnackbarListener, while the download path
                    // uses PbjRetryListener.
                    SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new PbjSnackbarListener(this));
                }
                break;
            }
        }
    }

    @Override
    public boolean hasNavigationDrawer() {
        // The drawer is shown only for privileged users.
        return UserPrefs.getInstance(this).isPrivilegedUser();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        return getString(R.string.pbj_report);
    }
}
