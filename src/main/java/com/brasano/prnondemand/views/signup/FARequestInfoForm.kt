/*
 * Collects a facility's request-for-information details, checks them, and sends them as a
 * SignUpFacilityPostModel through the view model's repository API. onCreate builds the screen,
 * adds a linked "Clinicians Signup" span to the notice, and starts loadInitialData, which either
 * observes the fetched form data or shows a no-internet snackbar. The state field is read-only: a
 * touch-up on it or its layout opens a single-choice bottom sheet over stateNames, and
 * StateSelectionListener writes the pick into both the field and facilityModel. validateAndSubmit
 * copies every field into facilityModel, shows only the first failing check's error, and sends the
 * request only when all checks pass and the network is available.
 */
package com.brasano.prnondemand.views.signup

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpFacilityPostModel
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS
import app.shifts.AppUtils
import app.network.callbacks.GeneralResponseCallbackOne
import app.ui.helpers.ViewUtils
import app.ui.callbacks.BaseDrawerActivity
import app.signup.listeners.FARequestInfoFormClickListener
import app.signup.listeners.FARequestInfoFormDataObserver
import app.signup.listeners.FARequestInfoFormSnackbarAction
import app.signup.listeners.FARequestInfoFormSnackbarCallback
import app.signup.listeners.ListenerClickableSpan
import app.signup.listeners.RequestInfoPhoneClickListener
import app.signup.listeners.RequestInfoResponseObserver
import app.ui.NetworkUtils
import app.ui.SnackbarHelper
import app.ui.UiUtils
import kotlinx.android.synthetic.main.activity_fa_request_info_form.*

class FARequestInfoForm : BaseDrawerActivity(), View.OnTouchListener {
    // Choices shown in the state bottom sheet; onTouch looks up the current state here with
    // indexOf, so an empty list or an unlisted state gives a preselected index of -1.
    @JvmField val stateNames = ArrayList<String>()
    // Shared by the state listener and validateAndSubmit; the latter overwrites every field,
    // including state, from the views on each submit.
    val facilityModel = SignUpFacilityPostModel()
    override fun getAppName(): String {
        return "Facility Info Request"
    }

