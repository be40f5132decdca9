/*
 * Runs the phone-code step of sign-up: it reads a phone post model from the launching intent,
 * shows its phone number, and lets the user type a four-digit code to confirm or ask for a new
 * one. resendOtp and verifyOtp share one pattern: online, they show the loading dialog and observe
 * a LiveData with an observer built from this activity and the model; offline, they show a
 * no-internet snackbar whose callback holds the same model. handleVerifyResponse takes a
 * verification response and, online, requests a push token through a callback that carries that
 * response. The postModel field is set once in onCreate and read by both click branches.
 * resendTimer is started in onCreate and cancelled in onDestroy.
 */
package com.brasano.prnondemand.views.signup

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel

import app.shifts.AppUtils
import app.network.callbacks.LiveDataCallback
import app.ui.NetworkUtils
import app.ui.SnackbarHelper
import app.ui.UiUtils
import app.ui.callbacks.BaseDrawerActivity
import app.signup.listeners.OtpResendAction
import app.signup.listeners.OtpViewClickRunnable
import app.signup.listeners.ResendCountDownTimer
import app.signup.listeners.ShowKeyboardClickListener
import app.signup.listeners.SignUpOtpPostObserver
import app.signup.listeners.SignUpOtpSnackbarCallback
import app.signup.listeners.SignUpOtpVerifyObserver
import app.signup.listeners.SignUpOTPListener
import app.signup.listeners.SignUpOTPVerifyCallback
import app.signup.listeners.SignUpTokenCallback

import kotlinx.android.synthetic.main.activity_signup_verify_otp.*

class SignUpOTPActivity : BaseDrawerActivity(), View.OnClickListener {

    // Null when the intent lacks "phone_post_model"; both click branches then toast and close the
    // screen.
    @JvmField var postModel: SignUpVerifyPhonePostModel? = null
    @JvmField var resendTimer: CountDownTimer? = null

    // The code is cleared before sending, so the resend request carries only the phone data. This
    // also wipes any code stored earlier, but verify sets it again from the field each time.
    fun resendOtp(model: SignUpVerifyPhonePostModel) {
        model.confirmationCode = null
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading()
            getViewModel().verifyPhone(model).observe(
                this,
                SignUpOtpPostObserver(
                    this,
                    model
                )
            )
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(
                findViewById<ConstraintLayout>(R.id.mainParent),
                SignUpOtpSnackbarCallback(
                    this,
                    model
                )
            )
        }
    }

    fun handleVerifyResponse(model: VerifyPhoneResponseModel) {
        if (NetworkUtils.isNetworkAvailable(this))
            UiUtils.getPushToken(
                SignUpTokenCallback(
                    this,
                    model
                )
            )
        else {
            // A retry shows the loading dialog first; offline again, it is closed before the bar.
            dismissLoadingDialog()
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(
                findViewById<ConstraintLayout>(R.id.mainParent),
                SignUpOTPVerifyCallback(
                    this,
                    model
                )
            )
        }
    }

    // This sends confirmPhone through the repository's API service, and LiveDataCallback writes
    // the result into a LiveData built locally. The observer is attached after the call is
    // enqueued. Offline, the snackbar action is given the model, which already holds the typed
    // code.
    fun verifyOtp(model: SignUpVerifyPhonePostModel) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading()
            val repository = getViewModel().repository
            val liveData = MutableLiveData<VerifyPhoneResponseModel>()
            repository.apiService.confirmPhone(model).enqueue(LiveDataCallback(repository, liveData))
            liveData
                .observe(
                    this,
                    SignUpOtpVerifyObserver(
                        this,
                        model
                    )
                )
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(findViewById<ConstraintLayout>(R.id.mainParent), OtpResendAction(this, model))
        }
    }

    // Inside each postModel?.run block, the return leaves onClick. So the toast and finish after
    // each block run only when postModel is null.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mainParent -> AppUtils.hideActivityKeyboard(this)


            R.id.verify -> {
                postModel?.run {
                    val otp = (findViewById<AppCompatEditText>(R.id.OTPView))?.text.toString()
                    // Any entry shorter than four characters is refused with a toast; the text
                    // watcher below already keeps the button off unless the length is exactly
                    // four.
                    if (otp.length < 4) {
                        AppUtils.showToast(this@SignUpOTPActivity,
                            getString(R.string.please_enter_four_digit)
                        )
                        return
                    } else {
                        // The typed code is stored on the shared model, so a later offline retry
                        // built from it still has the code.
                        postModel?.confirmationCode = otp
                        postModel?.run {
                            verifyOtp(this)
                        }
                        return
                    }
                }
                AppUtils.showToast(this, "Please enter your phone number again..!!")
                finish()
            }


            R.id.resend -> {
                postModel?.run {
                    resendOtp(this)
                    return
                }
                AppUtils.showToast(this, "Please enter your phone number again..!!")
                finish()
            }
        }
    }

    override fun hasToolbar(): Boolean = false
    override fun hasNavigationDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup_verify_otp)
        // This runs before any click listener is set on OTPView, so ShowKeyboardClickListener does
        // not handle this click.
        OTPView.performClick()
        postModel = intent.getParcelableExtra("phone_post_model")
        image.setImageResource(R.drawable.ic_verify_phone_no)
        OTPSource.text = postModel?.phoneNo
        // The started timer is kept so onDestroy can cancel it and its callbacks stop once the
        // activity is gone.
        resendTimer = ResendCountDownTimer(
            this
        ).start()
        verify.setOnClickListener(this)
        mainParent.setOnClickListener(this)
        resend.setOnClickListener(this)
        OTPView.setOnClickListener(ShowKeyboardClickListener(this))
        // The current thread's looper is used, and the runnable gets this activity after 600 ms;
        // the let skips the post if the thread has no looper.
        Looper.myLooper()?.let {
            Handler(it).postDelayed(OtpViewClickRunnable(this), 600)
        }
        OTPView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The button's state follows the field length on every change: 3 characters gives the
            // dull, disabled button, 4 the accent, enabled one, and 5 dull again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (OTPView.text?.length != 4) {
                    verify.isEnabled = false
                    verify.isClickable = false
                    verify.setBackgroundResource(R.drawable.twenty_dp_round_dull_accent)
                } else {
                    verify.isEnabled = true
                    verify.isClickable = true
                    verify.setBackgroundResource(R.drawable.twenty_dp_round_accent)
                }
            }
        })
        OTPView.setOtpCompletionListener(SignUpOTPListener(this))
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        super.onDestroy()
    }
}
