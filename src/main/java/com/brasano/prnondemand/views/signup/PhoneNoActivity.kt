/*
 * Runs the first signup step. It collects an email twice and a phone number, checks them, and
 * splits the ten digits into three parts of a shared post model. requestVerificationCode then
 * sends the model through the view model's verifyPhone and observes the result with
 * PhoneVerifyObserver. onCreate also turns the word "Login" at the end of a fixed sentence into a
 * coloured, underlined link handled by PhoneNoLoginClickListener.
 */
package com.brasano.prnondemand.views.signup

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.shifts.AppUtils
import app.ui.NetworkUtils
import app.ui.SnackbarHelper
import app.ui.UiUtils
import app.ui.callbacks.BaseDrawerActivity
import app.signup.listeners.NoUnderlineClickableSpan
import app.signup.listeners.PhoneNoLoginClickListener
import app.signup.listeners.PhoneVerifyObserver
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel
import com.brasano.prnondemand.views.login.LoginActivity
import kotlinx.android.synthetic.main.activity_phone_no.*

class PhoneNoActivity : BaseDrawerActivity(), View.OnClickListener {

    // One instance is reused across taps. Each verify tap overwrites its fields, and phoneNo is
    // written before validation, so even a failing tap updates it.
    private val verifyPostModel = SignUpVerifyPhonePostModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_no)

        verify.setOnClickListener(this)

        // The instructions string resource is rendered as HTML markup.
        message.text = Html.fromHtml(getString(R.string.signup_instructions))

        //Login / Clickable Layout
        val clickListener = PhoneNoLoginClickListener(this)
        // "Already have an account? " is 25 characters, so offsets 25 to 30 cover exactly "Login".
        // If this text changes, all three setSpan ranges must change with it.
        val span = SpannableString("Already have an account? Login")
        span.setSpan(NoUnderlineClickableSpan(clickListener), 25, 30, 0)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        span.setSpan(colorSpan, 25, 30, 0)
        span.setSpan(UnderlineSpan(), 25, 30, 0)
        loginLayout.text = span
        // Without LinkMovementMethod the clickable span would not receive taps; the transparent
        // highlight hides the tap highlight on the link.
        loginLayout.movementMethod = LinkMovementMethod.getInstance()
        loginLayout.setHighlightColor(Color.TRANSPARENT)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun hasNavigationDrawer(): Boolean {
        return false
    }

    fun requestVerificationCode(postModel: SignUpVerifyPhonePostModel) {
        if(NetworkUtils.isNetworkAvailable(this)){

            showLoading()

            getViewModel().verifyPhone(postModel).observe(this, PhoneVerifyObserver(this, postModel))

        } else{
            // The retry sends the same model object again without rereading the fields.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parentView) { requestVerificationCode(postModel) }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.verify -> {

                // Keeps the text as shown in the field, mask included. The digits-only form below
                // is what gets validated and split.
                verifyPostModel.phoneNo = phoneNoET.text.toString()

                val phoneNo = phoneNoET.getUnmaskedText(true).toString()
                val email = emailET.text.toString()
                val confirmEmail = confirmEmailET.text.toString()

                // Email checks run before the phone checks. All errors are cleared before the
                // checks run.
                emailLayout.error = null
                confirmEmailLayout.error = null
                phoneNoLayout.error = null
                when{
                    !UiUtils.isNotEmpty(email) -> {
                        emailLayout.error = getString(R.string.please_enter_email)
                    }
                    !UiUtils.isNotEmpty(confirmEmail) -> {
                        confirmEmailLayout.error = getString(R.string.please_enter_confirm_email)
                    }
                    !UiUtils.isValidEmail(email) -> {
                        emailLayout.error = getString(R.string.please_enter_valid_email)
                    }
                    email != confirmEmail -> {
                        emailLayout.error = getString(R.string.email_confirm_email_same)
                        confirmEmailLayout.error = getString(R.string.email_confirm_email_same)
                    }
                    !UiUtils.isNotEmpty(phoneNo) -> {
                        emailLayout.error = null
                        confirmEmailLayout.error = null
                        phoneNoLayout.error = getString(R.string.please_enter_your_phone_number)
                    }
                    // Only fewer than 10 digits is rejected. Longer input passes, and the
                    // substrings below use the first 10 digits.
                    phoneNo.length < 10 -> {
                        phoneNoLayout.error = getString(R.string.please_enter_your_complete_phone_number)
                    }
                    else -> {
                        // For example, "0123456789" becomes "012", "345" and "6789".
                        verifyPostModel.phone1 = phoneNo.substring(0, 3)
                        verifyPostModel.phone2 = phoneNo.substring(3, 6)
                        verifyPostModel.phone3 = phoneNo.substring(6, 10)
                        verifyPostModel.email = email
                        requestVerificationCode(verifyPostModel)
                    }
                }
            }
            // Tapping the background hides the soft keyboard.
            R.id.parentView -> AppUtils.hideActivityKeyboard(this)
        }
    }
}
