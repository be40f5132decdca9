/*
 * Shows one shift to the facility user and offers the actions allowed in its current status. The
 * screen starts from a JobStatus passed as the "data" extra, or from an "invite_id" extra that is
 * fetched from the server. bindJobStatus fills every view from a job, picks the status colour,
 * label and buttons, and attaches listeners that are handed this activity and the job. The request
 * methods all follow one shape: check the network, show loading, send the request, and observe the
 * reply with an observer tied to this activity; offline, they show a snackbar whose retry object
 * carries the same arguments. State shared across binds is the current job, the countdown timer,
 * the one-second clock thread and the break and work durations, and FCM pushes for the same invite
 * trigger a reload.
 */
package com.brasano.prnondemand.views.facility;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.utils.MaskedEditText;
import com.brasano.prnondemand.views.ImageViewActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

import com.google.gson.Gson;
import app.shifts.AppUtils;
import app.ui.NetworkUtils;
import app.ui.IntentLauncher;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.ApiViewModel;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.BreakResponseCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.ShiftDetailCountdownTimer;
import app.facility.listeners.ShiftDetailResponseObserver;
import app.facility.listeners.ShiftConfirmClickListener;
import app.facility.listeners.ShiftDetailStatusObserver;
import app.facility.listeners.ResendShiftClickListener;
import app.facility.listeners.AdjustTimeObserver;
import app.facility.listeners.ShiftDetailSnackbarListener;
import app.facility.listeners.CancelShiftClickListener;
import app.facility.listeners.PaymentStatusObserver;
import app.facility.listeners.AddTodayJobClickListener;
import app.facility.listeners.DeleteJobClickListener;
import app.facility.listeners.JobActionClickListener;
import app.facility.listeners.DatePickerClickListener;
import app.facility.listeners.ShiftCancelListener;
import app.facility.listeners.BreakResponseObserver;
import app.facility.listeners.JobStatusResponseObserver;
import app.facility.listeners.ShiftRetrySnackbarCallback;
import app.facility.listeners.ShiftCancelClickListener;
import app.facility.listeners.JobDetailResponseObserver;
import app.facility.listeners.ShiftDeleteClickListener;
import app.facility.listeners.ShiftCancelConfirmListener;
import app.facility.listeners.ShiftJobUndoCallback;
import app.facility.listeners.ShiftJobClickListener;
import app.facility.listeners.AdjustTimeDateCallback;
import app.facility.listeners.GeneralResponseObserver;
import app.facility.listeners.AdjustTimeRetryCallback2;
import app.facility.listeners.VoidJobClickListener;
import app.facility.listeners.ResendJobClickListener;
import app.facility.listeners.BreakTimerRunnable;
import app.facility.listeners.ShiftRemoveSnackbarAction;
import app.facility.listeners.ShiftJobRetryCallback;
import app.facility.listeners.ShiftNoteSnackbarAction;
import app.facility.listeners.DoubleBottomSheetListener;
import app.shift.picker.RangeTimePickerSheet;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class FA_ShiftDetailActivity extends BaseDrawerActivity {

    /**
     * Number used by the call and SMS icons; bindJobStatus sets it from the job, so it stays null
     * until the first bind.
     */
    public String clinicianPhone;
    @BindView(R.id.clinician_phone_number)
    public MaskedEditText clinicianPhoneNumber;
    @BindView(R.id.status_bg)
    public ImageView statusBg;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.clinician_status)
    public TextView clinicianStatus;
    @BindView(R.id.shift_id)
    public TextView shiftID;
    @BindView(R.id.profile_image)
    public ImageView profileImage;
    @BindView(R.id.contactViewCard)
    public CardView contactViewCard;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.shift_time)
    public TextView shiftTime;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.call)
    public ImageView call;
    @BindView(R.id.sms)
    public ImageView sms;
    @BindView(R.id.profile_info)
    public TextView profileInfo;
    @BindView(R.id.parent)
    public NestedScrollView parent;
    @BindView(R.id.first_button)
    public Button firstButton;
    @BindView(R.id.second_button)
    public Button secondButton;
    @BindView(R.id.third_button)
    public Button thirdButton;
    @BindView(R.id.fourth_button)
    public Button fourthButton;
    @BindView(R.id.start_time)
    public TextView startTime;
    @BindView(R.id.end_time)
    public TextView endTime;
    @BindView(R.id.work_time)
    public TextView workTime;
    @BindView(R.id.adjusted_break)
    public TextView adjustedBreak;
    @BindView(R.id.breakTime)
    public TextView breakTime;
    @BindView(R.id.punchIn)
    public TextView punchIn;
    @BindView(R.id.punchInSource)
    public TextView punchInSource;
    @BindView(R.id.punchOut)
    public TextView punchOut;
    @BindView(R.id.punchOutSource)
    public TextView punchOutSource;
    @BindView(R.id.payment_status)
    public TextView paymentStatus;
    @BindView(R.id.payment_status_title)
    public TextView paymentStatusTV;
    @BindView(R.id.subtract_break)
    public Button subtractBreak;
    @BindView(R.id.tsuploaddate)
    public TextView tsUploadDate;


    /**
     * Created only for status 1, with the time left until the job starts and a 30000 ms tick. Each
     * bind cancels it before switching on the status, and onDestroy cancels it too.
     */
    public CountDownTimer countDownTimer;


    /**
     * Reset to 0 at the top of each bind, then set from getBreakTime() read as seconds; its value
     * is what the break label finally shows.
     */
    public long breakMillis = 0;
    /**
     * Set from the work time of the bound job, in seconds for status 4 and in minutes otherwise.
     * When the matching field is null it is not reset, so the value from an earlier bind stays.
     */
    public long workMillis = 0;
    /**
     * One-second ticker thread. Each bind interrupts the old one and builds a new one, but starts
     * it only for status 4; onDestroy interrupts it as well.
     */
    public Thread clockThread;
    /**
     * Job passed in the "data" extra. onClick and handleFcmPush read this field, while
     * bindJobStatus works on the job it is given as an argument.
     */
    public JobStatus jobStatus;

    /**
     * Read by onBackPressed: when true the caller receives RESULT_OK before the screen finishes.
     */
    public boolean wasModified = false;
    public boolean pendingUpdate = false;

    /**
     * There are two entry paths. With "data", statuses 4 and 1 are fetched again by invite id so
     * the screen shows the server copy, and every other status is bound straight from the parcel.
     * A null parcel closes the screen. With only "invite_id", the job is fetched. With neither
     * extra, the layout shows with nothing bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_shift_detail);
        // Must run after setContentView so the @BindView fields find their views; every other
        // method uses those fields without null checks.
        ButterKnife.bind(this, getWindow().getDecorView());
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("data")) {
                jobStatus = intent.getParcelableExtra("data");
                if (jobStatus != null) {
                    if (jobStatus.getJobStatus() == 4 || jobStatus.getJobStatus() == 1) {
                        loadJobByInviteId(jobStatus.getInviteId());
                    } else {
                        bindJobStatus(this.jobStatus);
                    }
                } else {
                    // Goes through onBackPressed, so a missing job still closes with the finishing
                    // transition.
                    onBackPressed();
                }
            } else if (intent.hasExtra("invite_id")) {
                loadJobByInviteId(intent.getStringExtra("invite_id"));
            }
        }
    }

    /**
     * Fills the whole screen from one job and can be called again for a fresh copy of it, because
     * it cancels the old countdown and replaces the clock thread. A null job leaves everything
     * unchanged. Text fields whose source value is null are not cleared, so they keep what an
     * earlier bind wrote.
     */
    public final void bindJobStatus(JobStatus jobStatus) {
        if (jobStatus != null) {
            Gson converter = new Gson();
            converter.toJson(jobStatus);
            breakMillis = 0;
            String builder;
            clinicianPhone = jobStatus.getClinicianPhone();
            // For statuses 6 and 0 the clinician fields are not used: the name line shows only the
            // type name, the contact card is hidden and the placeholder avatar loads. Otherwise
            // the clinician name goes on the first line and the type name on the second.
            if (jobStatus.getJobStatus() == 6 || jobStatus.getJobStatus() == 0) {
                name.setText(jobStatus.getTypeName());
                contactViewCard.setVisibility(View.GONE);
                AppUtils.getRequestManager(this)
                        .load(R.drawable.ic_avatar)
                        .into(profileImage);
            } else {
                builder = jobStatus.getClinicianName().concat("\n" + jobStatus.getTypeName());
                name.setText(builder);
                contactViewCard.setVisibility(View.VISIBLE);
                AppUtils.getRequestManager(this)
                        .load(jobStatus.getClinicianPicture())
                        .into(profileImage);
            }
            // The shift_no string resource formats the job id into the header.
            shiftID.setText(getString(R.string.shift_no, jobStatus.getJobId()));
            // The date line is the weekday name, a space, then the start converted from UTC into
            // MM/dd/yyyy.
            String d = AppUtils.convertUtcDateFormat(this, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy");
            String day = AppUtils.getDayOfWeek(this, jobStatus.getStartDateTime());
            this.date.setText(day.concat(" " + d));
            // Builds "<shift no> (<start> to <end>)" and the shift name on a second line, with
            // both times in 12-hour form. Without a shift number the previous text stays.
            if (jobStatus.getShiftNo() != null) {
                builder = jobStatus.getShiftNo().concat(" ("
                        + AppUtils.formatTime12Hour(this, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm:ss", true) + " to "
                        + AppUtils.formatTime12Hour(this, jobStatus.getEndDateTime(), "yyyy-MM-dd HH:mm:ss", true) + ")\n"
                        + jobStatus.getShiftName());
                shiftTime.setText(builder);
            }
            // The phone is shown in a masked field that is tinted white and made read-only, so it
            // displays formatted but cannot be edited.
            clinicianPhoneNumber.setText(jobStatus.getClinicianPhone());
            AppUtils.setWhiteBackgroundTint(clinicianPhoneNumber);
            AppUtils.makeMaskedEditTextReadOnly(this.clinicianPhoneNumber);
            startTime.setText(AppUtils.convertUtcDateFormat(this, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
            endTime.setText(AppUtils.convertUtcDateFormat(this, jobStatus.getEndDateTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
            // Punch times are written only when present; a null leaves the view's current text.
            if (jobStatus.getCheckInTime() != null) {
                punchIn.setText(AppUtils.convertUtcDateFormat(this, jobStatus.getCheckInTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
            }
            if (jobStatus.getCheckOutTime() != null) {
                punchOut.setText(AppUtils.convertUtcDateFormat(this, jobStatus.getCheckOutTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
            }
            // A working job (status 4) reports work time in seconds, the others in minutes.
            // Example: "5400" seconds and "90" minutes both give 5,400,000 ms. Long.parseLong
            // throws NumberFormatException on text that is not a whole number.
            if (jobStatus.getJobStatus() == 4) {
                if (jobStatus.getWorkTimeSec() != null) {
                    long time = TimeUnit.SECONDS.toMillis(Long.parseLong(jobStatus.getWorkTimeSec()));
                    workMillis = time;
                    workTime.setText(AppUtils.formatDuration(time));
                }
            } else {
                if (jobStatus.getWorkTime() != null) {
                    long time = TimeUnit.MINUTES.toMillis(Long.parseLong(jobStatus.getWorkTime()));
                    workMillis = time;
                    workTime.setText(AppUtils.formatDuration(time));
                }
            }
            // The break adjusted by the facility arrives in seconds; it is written only when
            // present.
            if (jobStatus.getBreakAdjustedByFaInSec() != null) {
                long time = TimeUnit.SECONDS.toMillis(jobStatus.getBreakAdjustedByFaInSec());
                adjustedBreak.setText(AppUtils.formatDuration(time));
            }
            // The label set on the next line, which reads the value as minutes, is replaced near
            // the end of this method by breakMillis, which reads the same value as seconds.
            // Example: 1800 gives 1,800,000 ms in breakMillis.
            breakMillis = TimeUnit.SECONDS.toMillis(jobStatus.getBreakTime());
            breakTime.setText(AppUtils.formatDuration(TimeUnit.MINUTES.toMillis(jobStatus.getBreakTime())));
            // Known sources get a padded badge with white text and a source-specific background.
            // For an unknown source the padding stays but the text turns black and neither text
            // nor background is set here.
            if (jobStatus.getCheckInFrom() != null) {

                punchInSource.setPadding(
                        getResources().getDimensionPixelSize(R.dimen._8sdp)
                        , getResources().getDimensionPixelSize(R.dimen._2sdp)
                        , getResources().getDimensionPixelSize(R.dimen._8sdp)
                        , getResources().getDimensionPixelSize(R.dimen._2sdp)
                );
                punchInSource.setTextColor(getResources().getColor(R.color.white));
                switch (jobStatus.getCheckInFrom()) {
                    case "gps":
                        punchInSource.setText(getString(R.string.gps));
                        punchInSource.setBackgroundResource(R.drawable.two_dp_round_working);
                        break;
                    case "web":
                        punchInSource.setText(getString(R.string.web));
                        punchInSource.setBackgroundResource(R.drawable.two_dp_round_confirmed);
                        break;
                    case "non_gps":
                        punchInSource.setText(getString(R.string.no_gps));
                        punchInSource.setBackgroundResource(R.drawable.two_dp_round_canceled);
                        break;
                    default:
                        punchInSource.setTextColor(getResources().getColor(R.color.black));
                        break;
                }
            }
            // The punch-out source is looked at only once a check-out time exists. With no source
            // but completedBy equal to 2, the badge shows the scheduler label instead.
            if (jobStatus.getCheckOutTime() != null) {
                if (jobStatus.getCheckOutFrom() != null) {
                    punchOutSource.setPadding(
                            getResources().getDimensionPixelSize(R.dimen._8sdp)
                            , getResources().getDimensionPixelSize(R.dimen._2sdp)
                            , getResources().getDimensionPixelSize(R.dimen._8sdp)
                            , getResources().getDimensionPixelSize(R.dimen._2sdp)
                    );
                    punchOutSource.setTextColor(getResources().getColor(R.color.white));
                    switch (jobStatus.getCheckOutFrom()) {
                        case "gps":
                            punchOutSource.setText(getString(R.string.gps));
                            punchOutSource.setBackgroundResource(R.drawable.two_dp_round_working);
                            break;
                        case "web":
                            punchOutSource.setText(getString(R.string.web));
                            punchOutSource.setBackgroundResource(R.drawable.two_dp_round_confirmed);
                            break;
                        case "non_gps":
                            punchOutSource.setText(getString(R.string.no_gps));
                            punchOutSource.setBackgroundResource(R.drawable.two_dp_round_canceled);
                            break;
                        default:
                            punchOutSource.setTextColor(getResources().getColor(R.color.black));
                            break;
                    }
                } else {
                    if (jobStatus.getCompletedBy() != null && jobStatus.getCompletedBy() == 2) {
                        punchOutSource.setPadding(
                                getResources().getDimensionPixelSize(R.dimen._8sdp)
                                , getResources().getDimensionPixelSize(R.dimen._2sdp)
                                , getResources().getDimensionPixelSize(R.dimen._8sdp)
                                , getResources().getDimensionPixelSize(R.dimen._2sdp)
                        );
                        punchOutSource.setText(getString(R.string.scheduler));
                        punchOutSource.setBackgroundResource(R.drawable.two_dp_round_canceled);
                        punchOutSource.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
            // Each branch sets the status colour and label, and which action buttons show and what
            // they do. The default hides all four buttons. A countdown from an earlier bind is
            // cancelled first, so it cannot relabel the buttons of the new status.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            switch (jobStatus.getJobStatus()) {
                case 0:
                    firstButton.setVisibility(View.VISIBLE);
                    secondButton.setVisibility(View.GONE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    statusBg.setColorFilter(this.getResources().getColor(R.color.yellowDark), PorterDuff.Mode.SRC_IN);
                    clinicianStatus.setText(getString(R.string.posted));
                    firstButton.setText(getString(R.string.cancel_job));
                    firstButton.setOnClickListener(new CancelShiftClickListener(this, jobStatus));
                    break;
                case 1:
                    firstButton.setVisibility(View.VISIBLE);
                    secondButton.setVisibility(View.GONE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    if (jobStatus.isLate()) {
                        statusBg.setColorFilter(this.getResources().getColor(R.color.late), PorterDuff.Mode.SRC_IN);
                        clinicianStatus.setText(getString(R.string.late));
                    } else {
                        statusBg.setColorFilter(this.getResources().getColor(R.color.confirmed), PorterDuff.Mode.SRC_IN);
                        clinicianStatus.setText(getString(R.string.confirmed));
                    }
                    // The ShiftDetailCountdownTimer is handed this activity. The first button's
                    // text is not set in this case, so it keeps the layout text or whatever an
                    // earlier bind wrote.
                    countDownTimer = new ShiftDetailCountdownTimer(this,
                            jobStatus.getRemainingJobStartTimeInMillis(),
                            30000).start();
                    firstButton.setOnClickListener(new ShiftCancelClickListener(this, jobStatus));
                    break;
                // Statuses 2 and 3 share the cancelled colour and label and the delete and resend
                // actions.
                case 2:
                case 3:
                    statusBg.setColorFilter(this.getResources().getColor(R.color.canceled), PorterDuff.Mode.SRC_IN);
                    clinicianStatus.setText(getString(R.string.cancelled));
                    firstButton.setVisibility(View.VISIBLE);
                    secondButton.setVisibility(View.VISIBLE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    firstButton.setText(R.string.delete);
                    firstButton.setOnClickListener(new DeleteJobClickListener(this, jobStatus));
                    secondButton.setText(R.string.resend_job);
                    secondButton.setOnClickListener(new ResendJobClickListener(this, jobStatus));
                    break;
                case 4:
                    statusBg.setColorFilter(this.getResources().getColor(R.color.working), PorterDuff.Mode.SRC_IN);
                    // The label depends on whether the clinician is on break; the ticking itself
                    // comes from the clock thread started at the end of this method.
                    if (jobStatus.isUserOnBreak()) {
                        clinicianStatus.setText(getString(R.string.working_break));
                    } else {
                        clinicianStatus.setText(getString(R.string.working));
                    }
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    firstButton.setVisibility(View.VISIBLE);
                    firstButton.setText(R.string.add_double);
                    firstButton.setOnClickListener(new ShiftJobClickListener(this, jobStatus));
                    secondButton.setText(R.string.cancel_shift);
                    secondButton.setOnClickListener(new ShiftCancelConfirmListener(this, jobStatus));
                    break;
                case 5:
                    statusBg.setColorFilter(this.getResources().getColor(R.color.completed), PorterDuff.Mode.SRC_IN);
                    // A completedBy of 2 selects the completed-by-scheduler label; null or any
                    // other value gives the plain completed label.
                    if (jobStatus.getCompletedBy() != null) {
                        if (jobStatus.getCompletedBy() == 2) {
                            clinicianStatus.setText(getString(R.string.completed_by_sch));
                        } else {
                            clinicianStatus.setText(getString(R.string.completed));
                        }
                    } else {
                        clinicianStatus.setText(getString(R.string.completed));
                    }
                    // The timesheet upload date shows dashes when absent.
                    if (jobStatus.getTsUploadDate() != null) {
                        tsUploadDate.setText(AppUtils.convertUtcDateFormat(this, jobStatus.getTsUploadDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mma"));
                    } else {
                        tsUploadDate.setText(getString(R.string.dashes));
                    }
                    firstButton.setText(getString(R.string._void));
                    secondButton.setText(getString(R.string.confirm_job_complete));
                    thirdButton.setText(getString(R.string.add_double));
                    fourthButton.setText(getString(R.string.adjust));
                    // The four actions and the subtract-break button show only while the payment
                    // status is null or 0. Example: payment status 6 hides all five, while 0 shows
                    // all five.
                    if (jobStatus.getPaymentStatus() != null && jobStatus.getPaymentStatus() != 0) {
                        subtractBreak.setVisibility(View.GONE);
                        firstButton.setVisibility(View.GONE);
                        secondButton.setVisibility(View.GONE);
                        thirdButton.setVisibility(View.GONE);
                        fourthButton.setVisibility(View.GONE);
                    } else {
                        subtractBreak.setVisibility(View.VISIBLE);
                        firstButton.setVisibility(View.VISIBLE);
                        secondButton.setVisibility(View.VISIBLE);
                        thirdButton.setVisibility(View.VISIBLE);
                        fourthButton.setVisibility(View.VISIBLE);
                    }
                    // Statuses 5 and 9 are the only ones that refresh the payment badge.
                    bindPaymentStatus(jobStatus);
                    firstButton.setOnClickListener(new VoidJobClickListener(this, jobStatus));
                    secondButton.setOnClickListener(new ShiftConfirmClickListener(this, jobStatus));
                    thirdButton.setOnClickListener(new AddTodayJobClickListener(this, jobStatus));
                    fourthButton.setOnClickListener(new JobActionClickListener(this, jobStatus));
                    // Subtract break opens the date picker through DatePickerClickListener, which
                    // receives only the activity.
                    subtractBreak.setOnClickListener(new DatePickerClickListener(this));
                    break;
                case 6:
                    statusBg.setColorFilter(this.getResources().getColor(R.color.un_accepted), PorterDuff.Mode.SRC_IN);
                    clinicianStatus.setText(getString(R.string.unaccepted));
                    firstButton.setVisibility(View.VISIBLE);
                    secondButton.setVisibility(View.VISIBLE);
                    firstButton.setText(getString(R.string.delete));
                    secondButton.setText(getString(R.string.recreate_shift));
                    firstButton.setOnClickListener(new ShiftDeleteClickListener(this, jobStatus));
                    secondButton.setOnClickListener(new ResendShiftClickListener(this, jobStatus));
                    firstButton.setVisibility(View.VISIBLE);
                    secondButton.setVisibility(View.VISIBLE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    break;
                // No-show, failed (8) and void (9) offer no actions, so every button is hidden.
                case 10:
                    statusBg.setColorFilter(this.getResources().getColor(R.color.no_show), PorterDuff.Mode.SRC_IN);
                    clinicianStatus.setText(getString(R.string.no_show));
                    firstButton.setVisibility(View.GONE);
                    secondButton.setVisibility(View.GONE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    break;
                case 8:
                    statusBg.setColorFilter(this.getResources().getColor(R.color.canceled), PorterDuff.Mode.SRC_IN);
                    // A failed job that the clinician had replied to gets the accepted-but-failed
                    // label.
                    if (jobStatus.isReplied()) {
                        clinicianStatus.setText(getString(R.string.accepted_but_failed));
                    } else {
                        clinicianStatus.setText(getString(R.string.failed));
                    }
                    firstButton.setVisibility(View.GONE);
                    secondButton.setVisibility(View.GONE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    break;
                case 9:
                    statusBg.setColorFilter(this.getResources().getColor(R.color.void_shift), PorterDuff.Mode.SRC_IN);
                    clinicianStatus.setText(getString(R.string._void));
                    firstButton.setVisibility(View.GONE);
                    secondButton.setVisibility(View.GONE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    bindPaymentStatus(jobStatus);
                    break;
                default:
                    firstButton.setVisibility(View.GONE);
                    secondButton.setVisibility(View.GONE);
                    thirdButton.setVisibility(View.GONE);
                    fourthButton.setVisibility(View.GONE);
                    break;
            }
            // This is the final break label for every status, formatted from breakMillis.
            breakTime.setText(AppUtils.formatDuration(breakMillis));
            // The previous ticker is interrupted first so two threads never tick for the same
            // screen.
            if (clockThread != null) {
                clockThread.interrupt();
                clockThread = null;
            }
            // ticks once a second on the UI thread while the shift is running
            clockThread = new TimerHolder(this) {
                @Override
                public void run() {
                    try {
                        // Inside this anonymous class, this is the TimerHolder, so
                        // BreakTimerRunnable gets the thread that carries the activity. An
                        // interrupt during sleep throws InterruptedException and ends the loop; an
                        // interrupt between sleeps ends it at the next check.
                        while (!isInterrupted()) {
                            Thread.sleep(1000);
                            runOnUiThread(new BreakTimerRunnable(this, jobStatus));
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            // The thread is built for every status but started only for a working job; an
            // unstarted one is simply replaced by the next bind.
            if (jobStatus.getJobStatus() == 4) {
                clockThread.start();
            }
        }
    }

    /**
     * Maps the payment status code to a label and a coloured badge. Codes 1 and 2 both read
     * processing, and code 7 reuses the paid badge with its own label. Null or any code not
     * listed, for example 4, shows dashes in black with zero padding, so no badge box appears.
     */
    public final void bindPaymentStatus(JobStatus jobStatus) {
        if (jobStatus.getPaymentStatus() != null) {
            paymentStatus.setPadding(
                    getResources().getDimensionPixelSize(R.dimen._8sdp)
                    , getResources().getDimensionPixelSize(R.dimen._2sdp)
                    , getResources().getDimensionPixelSize(R.dimen._8sdp)
                    , getResources().getDimensionPixelSize(R.dimen._2sdp)
            );
            paymentStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            switch (jobStatus.getPaymentStatus()) {
                case 0:
                    paymentStatus.setText(R.string.pending);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_pending);
                    break;
                case 1:
                    paymentStatus.setText(R.string.processing);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_processing);
                    break;
                case 2:
                    paymentStatus.setText(R.string.processing);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_processing);
                    break;
                case 3:
                    paymentStatus.setText(R.string.reversed);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_reversed);
                    break;
                case 5:
                    paymentStatus.setText(R.string._void);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_payment_void);
                    break;
                case 6:
                    paymentStatus.setText(R.string.paid);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_paid);
                    break;
                case 7:
                    paymentStatus.setText(R.string.pay_with_check);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_paid);
                    break;
                case 8:
                    paymentStatus.setText(R.string.failed);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_failed);
                    break;
                case 9:
                    paymentStatus.setText(R.string.no_show);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_no_show);
                    break;
                case 10:
                    paymentStatus.setText(R.string.verifying);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_verifying);
                    break;
                case 11:
                    paymentStatus.setText(R.string.review);
                    paymentStatus.setBackgroundResource(R.drawable.two_dp_round_review);
                    break;
                default:
                    paymentStatus.setText(getString(R.string.dashes));
                    paymentStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    paymentStatus.setPadding(0, 0, 0, 0);
                    break;
            }
        } else {
            paymentStatus.setText(getString(R.string.dashes));
            paymentStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            paymentStatus.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Hides the content and shows loading while the job is fetched. The observer gets this
     * activity and the invite id, and the offline snackbar's retry object gets the same id so a
     * retry repeats this call.
     */
    public final void loadJobByInviteId(String inviteId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            parent.setVisibility(View.GONE);
            getViewModel().fetchJobDetail(inviteId)
                    .observe(this, new JobDetailResponseObserver(this, inviteId));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new ShiftRetrySnackbarCallback(this, inviteId));
        }
    }


    /**
     * Opens the two-tab picker only when both punch times exist; otherwise nothing happens. Any
     * exception thrown while converting, parsing or showing is reported to ErrorLogger and no
     * sheet appears.
     */
    public final void showPunchTimeDialog(JobStatus jobStatus) {
        try {
            if (jobStatus.getCheckInTime() != null && jobStatus.getCheckOutTime() != null) {
                // gets punch in/out times
                final String punchInTime = AppUtils.convertUtcDateFormat(this, jobStatus.getCheckInTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                final String punchOutTime = AppUtils.convertUtcDateFormat(this, jobStatus.getCheckOutTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

                // punch in / out time storing in calendar object
                Calendar punchInCal = AppUtils.parseCalendar("yyyy-MM-dd HH:mm:ss", punchInTime);
                Calendar punchOutCal = AppUtils.parseCalendar("yyyy-MM-dd HH:mm:ss", punchOutTime);

                // invoking time picker dialog
                RangeTimePickerSheet sheet = new RangeTimePickerSheet(punchInCal, punchOutCal);
                // Past times are allowed because the punches have already happened. The sheet is
                // not cancelable, so back or an outside tap does not dismiss it, and the chosen
                // range goes to AdjustTimeDateCallback together with the job.
                sheet.mustBeOnFuture = false;
                sheet.showTabIcons = false;
                sheet.startTabTitle = getString(R.string.punch_in_time_simple);
                sheet.endTabTitle = getString(R.string.punch_out_time_simple);
                sheet.defaultFlag = false;
                sheet.listener = new AdjustTimeDateCallback(this, jobStatus);
                sheet.setCancelable(false);
                sheet.show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            ErrorLogger.reportException(e);
        }
    }

    /**
     * Sends the adjusted times. Each call makes its own LiveData, and the response callback that
     * receives the repository and that LiveData is what feeds it. The observer is bound to this
     * activity's lifecycle, so it receives values only while the screen is active. Offline, the
     * retry object keeps the same model.
     */
    public final void submitAdjustTime(AdjustTimePostModel model) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = new MutableLiveData();
            repository.apiService.adjustTime(model).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new AdjustTimeObserver(this, model));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new AdjustTimeRetryCallback2(this, model));
        }
    }

    /**
     * Sends the invite id to the confirmPayment endpoint, and the reply goes to
     * PaymentStatusObserver along with the job. The offline retry object carries the same job.
     */
    public final void deleteInvite(JobStatus jobStatus) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiViewModel viewModel = getViewModel();
            String inviteId = jobStatus.getInviteId();
            ApiRepository repository = viewModel.repository;
            MutableLiveData liveData = new MutableLiveData();
            repository.apiService.confirmPayment(inviteId).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new PaymentStatusObserver(this, jobStatus));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new ShiftDetailSnackbarListener(this, jobStatus));
        }
    }

    /**
     * Fetches through fetchByTwoKeys with the invite id and the job id turned into a string, and
     * passes the result to GeneralResponseObserver.
     */
    public final void resendJobInvite(JobStatus jobStatus) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel()
                    .fetchByTwoKeys(jobStatus.getInviteId(), String.valueOf(jobStatus.getJobId()))
                    .observe(this, new GeneralResponseObserver(this, jobStatus));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new ShiftJobUndoCallback(this, jobStatus));
        }
    }

    /**
     * Calls the adjustBreak endpoint with the id and status, using BreakResponseCallback instead
     * of the general callback. The observer and the offline retry object both keep the id and the
     * status.
     */
    public final void loadShiftData(String id, Integer status) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = new MutableLiveData();
            repository.apiService.adjustBreak(id, status).enqueue(new BreakResponseCallback(repository, liveData));
            liveData.observe(this, new BreakResponseObserver(this, id, status));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new ShiftNoteSnackbarAction(this, id, status));
        }
    }

    /**
     * Sends the invite id and the clinician id to the cancelShift endpoint and observes the reply
     * with ShiftDetailStatusObserver.
     */
    public final void removeClinician(JobStatus jobStatus) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiViewModel viewModel = getViewModel();
            String inviteId = jobStatus.getInviteId();
            String clinicianId = jobStatus.getClinicianId();
            ApiRepository repository = viewModel.repository;
            MutableLiveData liveData = new MutableLiveData();
            repository.apiService.cancelShift(inviteId, clinicianId).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new ShiftDetailStatusObserver(this, jobStatus));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new ShiftRemoveSnackbarAction(this, jobStatus));
        }
    }

    /**
     * Fetches by job id and hands the reply, together with the job it was asked for, to
     * ShiftDetailResponseObserver.
     */
    public final void fetchJobDetails(JobStatus jobStatus) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel().fetchByKey(jobStatus.getJobId())
                    .observe(this, new ShiftDetailResponseObserver(this, jobStatus));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new ShiftJobRetryCallback(this, jobStatus));
        }
    }

    /**
     * Reads the jobStatus field and clinicianPhone, both set elsewhere in this class, so these
     * icons depend on an earlier bind or a "data" extra.
     */
    @OnClick({R.id.call, R.id.sms, R.id.profile_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_image:
                Intent intent = new Intent(this, ImageViewActivity.class);
                // Statuses 0 and 6 send no "path", so the image viewer opens without the
                // clinician's picture.
                if (jobStatus.getJobStatus() != 6 && jobStatus.getJobStatus() != 0) {
                    intent.putExtra("path", jobStatus.getClinicianPicture());
                }
                // Shares profileImage under the image_transition name, so the picture animates
                // into the viewer.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, profileImage
                        , getString(R.string.image_transition)).toBundle());
                break;
            case R.id.sms:
                IntentLauncher.sendSms(this, clinicianPhone);
                break;
            case R.id.call:
                IntentLauncher.dialPhone(this, clinicianPhone);
                break;
        }
    }

    /**
     * Sends the invite id to the makeVoidPayment endpoint and observes the reply with
     * JobStatusResponseObserver.
     */
    public final void cancelShift(JobStatus jobStatus) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiViewModel viewModel = getViewModel();
            String inviteId = jobStatus.getInviteId();
            ApiRepository repository = viewModel.repository;
            MutableLiveData liveData = new MutableLiveData();
            repository.apiService.makeVoidPayment(inviteId).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new JobStatusResponseObserver(this, jobStatus));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new ShiftCancelListener(this, jobStatus));
        }
    }

    /**
     * Offers a double that can start no earlier than the shift start and end up to 8 hours after
     * the shift end. Example: a shift ending at 15:00 allows up to 23:00, and Calendar.add rolls
     * the date forward when the end is late in the day.
     */
    public final void showAddDoubleSheet(JobStatus jobStatus) {
        final String startTime = AppUtils.convertUtcDateFormat(this,
                jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss");
        final String endTime = AppUtils.convertUtcDateFormat(this,
                jobStatus.getEndDateTime(), "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss");

        Calendar minDate = AppUtils.parseCalendar("yyyy-MM-dd HH:mm:ss", startTime);
        Calendar oldMax = AppUtils.parseCalendar("yyyy-MM-dd HH:mm:ss", endTime);
        // A new Calendar copies the end time so adding 8 hours does not change oldMax, which is
        // passed separately as the sheet's first argument.
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(oldMax.getTime());
        maxDate.add(Calendar.HOUR, 8);

        AddDoubleBottomSheet addDoubleBottomSheet = new AddDoubleBottomSheet(oldMax, maxDate, minDate);
        addDoubleBottomSheet.jobStatus = jobStatus;
        addDoubleBottomSheet.show(getSupportFragmentManager(), addDoubleBottomSheet.getTag());
        // show() only schedules the fragment transaction, so the listener set on the next line is
        // in place before the sheet is on screen.
        addDoubleBottomSheet.listener = new DoubleBottomSheetListener(this);
    }

    /**
     * Hooks for BaseDrawerActivity: the title string for this screen, the toolbar turned on and
     * the navigation drawer turned off.
     */
    @Override
    public String getAppName() {
        return getString(R.string.shift_detail);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    /**
     * Both the clock thread and the countdown are stopped before the base class tears down, so
     * neither keeps ticking against a finished screen.
     */
    @Override
    public void onDestroy() {
        if (clockThread != null) {
            clockThread.interrupt();
            clockThread = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Passes RESULT_OK only when wasModified is set, then finishes with the shared-element return
     * transition.
     */
    @Override
    public void onBackPressed() {
        if (wasModified) {
            setResult(RESULT_OK);
        }
        finishAfterTransition();
    }

    /**
     * After the base handling, a push causes a reload only when its action is set, this screen has
     * an invite id and that id matches the push's invite. The listed actions are the ones that
     * reload; any other action is ignored.
     */
    @Override
    public void handleFcmPush(FCMPushResponseModel fcmPushResponseModel) {
        super.handleFcmPush(fcmPushResponseModel);
        if (fcmPushResponseModel.getAction() != null
                && jobStatus.getInviteId() != null
                && jobStatus.getInviteId().equals(fcmPushResponseModel.getInviteID())) {
            switch (fcmPushResponseModel.getAction()) {
                case "job_start":
                case "fa_job_confirm":
                case "cl_cancel_job":
                case "job_end":
                case "job_accept":
                case "break_start":
                case "break_stop":
                    loadJobByInviteId(fcmPushResponseModel.getInviteID());
                    break;
            }
        }
    }

    /**
     * A result for request code 101 is passed straight on to this screen's caller, and the screen
     * closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Base of the clock thread. It carries the screen, so BreakTimerRunnable can update the
     * timers from the thread it is handed.
     */
    public static class TimerHolder extends Thread {
        /**
         * Set once in the constructor and final, so the runnable handed this thread always reaches
         * the same screen.
         */
        public final FA_ShiftDetailActivity activity;

        public TimerHolder(FA_ShiftDetailActivity activity) {
            this.activity = activity;
        }
    }
}
