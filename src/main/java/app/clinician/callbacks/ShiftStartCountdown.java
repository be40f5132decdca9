/*
 * Counts down to the shift start on the shift detail screen, writing the remaining days, hours,
 * minutes and seconds into the activity's startTime view on each tick. When the countdown ends it
 * shows all zeros and stores a new Timer in the activity's refreshTimer. That timer posts a
 * ShiftLateCheckTask to the UI thread every second, starting after a one-second delay.
 */
package app.clinician.callbacks;

import android.os.CountDownTimer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ShiftStartCountdown extends CountDownTimer {
    public final CL_ShiftDetailActivity activity;

    public ShiftStartCountdown(CL_ShiftDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The final text uses unpadded zeros, unlike the two-digit values written by onTick.
        this.activity.startTime.setText(this.activity.getString(R.string.job_start_in, "0 Day(s) 0 Hr(s) 0 Min(s) 0 Sec(s)"));
        this.activity.refreshTimer = new Timer();
        // The Timer thread must not touch views, so run() only hands work to runOnUiThread.
        this.activity.refreshTimer.scheduleAtFixedRate(new ShiftLateTimerTask(this) {
            @Override
            public void run() {
                ShiftStartCountdown.this.activity.runOnUiThread(new ShiftLateCheckTask(
                        this
                ));
            }
        }, 1000, 1000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For 90061000 ms: 90061 s gives seconds 1, minutes 1501 % 60 = 1 and 25 total hours, so
        // hours 1 and days 1, shown as "01 Day(s) 01 Hr(s) 01 Min(s) 01 Sec(s)".
        long millisToSeconds = (millisUntilFinished / 1000) % 60;
        long millisToMinutes = (millisUntilFinished / (60 * 1000)) % 60;
        long millisToHours = (millisUntilFinished / (60 * 60 * 1000));
        long hours = (millisToHours % 24);
        long days = (millisToHours / 24);

        // %02d pads to two digits but does not cap the value, so 100 days prints as 100; digits
        // follow the device's default locale.
        String remainingmillis = String.format(Locale.getDefault(), "%02d", days) +
                " Day(s) " +
                String.format(Locale.getDefault(), "%02d", hours) +
                " Hr(s) " +
                String.format(Locale.getDefault(), "%02d", millisToMinutes) +
                " Min(s) " +
                String.format(Locale.getDefault(), "%02d", millisToSeconds) +
                " Sec(s)";
        this.activity.startTime.setText(this.activity.getString(R.string.job_start_in, remainingmillis));
    }
}
