/*
 * Runs the signup step that collects a user's professional details and posts them to the server.
 * onCreate requires a verified-phone result in UserSession, seeds profInfo from it, and requests
 * the form's option data through the view model. Taps on the read-only fields go to onTouch, which
 * opens a choice sheet or picker; each selection writes both the field text and profInfo. On Next,
 * validateAndSubmit copies the typed fields into profInfo, checks them in a fixed order, and stops
 * at the first failure. Only when every check passes does submit send profInfo, and
 * ProfessionalInfoSaveObserver observes the reply.
 */
package com.brasano.prnondemand.views.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpSaveProfInfoPostModel
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.Question
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.SignUpFormData
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS
import com.brasano.prnondemand.views.login.LoginActivity

import app.shifts.AppUtils
import app.adapters.signup.QuestionAdapter
import app.ui.DecimalInputFilter
import app.ui.NetworkUtils
import app.ui.SnackbarHelper
import app.ui.UiUtils
import app.ui.callbacks.BaseDrawerActivity
import app.shift.picker.DatePickerBottomSheet
import app.shift.picker.HeightPickerBottomSheet
import app.signup.listeners.ProfessionalInfoDateListener
import app.signup.listeners.ProfessionalInfoFormObserver
import app.signup.listeners.ProfessionalInfoSaveObserver
import app.signup.listeners.ProfessionalInfoSnackbarRetry
import app.signup.listeners.ProfessionalInfoSnackbarUndo
import app.signup.listeners.UserSession
import androidx.lifecycle.MutableLiveData
import app.network.callbacks.LiveDataCallback
import com.brasano.prnondemand.models.response_models.signupProfInfo.SignUpSaveInfoResponseModel
import app.ui.helpers.ViewUtils

import kotlinx.android.synthetic.main.activity_professional_information.*

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Implements View.OnTouchListener so that one onTouch method handles taps for every picker field,
 * its layout, the Next button and the background.
 */
class ProfessionalInformationActivity : BaseDrawerActivity(), View.OnTouchListener {

    /**
     * Copied from UserSession in onCreate. Its profInfo, when present, becomes the edited model,
     * and its userID becomes profInfo.id.
     */
    @JvmField var verifyPhoneResponse: VerifyPhoneResponseModel? = null
    /**
     * Used only to redraw question 0 after a licence state is chosen. The call is null-safe, so
     * nothing is redrawn while this is unset.
     */
    var questionAdapter: QuestionAdapter? = null
    /**
     * The option lists are public and are only read here, when a sheet opens. The sheet preselects
     * the indexOf of the current value, so a value missing from the list, or an empty list, gives
     * -1.
     */
    val genderOptions = ArrayList<String>()
    val hairColorOptions = ArrayList<String>()
    val eyeColorOptions = ArrayList<String>()
    val citizenshipOptions = ArrayList<String>()
    val birthStateOptions = ArrayList<String>()
    val stateOptions = ArrayList<String>()
    /**
     * Keyed by the state name exactly as shown in stateET. A state with no entry opens the county
     * sheet with an empty list.
     */
    val countiesByState = HashMap<String, List<String>>()
    val raceOptions = ArrayList<String>()
    /**
     * Its questions list must be non-null, and its size must equal questionAnswers.size, before
     * submit is allowed.
     */
    @JvmField var formData = SignUpFormData()
    /**
     * The request body. Pickers write into it as the user chooses; validateAndSubmit overwrites
     * the typed fields from their views just before checking.
     */
    @JvmField var profInfo = SignUpSaveProfInfoPostModel()
    /**
     * Only its size is checked here. The whole map is sent as questionnaire.
     */
    val questionAnswers: HashMap<Int, Boolean> = HashMap()
    /**
     * Must hold at least one entry before a licence state is chosen, because that handler reads
     * questions[0] directly.
     */
    val questions = ArrayList<Question>()

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun hasNavigationDrawer(): Boolean {
        return false
    }

