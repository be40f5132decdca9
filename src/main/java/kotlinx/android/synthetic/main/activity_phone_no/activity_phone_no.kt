/*
 * Activity extensions that fetch this layout's views by id with findViewById and !!, doing a new
 * lookup on each read and throwing NullPointerException if the shown layout lacks the id. Names
 * such as parentView, phoneNoLayout, emailET and verify also exist in sibling packages, some with
 * other types, so the import decides both the view and the class it is cast to.
 */
package kotlinx.android.synthetic.main.activity_phone_no

import android.app.Activity
import com.brasano.prnondemand.R

// Views of layout activity_phone_no, looked up by id on the Activity showing it, as the
// kotlin-android-extensions plugin made them.

val Activity.parentView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.parentView)!!

val Activity.message: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message)!!

val Activity.phoneNoLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneNoLayout)!!

/**
 * This is the same MaskedEditText type as the phone field in the personal information package, so
 * both ids must point at that class.
 */
val Activity.phoneNoET: com.brasano.prnondemand.utils.MaskedEditText
    get() = findViewById<com.brasano.prnondemand.utils.MaskedEditText>(R.id.phoneNoET)!!

val Activity.emailLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailLayout)!!

val Activity.emailET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.emailET)!!

val Activity.confirmEmailLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.confirmEmailLayout)!!

val Activity.confirmEmailET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.confirmEmailET)!!

val Activity.verify: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.verify)!!

/**
 * Despite its name, loginLayout is fetched as a TextView, not as a layout container.
 */
val Activity.loginLayout: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.loginLayout)!!
