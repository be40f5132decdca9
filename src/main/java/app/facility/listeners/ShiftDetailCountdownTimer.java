package app.facility.listeners;

import android.os.CountDownTimer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

/**
 * Switches the first button of the shift detail screen between its cancel labels.
 */
public class ShiftDetailCountdownTimer extends CountDownTimer {
    public final FA_ShiftDetailActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done
     *                          and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public ShiftDetailCountdownTimer(FA_ShiftDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.pendingUpdate = true;
        activity.firstButton.setText(R.string.cancel_send_new);
    }

    /**
     * Every tick sets the cancel shift label and clears isLoaded. Only onFinish switches the label
     * and sets isLoaded, so isLoaded stays false for the whole countdown.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        activity.firstButton.setText(R.string.cancel_shift);
        activity.pendingUpdate = false;
    }
}
