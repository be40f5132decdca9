/*
 * Counts down 60 seconds in one-second ticks on the OTP screen. It shows the seconds left and
 * keeps the resend button disabled and grey until the count ends. It then re-enables the button in
 * the primary colour and posts OtpTimerHideRunnable after 100 ms.
 */
package app.signup.listeners

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brasano.prnondemand.R
import com.brasano.prnondemand.views.signup.SignUpOTPActivity
import java.util.Locale
import kotlinx.android.synthetic.main.activity_signup_verify_otp.*

class ResendCountDownTimer (private val activity: SignUpOTPActivity): CountDownTimer(60000, 1000) {
    override fun onFinish() {
        activity.resend.isEnabled = true
        activity.timer.text = activity.getString(R.string._00)
        // The runnable is posted only when the current thread has a looper.
        Looper.myLooper()?.let {
            Handler(it).postDelayed(
                OtpTimerHideRunnable(activity),
                100
            )
        }

        activity.resend.setTextColor(ContextCompat.getColor(activity,
            R.color.colorPrimary
        ))
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.timer.visibility = View.VISIBLE
        // This shows the whole seconds left as two digits: 59500 ms shows 59 and 5000 ms shows 05.
        activity.timer.text = String.format(
            Locale.getDefault(),
            "%02d",
            millisUntilFinished / 1000
        )
        activity.resend.isEnabled = false
        activity.resend.setTextColor(
            ContextCompat.getColor(activity, R.color.grey)
        )
    }
}