    /**
     * The order of steps matters: the session check comes first, then seeding profInfo, then the
     * id, and the default citizenship comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_professional_information)
        // A tap on the background reaches onTouch, which hides the keyboard.
        parentView.setOnTouchListener(this)

        // With no verified-phone result the form has no user to attach to. finishAffinity clears
        // this task before login starts, and the return skips all setup below.
        if (UserSession.verifyPhoneResult.value == null) {
            finishAffinity()
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        verifyPhoneResponse = UserSession.verifyPhoneResult.value

        // A profInfo returned with the phone check replaces the empty default model, so earlier
        // answers can be reused.
        verifyPhoneResponse?.profInfo?.let {
            profInfo = it
        }

        // Set after the copy above, so the id always comes from userID, even when the copied model
        // carried its own id.
        profInfo.id = verifyPhoneResponse?.userID

        // Set up form data
        fetchProfessionalInfo()
        // Adding on touch listeners
        hairColorET.setOnTouchListener(this)
        // Each picker field and its enclosing layout share this listener. The matching branch in
        // onTouch lists both ids, so a tap on either opens the same sheet.
        hairColorLayout.setOnTouchListener(this)
        eyeColorET.setOnTouchListener(this)
        eyeColorLayout.setOnTouchListener(this)
        stateET.setOnTouchListener(this)
        stateLayout.setOnTouchListener(this)
        countyET.setOnTouchListener(this)
        countyLayout.setOnTouchListener(this)
        raceET.setOnTouchListener(this)
        raceLayout.setOnTouchListener(this)
        citizenET.setOnTouchListener(this)
        citizenLayout.setOnTouchListener(this)
        drivLicStateLayout.setOnTouchListener(this)
        driLicStateET.setOnTouchListener(this)
        dobET.setOnTouchListener(this)
        dobLayout.setOnTouchListener(this)
        placeOfBirthET.setOnTouchListener(this)
        placeOfBirthLayout.setOnTouchListener(this)
        heightET.setOnTouchListener(this);
        heightLayout.setOnTouchListener(this)
        genderET.setOnTouchListener(this)
        genderLayout.setOnTouchListener(this)
        // Next also goes through onTouch rather than a click listener, so validation runs on
        // ACTION_UP.
        next.setOnTouchListener(this)

        AppUtils.setNumericInputLimit(zipCodeET)
        // Picker-backed fields are read-only, so their text and the matching profInfo value change
        // only through the sheets.
        AppUtils.makeViewReadOnly(countyET)
        AppUtils.makeViewReadOnly(citizenET)
        AppUtils.makeViewReadOnly(hairColorET)
        AppUtils.makeViewReadOnly(eyeColorET)
        AppUtils.makeViewReadOnly(genderET)
        AppUtils.makeViewReadOnly(raceET)
        AppUtils.makeViewReadOnly(dobET)
        AppUtils.makeViewReadOnly(heightET)
        AppUtils.makeViewReadOnly(stateET)
        AppUtils.makeViewReadOnly(placeOfBirthET)
        AppUtils.makeViewReadOnly(driLicStateET)
        heightET.filters = arrayOf(DecimalInputFilter(3,2))

        weightET.filters=arrayOf(DecimalInputFilter(4,2))

        // setting default citizenship
        profInfo.countryCitizen="United States"
        // Runs after profInfo was seeded, so it replaces any citizenship that came from the server
        // with this default, both in the model and on screen.
        citizenET.setText(profInfo.countryCitizen)
    }

    /**
     * The form stays hidden from the start of this method; nothing here makes parentView visible
     * again. When online, the loading dialog is dismissed and the form-data LiveData is observed
     * with this activity as lifecycle owner. When offline, a no-internet snackbar is shown with
     * ProfessionalInfoSnackbarUndo.
     */
    fun fetchProfessionalInfo() {
        parentView.visibility = View.GONE
        if (NetworkUtils.isNetworkAvailable(this)) {
            dismissLoadingDialog()
            getViewModel().fetchProfInfoFormData().observe(this, ProfessionalInfoFormObserver(this))
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parentView, ProfessionalInfoSnackbarUndo(this))
        }
    }

    /**
     * Height is not read from heightET here. It comes only from the height picker, because the
     * field shows feet'inches" while the model holds feet.inches.
     */
    fun validateAndSubmit() {
        profInfo.apply {
            maidenName = prevNameET.text.toString()
            middleName = middleNameET.text.toString()
            address = addressET.text.toString()
            apartment = apartmentET.text.toString()
            city = cityET.text.toString()
            state = stateET.text.toString()
            zipCode = zipCodeET.text.toString()
            dob = dobET.text.toString()
            birthPlace = placeOfBirthET.text.toString()
            county = countyET.text.toString()
            countryCitizen = citizenET.text.toString()
            weight = weightET.text.toString()
            hairColor = hairColorET.text.toString()
            eyeColor = eyeColorET.text.toString()
            race = raceET.text.toString()
            gender = genderET.text.toString()
            ssn = socialET.text.toString()
            occupation = occupationET.text.toString()
            driverLicenseNumber = drivingLicnET.text.toString()
            stateIssued = driLicStateET.text.toString()
            professionalLicense = proLicenseET.text.toString()
            note = notes.text.toString()
            questionnaire = questionAnswers
        }

        // All errors are cleared first, so after this run at most one field shows an error: the
        // first one that fails below.
        middleNameLayout.error=null
        middleNameLayout.error=null
        addressLayout.error=null
        cityLayout.error=null
        cityLayout.error=null
        stateLayout.error=null
        stateLayout.error=null
        zipCodeLayout.error=null
        dobLayout.error=null
        placeOfBirthLayout.error=null
        countyLayout.error=null
        citizenLayout.error=null
        heightLayout.error=null
        hairColorLayout.error=null
        eyeColorET.error=null
        genderLayout.error=null
        raceLayout.error=null
        socialSecLayout.error=null
        occupationLayout.error=null
        drivingLicenseLayout.error=null
        drivLicStateLayout.error=null
        questionError.visibility = View.GONE

        // A chain of else-ifs, so only the first failing rule is reported. For example, middle
        // name "A" has length 1, which is less than 2, so the complete-middle-name error shows and
        // no later field is checked.
        if (!UiUtils.isNotEmpty(profInfo.middleName)) {
            middleNameLayout.error = "Please enter your middle name."
        } else if (profInfo.middleName?.length!! < 2) {
            middleNameLayout.error = "Please enter complete middle name."
        } else if (!UiUtils.isNotEmpty(profInfo.address)) {
            addressLayout.error = "Please enter your complete address."
        } else if (!UiUtils.isNotEmpty(profInfo.city)) {
            cityLayout.error = "Please enter your city."
        } else if (profInfo.city?.length!! < 2) {
            cityLayout.error = "Please enter your complete city name."
        } else if (!UiUtils.isNotEmpty(profInfo.state)) {
            stateLayout.error = "Please enter your state."
        } else if (!UiUtils.isNotEmpty(profInfo.zipCode)) {
            zipCodeLayout.error = "Please enter your zip Code."
        } else if (profInfo.zipCode?.length!! < 5) {
            zipCodeLayout.error = getString(R.string.please_enter_complete_zip_code)
        } else if (!UiUtils.isNotEmpty(profInfo.dob)) {
            dobLayout.error = "Please select your exact Date Of Birth."
        } else if (!UiUtils.isNotEmpty(profInfo.birthPlace)) {
            placeOfBirthLayout.error = "Please enter your Place Of Birth (State)."
        } else if (!UiUtils.isNotEmpty(profInfo.county)) {
            countyLayout.error = "Please choose your country in which you reside."
        } else if (!UiUtils.isNotEmpty(profInfo.countryCitizen)) {
            citizenLayout.error = "Please choose your citizenship country."
        } else if (!UiUtils.isNotEmpty(profInfo.height)) {
            heightLayout.error = "Please choose your height."
        } else if (!UiUtils.isNotEmpty(profInfo.hairColor)) {
            hairColorLayout.error = "Please choose your hair color."
        } else if (!UiUtils.isNotEmpty(profInfo.eyeColor)) {
            eyeColorET.error = "Please choose your eye color."
        } else if (!UiUtils.isNotEmpty(profInfo.gender)) {
            genderLayout.error = "Please choose your gender."
        } else if (!UiUtils.isNotEmpty(profInfo.race)) {
            raceLayout.error = "Please choose your race."
        } else if (!UiUtils.isNotEmpty(socialET.getUnmaskedText(true).toString())) {
            socialSecLayout.error = "Please enter your SSN (Social Security Number)."
        } else if (socialET.getUnmaskedText(true).toString().length < 9) {
            socialSecLayout.error = "Please enter the complete SSN (Social Security Number)."
        } else if (!UiUtils.isNotEmpty(profInfo.occupation)) {
            occupationLayout.error = "Please enter your occupation."
        } else if (profInfo.occupation?.length!! < 2) {
            occupationLayout.error = "Please enter your complete occupation."
        } else if (!UiUtils.isNotEmpty(profInfo.driverLicenseNumber)) {
            drivingLicenseLayout.error = "Please enter your valid Driving License Number."
        } else if (profInfo.driverLicenseNumber?.length!! < 7) {
            drivingLicenseLayout.error = "Please enter your complete Driving License Number."
        } else if (!UiUtils.isNotEmpty(profInfo.stateIssued)) {
            drivLicStateLayout.error = "Please choose your state who issued your Driving License."
        } else if (formData.questions == null || formData.questions!!.size != questionAnswers.size) {
            questionError.visibility = View.VISIBLE
        } else if (!agreeCheckBox.isChecked) {
            AppUtils.showToast(this, "Please accept Terms & Conditions in order to proceed.")
        } else {
            questionError.visibility = View.GONE
            submit(profInfo)
        }
    }

    /**
     * Each call builds a fresh MutableLiveData. LiveDataCallback fills it when the enqueued
     * request completes, and ProfessionalInfoSaveObserver observes it with this activity's
     * lifecycle. Repeated taps on Next therefore send repeated requests. When offline, a snackbar
     * with ProfessionalInfoSnackbarRetry is shown instead.
     */
    private fun submit(model: SignUpSaveProfInfoPostModel) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            dismissLoadingDialog()
            val repository = getViewModel().repository
            val liveData = MutableLiveData<SignUpSaveInfoResponseModel>()
            repository.apiService.saveAdvancedSignUpInfo(model).enqueue(LiveDataCallback(repository, liveData))
            liveData.observe(this, ProfessionalInfoSaveObserver(this))
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parentView, ProfessionalInfoSnackbarRetry(this))
        }
    }

    /**
     * Opens a plain single-choice sheet, where selectedIndex -1 means nothing is preselected. The
     * callback is assigned on the same instance right after show.
     */
    fun showSingleChoiceDialog(selectedIndex: Int, title: String, items: ArrayList<String>, callback: SingleChoiceListBS.ItemSelectionListener) {
        SingleChoiceListBS.newInstance(items).let {
            it.title = title
            it.selectedIndex = selectedIndex
            it.show(supportFragmentManager, "")
            it.callback = callback
        }
    }

    /**
     * Same as showSingleChoiceDialog, but uses the sheet with a search bar and sets its
     * searchHint.
     */
    fun showSearchableChoiceDialog(selectedIndex: Int, title: String, searchHint: String, items: ArrayList<String>, callback: SingleChoiceListWithSearchBarBS.ItemSelectionListener) {
        SingleChoiceListWithSearchBarBS.newInstance(items).let {
            it.title = title
            it.searchHint = searchHint
            it.selectedIndex = selectedIndex
            it.show(supportFragmentManager, "")
            it.callback = callback
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only ACTION_UP is handled. Every other action returns false, so the event is not
        // consumed and the view keeps its default handling.
        if (event?.action != MotionEvent.ACTION_UP) {
            return false
        }
        when (view?.id) {
            R.id.parentView -> AppUtils.hideActivityKeyboard(this)
            R.id.next -> validateAndSubmit()
            R.id.genderET, R.id.genderLayout -> {
                AppUtils.hideActivityKeyboard(this)
                // The preselected index comes from the current model value: a null gender gives -1
                // through the elvis operator, and a value not in genderOptions gives -1 from
                // indexOf.
                showSingleChoiceDialog(profInfo.gender?.let { genderOptions.indexOf(it) }
                        ?: -1, "Choose your gender", genderOptions, object : SingleChoiceListBS.ItemSelectionListener {
                    override fun onItemSelected(selectedIndex: Int, value: String) {
                        // The choice is written only when the tapped view is a TextView. When
                        // another view type was tapped, such as a layout that is not a TextView,
                        // the selection is dropped.
                        if (view is TextView) {
                            view.text = value
                            profInfo.gender = value
                        }
                    }

                    override fun onCancel() {}
                })
            }
            R.id.hairColorET, R.id.hairColorLayout -> {
                AppUtils.hideActivityKeyboard(this)
                showSingleChoiceDialog(profInfo.hairColor?.let { hairColorOptions.indexOf(it) }
                        ?: -1, "Choose your hair color", hairColorOptions, object : SingleChoiceListBS.ItemSelectionListener {
                    override fun onItemSelected(selectedIndex: Int, value: String) {
                        if (view is TextView) {
                            view.text = value
                            profInfo.hairColor = value
                        }
                    }

                    override fun onCancel() {}
                })
            }
            R.id.eyeColorET, R.id.eyeColorLayout -> {
                AppUtils.hideActivityKeyboard(this)
                showSingleChoiceDialog(profInfo.eyeColor?.let { eyeColorOptions.indexOf(it) }
                        ?: -1, "Choose your eye color", eyeColorOptions, object : SingleChoiceListBS.ItemSelectionListener {
                    override fun onItemSelected(selectedIndex: Int, value: String) {
                        if (view is TextView) {
                            view.text = value
                            profInfo.eyeColor = value
                        }
                    }

                    override fun onCancel() {}
                })
            }
            R.id.placeOfBirthET, R.id.placeOfBirthLayout -> {
                AppUtils.hideActivityKeyboard(this)
                // Place of birth uses birthStateOptions with the searchable sheet.
                showSearchableChoiceDialog(
                    profInfo.birthPlace?.let { birthStateOptions.indexOf(it) } ?: -1,
                    "Choose your Place Of Birth(state)", "Search your Place Of Birth(state).", birthStateOptions,
                    object : SingleChoiceListWithSearchBarBS.ItemSelectionListener {
                        override fun onItemSelected(selectedIndex: Int, value: String) {
                            if (view is TextView) {
                                view.text = value
                                profInfo.birthPlace = value
                            }
                        }

                        override fun onCancel() {}
                    })
            }
            // Changing the state clears the county in both the model and the field, because the
            // county list depends on the state.
            R.id.stateET, R.id.stateLayout -> {
                AppUtils.hideActivityKeyboard(this)
                showSingleChoiceDialog(profInfo.state?.let { stateOptions.indexOf(it) }
                        ?: -1, "Choose your state", stateOptions, object : SingleChoiceListBS.ItemSelectionListener {
                    override fun onItemSelected(selectedIndex: Int, value: String) {
                        if (view is TextView) {
                            view.text = value
                            profInfo.state = value
                            profInfo.county = null
                            countyET.setText("")
                        }
                    }

                    override fun onCancel() {}
                })
            }
            R.id.countyET, R.id.countyLayout -> {
                // Counties cannot be chosen before a state. The error is set on the layout and a
                // toast is shown, and no sheet opens.
                if (profInfo.state.isNullOrEmpty()) {
                    countyLayout.error = "Please select State first."
                    AppUtils.showToast(this, "Please select State first.")
                } else {
                    countyLayout.error = null
                    AppUtils.hideActivityKeyboard(this)
                    val countyNames = ArrayList<String>()
                    // Looked up by the state shown in stateET. A state missing from the map leaves
                    // countyNames empty.
                    countiesByState[stateET.text.toString()]?.let {
                        countyNames.addAll(it)
                    }
                    showSearchableChoiceDialog(profInfo.county?.let { countyNames.indexOf(it) }
                            ?: -1, "Choose your county reside in", "Search your county name.", countyNames,
                            object : SingleChoiceListWithSearchBarBS.ItemSelectionListener {
                                override fun onItemSelected(selectedIndex: Int, value: String) {
                                    if (view is TextView) {
                                        view.text = value
                                        profInfo.county = value
                                    }
                                }

                                override fun onCancel() {}
                            })
                }
            }
            R.id.raceET, R.id.raceLayout -> {
                AppUtils.hideActivityKeyboard(this)
                showSingleChoiceDialog(profInfo.race?.let { raceOptions.indexOf(it) }
                        ?: -1, "Choose your race", raceOptions, object : SingleChoiceListBS.ItemSelectionListener {
                    override fun onItemSelected(selectedIndex: Int, value: String) {
                        if (view is TextView) {
                            view.text = value
                            profInfo.race = value
                        }
                    }

                    override fun onCancel() {}
                })
            }
            R.id.citizenET, R.id.citizenLayout -> {
                AppUtils.hideActivityKeyboard(this)
                showSearchableChoiceDialog(profInfo.countryCitizen?.let { citizenshipOptions.indexOf(it) }
                        ?: -1, "Choose your citizenship country",
                        "Search your citizenship country", citizenshipOptions,
                        object : SingleChoiceListWithSearchBarBS.ItemSelectionListener {
                            override fun onItemSelected(selectedIndex: Int, value: String) {
                                if (view is TextView) {
                                    view.text = value
                                    profInfo.countryCitizen = value
                                }
                            }

                            override fun onCancel() {}
                        })
            }
            // The picker starts from the date already in dobET, parsed as MM/dd/yyyy. The chosen
            // date is handled by ProfessionalInfoDateListener.
            R.id.dobET, R.id.dobLayout -> {
                val datePickerBottomSheet = DatePickerBottomSheet(AppUtils.parseCalendar("MM/dd/yyyy", dobET.text), false)
                // setting max value of date
                val maxDate = Calendar.getInstance().apply {
                    time = Date()
                    add(Calendar.YEAR, -13)
                }.timeInMillis
                datePickerBottomSheet.maxDate = maxDate
                datePickerBottomSheet.show(supportFragmentManager, "")
                datePickerBottomSheet.listener = ProfessionalInfoDateListener(this)
                AppUtils.hideActivityKeyboard(this)
            }
            R.id.heightET, R.id.heightLayout -> {
                // A null or empty height opens the picker with no start value. Otherwise the
                // stored feet.inches string is parsed as a Double, so "5.11" becomes 5.11.
                val heightPicker = when (profInfo.height) {
                    null -> null
                    "" -> HeightPickerBottomSheet.newInstance(null)
                    else -> HeightPickerBottomSheet.newInstance(profInfo.height!!.toDouble())
                } ?: HeightPickerBottomSheet.newInstance(null)
                heightPicker.show(supportFragmentManager, heightPicker.tag)
                // For 5 feet 11 inches, the field shows 5'11" and the model stores "5.11".
                heightPicker.onHeightChanged = { feet: Int, inches: Int ->
                    heightET.setText("$feet'$inches\"")
                    profInfo.height = "$feet.$inches"
                }
            }
            // The licence state reuses birthStateOptions, and its selection is preselected from
            // stateIssued.
            R.id.drivLicStateLayout, R.id.driLicStateET -> {
                AppUtils.hideActivityKeyboard(this)
                    showSearchableChoiceDialog(profInfo.stateIssued?.let { birthStateOptions.indexOf(it) }
                            ?: -1, "Choose your state", "Search your state.", birthStateOptions, object : SingleChoiceListWithSearchBarBS.ItemSelectionListener {
                        override fun onItemSelected(selectedIndex: Int, value: String) {
                            if (view is TextView) {
                                view.text = value
                                profInfo.stateIssued = value
                               // If the first question's text starts with "Have you lived in", it
                               // is rebuilt from R.string.prof_info_question using the chosen
                               // state. notifyItemChanged(0) then redraws only that row.
                               questions[0].let { question ->
                                   question.question?.let {
                                       if (it.startsWith("Have you lived in")) {
                                           question.question = getString(R.string.prof_info_question, value)
                                           questionAdapter?.notifyItemChanged(0)
                                       }
                                   }
                                }
                            }
                        }

                        override fun onCancel() {}
                    })
                }
        }
        // Every ACTION_UP on a registered view is consumed, including those that match no branch.
        return true
    }
}
