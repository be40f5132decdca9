/*
 * Activity extensions that fetch the code-entry screen's views by id with findViewById and !!;
 * each read is a new lookup that throws NullPointerException when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_signup_verify_otp

import android.app.Activity
import com.brasano.prnondemand.R

// Views of layout activity_signup_verify_otp, looked up by id on the Activity showing it, as the
// kotlin-android-extensions plugin made them.

val Activity.mainParent: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.mainParent)!!

val Activity.image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.image)!!

val Activity.OTPSource: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.OTPSource)!!

val Activity.view: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.view)!!

/**
 * OTPView comes from the com.mukesh OtpView library, not the platform, and is cast to that class
 * on return.
 */
val Activity.OTPView: com.mukesh.OtpView
    get() = findViewById<com.mukesh.OtpView>(R.id.OTPView)!!

val Activity.timer: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.timer)!!

val Activity.resend: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.resend)!!

/**
 * verify here is an AppCompatButton, while the phone number package declares verify as
 * android.widget.Button.
 */
val Activity.verify: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.verify)!!
