package app.clinician.callbacks;

import java.util.TimerTask;

/**
 * Timer task started by a finished ShiftStartCountdown. It keeps the countdown, so that the late
 * check it posts can reach the shift detail screen through getOuter().
 */
public abstract class ShiftLateTimerTask extends TimerTask {
    public final ShiftStartCountdown outer;

    public ShiftLateTimerTask(ShiftStartCountdown outer) {
        this.outer = outer;
    }

    public ShiftStartCountdown getOuter() {
        return outer;
    }
}
