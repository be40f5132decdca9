/*
 * Every property below is an Activity extension whose getter calls findViewById with an id from
 * the app's R class and applies !!. Each read therefore does a new lookup against the current
 * content view and throws NullPointerException when that view has no such id. The declared type is
 * checked when the getter returns, so a view of another class under the same id throws
 * ClassCastException. Several names, such as phoneNoLayout, phoneNoET, emailET and next, are also
 * declared in sibling layout packages, so which view a caller gets depends on the package it
 * imports.
 */
package kotlinx.android.synthetic.main.activity_personal_information

import android.app.Activity
import com.brasano.prnondemand.R

// Views of layout activity_personal_information, looked up by id on the Activity showing it, as the
// kotlin-android-extensions plugin made them.

val Activity.mainParent: androidx.core.widget.NestedScrollView
    get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.mainParent)!!

val Activity.imageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView)!!

val Activity.editImage: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.editImage)!!

val Activity.firstNameLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.firstNameLayout)!!

val Activity.firstNameET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.firstNameET)!!

val Activity.lastNameLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.lastNameLayout)!!

val Activity.lastNameET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.lastNameET)!!

/**
 * The first name, last name, phone, password and confirm password fields each have a matching
 * TextInputLayout property here, but email is the one text field without one.
 */
val Activity.emailET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.emailET)!!

val Activity.phoneNoLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneNoLayout)!!

/**
 * Read as the app's own MaskedEditText rather than a plain text view, so the view under
 * R.id.phoneNoET must be that class or the getter throws.
 */
val Activity.phoneNoET: com.brasano.prnondemand.utils.MaskedEditText
    get() = findViewById<com.brasano.prnondemand.utils.MaskedEditText>(R.id.phoneNoET)!!

val Activity.passwordLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.passwordLayout)!!

val Activity.passwordET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.passwordET)!!

val Activity.confirmPasswordLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.confirmPasswordLayout)!!

val Activity.confirmPasswordET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.confirmPasswordET)!!

/**
 * buttonCNA, buttonLPN and buttonOther are three separate AppCompatButton views; these getters
 * hold no selection state, so any choice among them has to be tracked by the code that handles
 * their clicks.
 */
val Activity.buttonCNA: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.buttonCNA)!!

val Activity.buttonLPN: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.buttonLPN)!!

val Activity.buttonOther: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.buttonOther)!!

val Activity.next: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.next)!!
