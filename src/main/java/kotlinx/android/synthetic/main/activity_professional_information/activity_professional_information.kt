/*
 * Extension getters for the long profile form: each calls findViewById with an R id and applies
 * !!, so each read is a new lookup, a missing id throws NullPointerException, and a view of a
 * different class under the id throws ClassCastException on return. Most text inputs come as a
 * TextInputLayout property followed by its text view, but several text views stand alone.
 * parentView is declared here as a NestedScrollView and in the phone number package as a
 * ConstraintLayout, and next also appears in the personal information package, so the chosen
 * import decides which cast applies.
 */
package kotlinx.android.synthetic.main.activity_professional_information

import android.app.Activity
import com.brasano.prnondemand.R

// Views of layout activity_professional_information, looked up by id on the Activity showing it, as the
// kotlin-android-extensions plugin made them.

val Activity.parentView: androidx.core.widget.NestedScrollView
    get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.parentView)!!

/**
 * Middle name has a layout property, while previous name below exposes only its text view.
 */
val Activity.middleNameLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.middleNameLayout)!!

val Activity.middleNameET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.middleNameET)!!

val Activity.prevNameET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.prevNameET)!!

val Activity.dobLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.dobLayout)!!

/**
 * Date of birth is read as a plain AppCompatAutoCompleteTextView; unlike the social security
 * field, no MaskedEditText type is used here.
 */
val Activity.dobET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.dobET)!!

val Activity.genderLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.genderLayout)!!

/**
 * Gender and race, like the colour fields further down, are typed as
 * AppCompatAutoCompleteTextView; these getters attach no adapter or choices and only fetch the
 * view.
 */
val Activity.genderET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.genderET)!!

val Activity.raceLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.raceLayout)!!

val Activity.raceET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.raceET)!!

/**
 * Height has a layout property, but weight next to it is fetched only as a text view.
 */
val Activity.heightLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.heightLayout)!!

val Activity.heightET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.heightET)!!

val Activity.weightET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.weightET)!!

val Activity.eyeColorLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.eyeColorLayout)!!

val Activity.eyeColorET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.eyeColorET)!!

val Activity.hairColorLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.hairColorLayout)!!

val Activity.hairColorET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.hairColorET)!!

val Activity.placeOfBirthLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.placeOfBirthLayout)!!

val Activity.placeOfBirthET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.placeOfBirthET)!!

val Activity.citizenLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.citizenLayout)!!

val Activity.citizenET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.citizenET)!!

val Activity.socialSecLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.socialSecLayout)!!

/**
 * The social security input is the one field in this package typed as the app's MaskedEditText, so
 * the view with R.id.socialET must be that class. Its name pairs with socialSecLayout rather than
 * following the usual Layout/ET naming.
 */
val Activity.socialET: com.brasano.prnondemand.utils.MaskedEditText
    get() = findViewById<com.brasano.prnondemand.utils.MaskedEditText>(R.id.socialET)!!

val Activity.addressLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.addressLayout)!!

val Activity.addressET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.addressET)!!

/**
 * Apartment has no layout property; only its text view is exposed.
 */
val Activity.apartmentET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.apartmentET)!!

val Activity.cityLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.cityLayout)!!

val Activity.cityET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.cityET)!!

val Activity.stateLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.stateLayout)!!

val Activity.stateET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.stateET)!!

val Activity.countyLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.countyLayout)!!

val Activity.countyET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.countyET)!!

val Activity.zipCodeLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.zipCodeLayout)!!

/**
 * Zip code is a plain AppCompatAutoCompleteTextView, not a masked input.
 */
val Activity.zipCodeET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.zipCodeET)!!

val Activity.occupationLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.occupationLayout)!!

val Activity.occupationET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.occupationET)!!

val Activity.drivingLicenseLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.drivingLicenseLayout)!!

/**
 * The text view's name, drivingLicnET, does not mirror its layout drivingLicenseLayout, and the
 * state pair below differs again (drivLicStateLayout with driLicStateET). Find these by their ids
 * rather than by a guessed name.
 */
val Activity.drivingLicnET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.drivingLicnET)!!

val Activity.drivLicStateLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.drivLicStateLayout)!!

val Activity.driLicStateET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.driLicStateET)!!

/**
 * Professional license stands alone, with no layout property.
 */
val Activity.proLicenseET: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.proLicenseET)!!

/**
 * The questions are a RecyclerView; this getter only returns the view and sets no adapter or
 * layout manager.
 */
val Activity.questions: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.questions)!!

/**
 * Errors for the questions list go through this TextView, since no TextInputLayout property exists
 * for the list.
 */
val Activity.questionError: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.questionError)!!

/**
 * notes breaks the ET suffix pattern and has no layout property, but it is the same
 * AppCompatAutoCompleteTextView type as the other inputs.
 */
val Activity.notes: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatAutoCompleteTextView>(R.id.notes)!!

/**
 * The agreement is a CheckBox, so it is read for its checked state rather than for text like the
 * fields above.
 */
val Activity.agreeCheckBox: android.widget.CheckBox
    get() = findViewById<android.widget.CheckBox>(R.id.agreeCheckBox)!!

/**
 * The personal information package declares next with the same name and type, so importing both
 * packages in one file makes the name ambiguous.
 */
val Activity.next: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.next)!!
