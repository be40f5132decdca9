/*
 * Each property calls findViewById on every read, with no caching. The !! turns a missing id into
 * a NullPointerException, so the properties work only on an activity whose current content holds
 * these ids. The declared types fix what each id must be: if an id is bound to a different view
 * class, reading the property fails with a ClassCastException. parentView also exists in the
 * activity_document_preview package with a different type, so the import decides which one a
 * caller gets.
 */
package kotlinx.android.synthetic.main.activity_fa_request_info_form

import android.app.Activity
import com.brasano.prnondemand.R

// Views of layout activity_fa_request_info_form, looked up by id on the Activity showing it, as the
// kotlin-android-extensions plugin made them.

val Activity.parentView: androidx.core.widget.NestedScrollView
    get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.parentView)!!

/**
 * mainParent and parentView are separate ids: a ConstraintLayout and a NestedScrollView.
 */
val Activity.mainParent: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.mainParent)!!

val Activity.message: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message)!!

/**
 * Each input comes as a TextInputLayout property paired with a property for the text view inside
 * it, each found by its own id.
 */
val Activity.facNameLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.facNameLayout)!!

val Activity.facNameET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.facNameET)!!

val Activity.contactNameLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.contactNameLayout)!!

val Activity.contactNameET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.contactNameET)!!

val Activity.phoneNoLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneNoLayout)!!

/**
 * The phone input is the app's MaskedEditText, unlike the AppCompatAutoCompleteTextView used for
 * the other inputs.
 */
val Activity.phoneNoET: com.brasano.prnondemand.utils.MaskedEditText
    get() = findViewById<com.brasano.prnondemand.utils.MaskedEditText>(R.id.phoneNoET)!!

val Activity.emailLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailLayout)!!

val Activity.emailNameET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.emailNameET)!!

/**
 * From here the ids use snake_case, and the property names match the ids exactly.
 */
val Activity.address_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.address_layout)!!

val Activity.address: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.address)!!

val Activity.city_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.city_layout)!!

val Activity.city: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.city)!!

val Activity.stateLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.stateLayout)!!

val Activity.stateET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.stateET)!!

val Activity.zip_code_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.zip_code_layout)!!

val Activity.zip_code: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.zip_code)!!

val Activity.submit: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.submit)!!

/**
 * Typed as a plain View, so callers get only View methods unless they cast.
 */
val Activity.switch_button_group: android.view.View
    get() = findViewById<android.view.View>(R.id.switch_button_group)!!