    override fun hasNavigationDrawer(): Boolean {
        return false
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    // Updates only when the touched view is a TextView, so a pick made after touching a
    // non-TextView layout changes neither the field nor facilityModel.
    class StateSelectionListener(private val view: View?, private val form: FARequestInfoForm) : SingleChoiceListBS.ItemSelectionListener {
        override fun onItemSelected(p: Int, value: String) {
            if (view is TextView) {
                view.text = value
                form.facilityModel.state = value
            }
        }

        /**
         * Cancelling keeps the previous text and model state unchanged.
         */
        override fun onCancel() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fa_request_info_form)
        switch_button_group.visibility = View.GONE
        // Applied before any input so the zip field accepts only digits; the submit check then
        // needs five of them.
        AppUtils.setNumericInputLimit(zip_code)
        loadInitialData()
        val phoneClickListener  = RequestInfoPhoneClickListener(this@FARequestInfoForm)
        val message = "This is a request for Facilities only, if you are a clinician please go to the Clinicians Signup page."
        val ss = SpannableString(message)
        // The three spans cover offsets 79 to 96: the 79-character prefix, then the 17 characters
        // of "Clinicians Signup". If the message wording changes, the repeated prefix literals
        // must change with it, or the spans mark the wrong text.
        val clickableSpan = ListenerClickableSpan(phoneClickListener)

        // Style "Clinicians Signup" as a clickable link
        ss.setSpan(clickableSpan, "This is a request for Facilities only, if you are a clinician please go to the ".length, "This is a request for Facilities only, if you are a clinician please go to the ".length + "Clinicians Signup".length, 0)
        ss.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(applicationContext, R.color.colorPrimary)),
                "This is a request for Facilities only, if you are a clinician please go to the ".length,
                "This is a request for Facilities only, if you are a clinician please go to the ".length + "Clinicians Signup".length,
                0)
        ss.setSpan(UnderlineSpan(), "This is a request for Facilities only, if you are a clinician please go to the ".length, "This is a request for Facilities only, if you are a clinician please go to the ".length + "Clinicians Signup".length, 0)

        val tv: TextView = findViewById(R.id.message)
        tv.text = ss
        // A ClickableSpan receives clicks only when the TextView uses LinkMovementMethod.
        tv.movementMethod=LinkMovementMethod.getInstance()
        // Important for having the background color of the highlighted text disabled.
        tv.highlightColor = Color.TRANSPARENT

        val submitButton: Button = findViewById(R.id.submit)
        submitButton.setOnClickListener(FARequestInfoFormClickListener(this))
        // Both the field and its layout route touches to onTouch, so tapping anywhere on the state
        // row opens the chooser.
        stateET.setOnTouchListener(this)
        stateLayout.setOnTouchListener(this)
        // With the field read-only, the bottom sheet is the only way to enter a state.
        AppUtils.makeViewReadOnly(stateET)
    }

    // parentView stays hidden here; online it shows loading and hands the fetched data to
    // FARequestInfoFormDataObserver, and offline it shows the snackbar with
    // FARequestInfoFormSnackbarCallback.
    fun loadInitialData() {
        parentView.visibility = View.GONE
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading()
            getViewModel().fetchProfInfoFormData().observe(this, FARequestInfoFormDataObserver(this))
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parentView, FARequestInfoFormSnackbarCallback(this))
        }
    }

    // Checks run in a fixed order: name, contact, phone empty, phone under 10, email empty, email
    // format, address, city, state, zip empty, zip under 5. Each branch sets its own error and
    // clears the other seven, so at most one error is ever shown; an empty name with a bad email
    // shows only the name error.
    fun validateAndSubmit() {
        facilityModel.facilityName = facNameET?.text.toString()
        facilityModel.contactName = contactNameET?.text.toString()
        // Kept local because the phone goes into the model only as three pieces, split once every
        // check passes.
        val phone = phoneNoET?.getUnmaskedText(true).toString()
        facilityModel.email = emailNameET?.text.toString()
        facilityModel.address = address?.text.toString()
        facilityModel.city = city?.text.toString()
        // Read back from the field, so the submitted state is whatever the field shows, even if it
        // differs from the listener's earlier value.
        facilityModel.state = stateET?.text.toString()
        facilityModel.zip = zip_code?.text.toString()

        if (!UiUtils.isNotEmpty(facilityModel.facilityName)) {
            facNameLayout.error = getString(R.string.please_enter_fac_name)
            contactNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isNotEmpty(facilityModel.contactName)) {
            contactNameLayout.error = getString(R.string.please_enter_contact_name)
            facNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isNotEmpty(phoneNoET.getUnmaskedText(true).toString())) {
            phoneNoLayout.error = getString(R.string.please_enter_your_phone_number)
            facNameLayout.error = null
            contactNameLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (phoneNoET.getUnmaskedText(true).length < 10) {
            phoneNoLayout.error = getString(R.string.please_enter_your_phone_number)
            facNameLayout.error = null
            contactNameLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isNotEmpty(facilityModel.email)) {
            emailLayout.error = getString(R.string.please_enter_email)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isValidEmail(facilityModel.email)) {
            emailLayout.error = getString(R.string.please_enter_your_valid_email_address)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isNotEmpty(facilityModel.address)) {
            address_layout.error = getString(R.string.please_enter_your_address)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isNotEmpty(facilityModel.city)) {
            city_layout.error = getString(R.string.please_enter_your_city)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isNotEmpty(facilityModel.state)) {
            stateLayout.error = getString(R.string.please_enter_state)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            zip_code_layout.error = null
        } else if (!UiUtils.isNotEmpty(facilityModel.zip)) {
            zip_code_layout.error = getString(R.string.please_enter_zip_code)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
        } else if (facilityModel.zip!!.length < 5) {
            zip_code_layout.error =
                    getString(R.string.please_enter_complete_zip_code)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
        } else {
            // Splits "5551234567" into "555", "123" and "4567"; any characters past the tenth are
            // dropped.
            facilityModel.phone1 = phone.substring(0, 3)
            facilityModel.phone2 = phone.substring(3, 6)
            facilityModel.phone3 = phone.substring(6, 10)
            facNameLayout.error = null
            contactNameLayout.error = null
            phoneNoLayout.error = null
            emailLayout.error = null
            address_layout.error = null
            city_layout.error = null
            stateLayout.error = null
            zip_code_layout.error = null
            // Offline, the snackbar on mainParent is shown instead of sending the request, with no
            // loading over it.
            if (NetworkUtils.isNetworkAvailable(this)) {
                showLoading()
                // A fresh LiveData is created for each submit; GeneralResponseCallbackOne receives
                // it together with the repository, and RequestInfoResponseObserver observes it.
                // Observing right after the asynchronous enqueue still delivers the result,
                // because LiveData hands its latest value to an active observer.
                val repository = getViewModel().repository
                val liveData = ViewUtils.createObservable(repository)
                repository.apiService.requestFacilitySignUp(facilityModel).enqueue(GeneralResponseCallbackOne(repository, liveData))
                liveData.observe(this, RequestInfoResponseObserver(this))
            } else {
                // Unlike loadInitialData, this uses mainParent and
                // FARequestInfoFormSnackbarAction, because parentView may still be hidden here.
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainParent, FARequestInfoFormSnackbarAction(this))
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Down and move events return false so the view still handles them; every ACTION_UP is
        // consumed by returning true, whichever view it came from.
        if (event?.action != MotionEvent.ACTION_UP) {
            return false
        }
        AppUtils.hideActivityKeyboard(this)
        when (v?.id) {
            R.id.stateET, R.id.stateLayout -> {
                AppUtils.hideActivityKeyboard(this)
                val position =
                    if (facilityModel.state != null) stateNames.indexOf(facilityModel.state) else -1
                // Gets the touched view, so the chosen name is written back into whichever
                // TextView opened the sheet.
                val listener = StateSelectionListener(v, this)
                val bottomSheet = SingleChoiceListBS.newInstance(stateNames)
                bottomSheet.title = "Choose your state"
                bottomSheet.selectedIndex = position
                bottomSheet.show(supportFragmentManager, "")
                bottomSheet.callback = listener
            }
        }
        return true
    }
}
