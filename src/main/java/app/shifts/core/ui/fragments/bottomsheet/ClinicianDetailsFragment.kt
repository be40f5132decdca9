/*
 * Shows a bottom sheet where a clinician edits profile fields and submits them as an
 * UpdateProfilePostModel. onCreate reads the ClinicianDetails parcelable, onCreateView fills the
 * fields from it and attaches listeners, and onTouch opens date, state and county pickers whose
 * callbacks write back into the read-only fields. On the update button, onClick checks the fields
 * in a fixed order, stops at the first failing one, and only when every check passes hands the
 * model to submitProfile. That method sends it through the host activity's view model when the
 * network is up. host, stateNames, countyMap and clinicianDetails are shared between these steps;
 * stateNames and countyMap are only read in this class.
 */
package app.shifts.core.ui.fragments.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.shifts.AppUtils
import app.ui.callbacks.BaseDrawerActivity
import app.shift.picker.DatePickerBottomSheet
import app.ui.NetworkUtils
import app.ui.UiUtils
import app.ui.bottomsheet.callbacks.BottomSheetShowListener
import app.ui.bottomsheet.callbacks.DobPickerCallback
import app.ui.bottomsheet.callbacks.LoadingDismissRunnable
import app.ui.bottomsheet.callbacks.ProfileUpdateObserver
import app.ui.bottomsheet.callbacks.ShowNetworkStatusRunnable
import app.ui.bottomsheet.callbacks.SsnFocusChangeListener
import com.google.android.material.textfield.TextInputLayout
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.UpdateProfilePostModel
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails
import com.brasano.prnondemand.utils.MaskedEditText
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS
import java.util.Calendar
import java.util.Date

/**
 * The fragment is its own click and touch listener, so onClick and onTouch tell the source apart
 * by view id rather than by separate listener objects.
 */
class ClinicianDetailsFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(),View.OnClickListener,View.OnTouchListener{
    /**
     * Set in onCreateView from the activity cast; while it is null, showChoiceSheet and the date
     * picker show nothing and submitProfile's loading and view model calls are skipped.
     */
    @JvmField var host:BaseDrawerActivity? = null
    /**
     * Written only by the SSN text watcher in this class: true when the unmasked SSN is non-empty
     * and the displayed SSN text differs from clinicianDetails.ssn, otherwise false.
     */
    @JvmField var hasChanges = false
    /**
     * Used as the state picker's data source and to find the preselected index; an empty list
     * gives index -1.
     */
    @JvmField val stateNames = ArrayList<String>()
    /**
     * Keyed by the exact text in stateET; a state with no entry yields an empty county list rather
     * than an error.
     */
    @JvmField val countyMap = HashMap<String,List<String>>()
    var listener:ProfileEditListener? = null
    /**
     * Loaded from the "data" argument in onCreate; when null the form starts empty and a blank SSN
     * has no stored value to fall back to.
     */
    @JvmField var clinicianDetails:ClinicianDetails? = null

    /**
     * The dialog from super gets a BottomSheetShowListener that holds this fragment; the dialog is
     * returned unchanged otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    /**
     * Builds a searchable single-choice sheet over dataSource with the given title, hint and
     * preselected index (-1 when nothing matches) and shows it on the host's fragment manager with
     * an empty tag.
     */
    fun showChoiceSheet(
        selectedIndex: Int,
        title:String,
        searchHint:String,
        dataSource:java.util.ArrayList<String>, listener: SingleChoiceListWithSearchBarBS.ItemSelectionListener
    ){
        val singleChoiceListWithSearchBarBS = SingleChoiceListWithSearchBarBS.newInstance(dataSource).apply {
            this.title = title
            this.searchHint = searchHint
            this.selectedIndex = selectedIndex
        }
        // With no host the sheet is never shown, so the listener passed in is never called.
        host?.let { singleChoiceListWithSearchBarBS.show(it.supportFragmentManager,"") }
        // The callback is assigned right after show(); show() commits a fragment transaction that
        // runs later on the main thread, so the callback is in place before the user can pick
        // anything.
        singleChoiceListWithSearchBarBS.callback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before the dialog is created, which is why it comes before
        // super.onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A missing "data" argument leaves clinicianDetails null; nothing else in onCreate depends
        // on it.
        clinicianDetails = arguments?.getParcelable("data")
        super.onCreate(savedInstanceState)
    }

    /**
     * Writes the picked state into the given view and, per the comment below, empties the county.
     * Both steps happen only when that view is a TextView.
     */
    class StateChoiceListener(private val view:View?,private val fragment:ClinicianDetailsFragment):SingleChoiceListWithSearchBarBS.ItemSelectionListener{
        /**
         * Cancelling the state picker leaves both the state and the county text as they were.
         */
        override fun onCancel() {

        }

        /**
         * Only a selection clears the county, so the county list in onTouch is always looked up
         * against the state now shown.
         */
        override fun onItemSelected(index: Int, item: String?) {
            if(view is TextView){
                view.text = item
                // A new state invalidates the chosen county
                fragment.requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.countyET).setText("")
            }
        }


    }

    /**
     * Writes the picked county into the given view when it is a TextView. Cancelling leaves the
     * current text unchanged.
     */
    class CountyChoiceListener(private val view: View?):
        SingleChoiceListWithSearchBarBS.ItemSelectionListener {
        override fun onItemSelected(index: Int, value: String) {
            if (view is TextView) {
                view.text = value
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * Touch listeners are set on several views without calling performClick, which this annotation
     * silences.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment hands the inflated view back to the
        // framework.
        val view = inflater.inflate(R.layout.bs_cl_layout_edit_profile, container, false)
        // A null activity makes host null; an activity of any other type makes the cast throw.
        host = activity as BaseDrawerActivity?
        if (host == null) {
            // dismiss() does not end this method: the rest of the view setup still runs and the
            // view is still returned.
            dismiss()
        }
        view.findViewById<MaskedEditText>(R.id.ssnET).mask = requireContext().getString(R.string.ssn_mask)
        // Zip code input is kept numeric, which the length check of 5 in onClick relies on.
        AppUtils.setNumericInputLimit(view.findViewById(R.id.zipCodeET))
        // State, county and date of birth are read-only so their text changes only through the
        // pickers opened in onTouch.
        AppUtils.makeViewReadOnly(view.findViewById(R.id.stateET))
        AppUtils.makeViewReadOnly(view.findViewById(R.id.countyET))
        AppUtils.makeViewReadOnly(view.findViewById(R.id.dobET))
        // Fields are filled before the SSN text watcher is added, so this initial setText does not
        // change hasChanges.
        clinicianDetails?.run{
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.firstNameET).setText(firstName)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.secondNameET).setText(lastName)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.addressET).setText(address)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.cityET).setText(city)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.stateET).setText(state)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.countyET).setText(county)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.zipCodeET).setText(zipCode)
            // The SSN field is filled with maskedSSN, not ssn, so the submitted text may contain
            // '*' characters that onClick restores from the stored SSN.
            view.findViewById<MaskedEditText>(R.id.ssnET).setText(maskedSSN)
            view.findViewById<MaskedEditText>(R.id.taxIdET).setText(taxID)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.dobET).setText(dob)
        }

        // Posted so the runnable runs after the view has been attached, not during inflation.
        view.post(LoadingDismissRunnable(this@ClinicianDetailsFragment))

        // The focus listener receives both the root view and this fragment.
        view.findViewById<MaskedEditText>(R.id.ssnET).onFocusChangeListener = SsnFocusChangeListener(view,this)

        view.findViewById<MaskedEditText>(R.id.ssnET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs on every edit of the SSN field, including edits made while the mask is applied.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The SSN counts as changed only when it is non-empty and differs from the stored one
                hasChanges = if (view.findViewById<MaskedEditText>(R.id.ssnET).getUnmaskedText(true).toString().isNotEmpty()) {
                    // The comparison uses the full displayed text with its mask characters, while
                    // the emptiness test above uses the unmasked text.
                    view.findViewById<MaskedEditText>(R.id.ssnET).text.toString() != clinicianDetails?.ssn
                } else {
                    false
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // A tap on the background only hides the keyboard.
        view.findViewById<ConstraintLayout>(R.id.mainParent).setOnClickListener(this)
        view.findViewById<Button>(R.id.updateButton).setOnClickListener(this)
        // The edit text and its surrounding layout both get the touch listener, so a touch on
        // either opens the same picker.
        view.findViewById<AppCompatAutoCompleteTextView>(R.id.dobET).setOnTouchListener(this)
        view.findViewById<TextInputLayout>(R.id.dobLayout).setOnTouchListener(this)
        view.findViewById<AppCompatAutoCompleteTextView>(R.id.stateET).setOnTouchListener(this)
        view.findViewById<TextInputLayout>(R.id.stateLayout).setOnTouchListener(this)
        view.findViewById<AppCompatAutoCompleteTextView>(R.id.countyET).setOnTouchListener(this)
        view.findViewById<TextInputLayout>(R.id.countyLayout).setOnTouchListener(this)
        // Also posted, so it runs after the view is attached and after the loading runnable queued
        // above.
        view.post(ShowNetworkStatusRunnable(this@ClinicianDetailsFragment))
        return view
    }

    /**
     * Dispatches on view id: the background hides the keyboard and the update button validates and
     * submits; any other id does nothing.
     */
    override fun onClick(view:View?){
        if (view?.id == R.id.mainParent){
            AppUtils.hideFragmentKeyboard(this@ClinicianDetailsFragment)
        }else if (view?.id == R.id.updateButton){
            // The model starts non-null and each failing check sets it to null, so it stays
            // non-null only when every check passes.
            var model: UpdateProfilePostModel? = UpdateProfilePostModel()

            val firstName = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.firstNameET).text.toString()
            val lastName = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.secondNameET).text.toString()
            val address = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.addressET).text.toString()
            val city = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.cityET).text.toString()
            val state = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.stateET).text.toString()
            // Holds the text of countyET; it is checked as the county and sent as model.county.
            val country = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.countyET).text.toString()
            val zipCode = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.zipCodeET).text.toString()
            // SSN prep: only when '_' is present are all '_' and '-' stripped. Example:
            // "123-45-____" becomes "12345" (length 5, fails the 9 check), while "123-45-6789" has
            // no '_' and keeps its dashes (length 11).
            var ssn = requireView().findViewById<MaskedEditText>(R.id.ssnET).text.toString()
            if (ssn.contains("_")){
                ssn = ssn.replace("_", "").replace("-", "")
            }
            // Tax ID checks use the unmasked text from getUnmaskedText(true), not the displayed
            // text.
            val taxId = requireView().findViewById<MaskedEditText>(R.id.taxIdET).getUnmaskedText(true).toString()
            val dob = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.dobET).text.toString()

            // A blank SSN falls back to the stored SSN; with no stored SSN it stays blank and
            // fails the SSN check below.
            if (!UiUtils.isNotEmpty(ssn)){
                ssn = clinicianDetails?.ssn ?: ssn
            }

            // Checks run in this order: first name, last name, address, city, state, county, zip,
            // zip length, SSN, SSN length, tax ID, tax ID length, date of birth. Only the first
            // failure shows its error and takes focus; the other layouts' errors are cleared.
            if (!UiUtils.isNotEmpty(firstName)) {
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = getString(R.string.please_enter_your_first_name)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.firstNameET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                // Setting the model to null is what stops submitProfile from running.
                model = null

            }else if (!UiUtils.isNotEmpty(lastName)) {
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = getString(R.string.please_enter_your_last_name)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.secondNameET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null

            }else if (!UiUtils.isNotEmpty(address)) {
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = getString(R.string.please_enter_your_address)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.addressET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null

            }else if (!UiUtils.isNotEmpty(city)) {
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = getString(R.string.please_enter_your_city)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.cityET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null

            }else if (!UiUtils.isNotEmpty(state)) {
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = getString(R.string.please_choose_your_state)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.cityET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            }else if (!UiUtils.isNotEmpty(country)) {
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = getString(R.string.please_choose_your_county)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.cityET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            } else if (!UiUtils.isNotEmpty(zipCode)) {
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = getString(R.string.please_enter_your_zip_code)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.zipCodeET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            }else if (zipCode.length < 5) {
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = getString(R.string.please_enter_complete_zip_code)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.zipCodeET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            }else if (!UiUtils.isNotEmpty(ssn)) {
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = getString(R.string.please_enter_your_ssn)
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<MaskedEditText>(R.id.ssnET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            }else if (ssn.length < 9) {
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = getString(R.string.please_enter_your_complete_ssn)
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<MaskedEditText>(R.id.ssnET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            }else if (!UiUtils.isNotEmpty(taxId)) {
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = getString(R.string.please_enter_your_tax_id)
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<MaskedEditText>(R.id.taxIdET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            }else if (taxId.length < 9) {
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = getString(R.string.please_enter_your_complete_tax_id)
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<MaskedEditText>(R.id.taxIdET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null
                model = null
            } else if (UiUtils.isNotEmpty(dob)) {
                // Masked digits ('*') are filled back in from the stored SSN
                if (ssn.contains("*")) {
                    // Each '*' at index i is replaced by the stored SSN's character at the same
                    // index, so the stored SSN must follow the same layout. Example: "***-**-6789"
                    // with stored "123-45-6789" becomes "123-45-6789".
                    val ssnArray = ssn.toCharArray()
                    // With no stored SSN the '*' characters are kept and sent as they are.
                    if (clinicianDetails?.ssn != null) {
                        val originalSSNArray = clinicianDetails?.ssn?.toCharArray()
                        for (count in ssnArray.indices) {
                            if (ssnArray[count] == '*') {
                                ssnArray[count] = originalSSNArray?.get(count)!!
                            }
                        }
                    }

                    val ssnData = String(ssnArray)
                    ssn = ssnData
                }

                // The keyboard is hidden and the error lines are cleared before the model is
                // filled and submitted.
                AppUtils.hideFragmentKeyboard(this@ClinicianDetailsFragment)
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = null

                // The model takes the values checked above, including the SSN after the '*'
                // restore.
                model?.address = address
                model?.city = city
                model?.fName = firstName
                model?.lName = lastName
                model?.state = state
                model?.county = country
                model?.zipCode = zipCode
                model?.dob = dob
                model?.ssn = ssn
                // The model gets the tax ID's full displayed text, while the checks above measured
                // its unmasked form.
                model?.taxID = requireView().findViewById<MaskedEditText>(R.id.taxIdET).text.toString()
            } else {
                // Reached only when every other check passed but the date of birth is empty.
                requireView().findViewById<TextInputLayout>(R.id.dobLayout).error = getString(R.string.please_choose_your_dob)
                requireView().findViewById<TextInputLayout>(R.id.cityLayout).error = null
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.dobET).requestFocus()
                requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.addressLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.stateLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.zipCodeLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.ssnLayout).error = null
                requireView().findViewById<TextInputLayout>(R.id.taxIdLayout).error = null
                model = null
            }

            // The model is non-null only when the date-of-birth branch ran, so the request is sent
            // only after every check passes.
            if (model != null) {
                submitProfile(model)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view:View?,event: MotionEvent?):Boolean{
        // Only ACTION_UP is handled; returning false for down and move events lets the views
        // handle them as usual.
        if(event?.action != MotionEvent.ACTION_UP){
            return false
        }

        if(view?.id == R.id.dobET || view?.id == R.id.dobLayout){
            // The picker opens at the current dobET text, parsed with the MM/dd/yyyy pattern.
            val picker = DatePickerBottomSheet(AppUtils.parseCalendar("MM/dd/yyyy", requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.dobET).text), false)
            val calInstance = Calendar.getInstance()
            val date = Date()
            calInstance.time = date
            // Going back 13 years from now makes anyone under 13 impossible to pick, because that
            // instant becomes the picker's maxDate.
            calInstance.add(Calendar.YEAR,-13)
            picker.maxDate = calInstance.timeInMillis
            host?.let { picker.show(it.supportFragmentManager,"") }
            // The result comes back through DobPickerCallback, which holds this fragment.
            picker.listener = DobPickerCallback(this@ClinicianDetailsFragment)
        }else if (view?.id == R.id.stateET || view?.id == R.id.stateLayout){
            AppUtils.hideFragmentKeyboard(this@ClinicianDetailsFragment)
            // The preselected row comes from the stored state, not from stateET, so after picking
            // another state, reopening the sheet still highlights the stored one.
            val state = clinicianDetails?.state
            // indexOf gives -1 when the state is not in stateNames, and a null stored state also
            // gives -1.
            val selected = state?.let { stateNames.indexOf(it) } ?: -1
            showChoiceSheet(selected,"Choose your state","Search your state.",stateNames,StateChoiceListener(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.stateET),this@ClinicianDetailsFragment))
        }else if (view?.id == R.id.countyET || view?.id == R.id.countyLayout){
            // The gate and the county list below both use the text currently in stateET.
            if(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.stateET).text.isNullOrEmpty()){
                // With no state shown, the county picker is not opened; the message appears both
                // on the county layout and as a toast.
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = "Please select State first."
                AppUtils.showToast(requireContext(),"Please select State first.")
            }else{
                requireView().findViewById<TextInputLayout>(R.id.countyLayout).error = null
                AppUtils.hideFragmentKeyboard(this@ClinicianDetailsFragment)
                val counties = ArrayList<String>()
                // The county list is a copy of the map entry for the exact state text, or empty
                // when there is none.
                val countyList = countyMap[requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.stateET).text.toString()]
                if(countyList != null){
                    counties.addAll(countyList)
                }

                val countyName = clinicianDetails?.county
                // The preselected county is the stored one, so it is found only if it appears in
                // the current state's list; otherwise -1.
                val index = countyName?.let { counties.indexOf(it) } ?: -1
                showChoiceSheet(index,"Choose your county reside in","Search your county name.",counties,CountyChoiceListener(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.countyET)))
            }
        }
        // Every ACTION_UP on these views is consumed, so the views' own up handling, such as
        // focusing or showing the keyboard, does not run.
        return true
    }

    /**
     * Sends the model only when the network is available. Otherwise it shows the offline icon and
     * message and makes no request.
     */
    fun submitProfile(model:UpdateProfilePostModel?){
        if(NetworkUtils.isNetworkAvailable(host)) {
            host?.showLoading()
            // Clears any offline icon left from an earlier attempt before the request is sent.
            requireView().findViewById<AppCompatTextView>(R.id.errorMessage).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // getString(R.string.all_fields_are_mandatory) is the message line's default text.
            requireView().findViewById<AppCompatTextView>(R.id.errorMessage).text = getString(R.string.all_fields_are_mandatory)
            // The result is observed with the activity as lifecycle owner, so the observer is
            // bound to the activity's lifecycle rather than the fragment's.
            host?.getViewModel()?.submitUpdateProfile(model)
                ?.observe(requireActivity(), ProfileUpdateObserver(this@ClinicianDetailsFragment, model))
        }else{
            // When offline no loading indicator is shown and nothing is sent; the message line
            // shows the wifi-off icon and the no-internet text.
            requireView().findViewById<AppCompatTextView>(R.id.errorMessage).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_signal_wifi_off_black_24dp,null), null, null, null)
            requireView().findViewById<AppCompatTextView>(R.id.errorMessage).text = getString(R.string.no_internet)
        }
    }

    /**
     * Declares no members; it is only the type of the listener property.
     */
    interface ProfileEditListener {

    }
}
