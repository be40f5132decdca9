/*
 * Runs the personal-information signup screen. onCreate takes the basic-info model from the
 * verified-phone result in UserSession, then loads the clinician type list before the form is
 * used. Taps go through onClick, which highlights clinician buttons, opens the type and picture
 * sheets, or runs validateAndSubmitForm; that copies the fields into postModel and passes it to
 * submitForm. Picture choices return through onActivityResult, which compresses the file and hands
 * it to uploadPicture. Each network call checks connectivity, shows loading, enqueues a request
 * from the view model's repository, and observes the result with a listener given this activity.
 */
package com.brasano.prnondemand.views.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.shifts.AppUtils
import app.ui.ImagePickerHelper
import app.ui.NetworkUtils
import app.ui.SnackbarHelper
import app.ui.UiUtils
import app.ui.callbacks.BaseDrawerActivity
import app.network.callbacks.ClinicianTypeCallback
import app.network.callbacks.GeneralResponseCallbackOne
import androidx.lifecycle.MutableLiveData
import app.network.callbacks.LiveDataCallback
import com.brasano.prnondemand.models.response_models.signupProfInfo.SignUpSaveInfoResponseModel
import app.signup.listeners.ClinicianTypesObserver
import app.signup.listeners.PersonalInfoSaveObserver
import app.signup.listeners.PersonalInfoUploadObserver
import app.signup.listeners.PictureOptionsListener
import app.signup.listeners.UserSession
import app.ui.helpers.ViewUtils
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpSavePersonalInfoPostModel
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel
import com.brasano.prnondemand.models.response_models.clinicianTypes.Type
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS
import com.brasano.prnondemand.views.login.LoginActivity
import kotlinx.android.synthetic.main.activity_personal_information.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList

/**
 * Signup step that collects name, password, clinician type and an optional profile picture. It
 * edits the basic info held in UserSession and opens ProfessionalInformationActivity once the save
 * succeeds.
 */
class PersonalInformationActivity : BaseDrawerActivity(), View.OnClickListener {

    /**
     * Filled in onCreate from UserSession; by the time any other method runs it holds the
     * verified-phone result, because onCreate returns early when that value is null.
     */
    var verifyResponse : VerifyPhoneResponseModel? = null
    /**
     * Starts empty. This file only reads it, in the buttonOther branch of onClick, where the index
     * the sheet returns is used to look up a type in this same list.
     */
    var clinicianTypes = ArrayList<Type>()
    var searchQuery = ""
    /**
     * The default instance is replaced in onCreate by verifyResponse?.basicInfo. If that is null,
     * every postModel?. assignment below is skipped and submitForm receives null.
     */
    var postModel: SignUpSavePersonalInfoPostModel? = SignUpSavePersonalInfoPostModel()
    /**
     * Created again on each editImage tap. onActivityResult reads it, so it holds whichever helper
     * started the camera or gallery request.
     */
    var imagePickerHelper : ImagePickerHelper? = null
    /**
     * Kept so onActivityResult can dismiss the sheet once a picture result comes back.
     */
    private var pictureOptionsSheet: UpdateProfilePictureOptionsBS? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_information)

        // Without a verified phone this step has no user to edit. finishAffinity closes this
        // task's activities, login is started, and return skips all view wiring below.
        if(UserSession.verifyPhoneResult.value == null){
            finishAffinity()
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        verifyResponse = UserSession.verifyPhoneResult.value
        postModel = verifyResponse?.basicInfo

        // Runs before the click listeners are attached; the form stays hidden while the type list
        // loads.
        fetchPersonalInfo()

        mainParent.setOnClickListener(this)

        buttonCNA.setOnClickListener(this)
        buttonLPN.setOnClickListener(this)
        buttonOther.setOnClickListener(this)

        editImage.setOnClickListener(this)

        next.setOnClickListener(this)

        //Setting Only Character Filter on First And Last Name
        val onlyCharacterRegexPattern = "[^[a-zA-Z\\s]+$]"
        AppUtils.setRegexFilter(firstNameET, onlyCharacterRegexPattern)
        AppUtils.setRegexFilter(lastNameET, onlyCharacterRegexPattern)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun hasNavigationDrawer(): Boolean {
        return false
    }

    fun fetchPersonalInfo() {
        if(NetworkUtils.isNetworkAvailable(this)){

            // Hides the whole form while the clinician types load. This method does not make it
            // visible again.
            mainParent.visibility = View.GONE

            showLoading()

            val repository = getViewModel().repository
            val liveData = ViewUtils.createObservable(repository)
            repository.apiService.getClinicianTypeList().enqueue(ClinicianTypeCallback(repository, liveData))
            liveData.observe(this, ClinicianTypesObserver(this))

        } else{
            // The retry action reruns this whole method, including the connectivity check.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainParent) { fetchPersonalInfo() }
        }
    }

    /**
     * Checks run in order and only the first failure sets an error, except a password mismatch,
     * which marks both password fields. For example, "abc1234" (7 characters) stops at the length
     * check, while "abc12345" passes it.
     */
    fun validateAndSubmitForm() {
        val firstName = firstNameET?.text.toString()
        val lastName = lastNameET?.text.toString()
        val password = passwordET?.text.toString()
        val confirmPassword = confirmPasswordET?.text.toString()

        if(!UiUtils.isNotEmpty(firstName)){
            firstNameLayout?.error = getString(R.string.please_enter_your_first_name)
        } else if (!UiUtils.isNotEmpty((lastName))) {
            lastNameLayout?.error = getString(R.string.please_enter_your_last_name)
        } else if (!UiUtils.isNotEmpty((password))) {
            passwordLayout?.error = getString(R.string.please_enter_password)
        } else if(password.length < 8){
            passwordLayout?.error = getString(R.string.password_length_should_be_8)
        } else if (!UiUtils.isNotEmpty((confirmPassword))) {
            confirmPasswordLayout?.error = getString(R.string.please_enter_confirm_password)
        } else if (confirmPassword.length < 8) {
            confirmPasswordLayout?.error = getString(R.string.password_length_should_be_8)
        } else if (password != confirmPassword) {
            passwordLayout?.error = getString(R.string.password_confirm_should_be_same)
            confirmPasswordLayout?.error = getString(R.string.password_confirm_should_be_same)
        } else {
            // Errors are cleared only here, once every check passes. A failing check sets only its
            // own field's error, so an older message on another field stays until the form is
            // valid.
            firstNameLayout.error = null
            lastNameLayout.error = null
            phoneNoLayout.error = null
            passwordLayout.error = null
            confirmPasswordLayout.error = null

            // These writes are skipped when postModel is null, for the reason given on the field.
            postModel?.firstName = firstName
            postModel?.lastName = lastName
            postModel?.password = password

            //Calling submit Personal Info API
            submitForm(postModel)
        }
    }

    fun submitForm(postModel: SignUpSavePersonalInfoPostModel?) {
        if(NetworkUtils.isNetworkAvailable(this)){

            showLoading()

            val repository = getViewModel().repository
            // A plain MutableLiveData is used here, unlike the ViewUtils.createObservable call in
            // the other two requests. LiveDataCallback posts the save response into it.
            val liveData = MutableLiveData<SignUpSaveInfoResponseModel>()
            repository.apiService.saveBasicSignUpInfo(postModel).enqueue(LiveDataCallback(repository, liveData))
            liveData.observe(this, PersonalInfoSaveObserver(this))

        } else{
            // The retry runs validateAndSubmitForm rather than submitForm, so the text fields are
            // read and checked again before sending.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainParent) { validateAndSubmitForm() }
        }
    }

    /**
     * The selected button gets the dark background and white text; the other two get the border
     * background and primary-colour text. CNA and LPN also set clTypeId to 1 and 2 and reset the
     * Other label. The Other branch only restyles; its id is set by the choice-sheet callback in
     * onClick.
     */
    fun selectClinicianButton(id: Int) {
        when (id) {
            R.id.buttonCNA -> {
                postModel?.clTypeId = 1
                buttonOther.text = getString(R.string.other)
                buttonCNA.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark)
                buttonLPN.setBackgroundResource(R.drawable.twenty_dp_round_primary_border)
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border)

                buttonCNA.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                buttonLPN.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                buttonOther.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            }
            R.id.buttonLPN -> {
                postModel?.clTypeId = 2
                buttonOther.text = getString(R.string.other)
                buttonCNA.setBackgroundResource(R.drawable.twenty_dp_round_primary_border)
                buttonLPN.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark)
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border)

                buttonCNA.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                buttonLPN.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                buttonOther.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            }
            R.id.buttonOther -> {
                buttonCNA.setBackgroundResource(R.drawable.twenty_dp_round_primary_border)
                buttonLPN.setBackgroundResource(R.drawable.twenty_dp_round_primary_border)
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark)

                buttonCNA.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                buttonLPN.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                buttonOther.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            }
        }
    }

    override fun onClick(view: View?) {

        // Runs for every clicked view. Ids that are not one of the three buttons match no branch
        // in selectClinicianButton. For buttonOther, this highlights Other as soon as it is
        // tapped, before the sheet returns a choice.
        view?.let { selectClinicianButton(view.id) }

        when (view?.id) {

            R.id.mainParent -> AppUtils.hideActivityKeyboard(this)

            R.id.buttonOther -> {
                val clTypes = clinicianTypes
                // Stays 0 unless a type beyond CNA and LPN is already chosen. For example,
                // clTypeId 4 gives index 1, so the sheet opens with the second type marked.
                var selectedIndex = 0
                postModel?.clTypeId?.let { id ->
                    if(id > 2){
                        //Ids 1 and 2 are CNA and LPN, so the list index of any other type is id - 3
                        val index = id.toInt() - 3
                        selectedIndex = index
                    }
                }
                val choiceSheet = SingleChoiceListBS.newInstance(clTypes)
                choiceSheet.title = getString(R.string.choose_clinician_type)
                choiceSheet.selectedIndex = selectedIndex
                choiceSheet.show(supportFragmentManager, "")
                choiceSheet.callback = object : SingleChoiceListBS.ItemSelectionListener {
                    override fun onItemSelected(
                        selection: Int,
                        value: String
                    ) {
                        // -1 leaves clTypeId, the Other label and the highlight as they were. Any
                        // other value indexes clTypes, the same list given to the sheet.
                        selectedIndex = selection
                        //If index == -1(cz of close button click) we will not update anything
                        if(selectedIndex != -1){
                            postModel?.clTypeId = clTypes[selection].clinicianTypeId
                            buttonOther.text = clTypes[selection].clinicianType
                            selectClinicianButton(R.id.buttonOther)
                        }
                        // The sheet is dismissed whether or not a type was chosen.
                        choiceSheet.dismiss()
                    }

                    override fun onCancel() {
                    }
                }
            }

            R.id.editImage -> {
                //Showing BottomSheet to update profile picture with options
                imagePickerHelper = ImagePickerHelper(this)
                // The sheet is kept in the field so onActivityResult can dismiss it after the
                // camera or gallery returns.
                pictureOptionsSheet = UpdateProfilePictureOptionsBS.newInstance(false)
                pictureOptionsSheet?.show(supportFragmentManager, pictureOptionsSheet?.tag)
                // The helper's request codes, 1002 (gallery) and 1001 (camera), must match the
                // branches in onActivityResult.
                pictureOptionsSheet?.optionsListener = PictureOptionsListener(this)
            }

            R.id.next -> validateAndSubmitForm()
        }
    }

    /**
     * Loads the given file into imageView through the request manager from AppUtils.
     */
    fun loadProfileImage(file: File?){
        AppUtils.getRequestManager(this)
                .load(file)
                .into(imageView)
    }

    /**
     * Builds the multipart request. The file goes under the form field "picture" with its own
     * name, and the user id and the value 2 go as form-data text parts.
     */
    fun uploadPicture(file: File, userId: String){
        //Creating Request Body
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        //Generating Multipart Body
        val body = MultipartBody.Part.createFormData("picture", file.name, requestFile)
        val userIdBody = RequestBody.create(MultipartBody.FORM, userId)
        val parentTypeBody = RequestBody.create(MultipartBody.FORM, 2.toString())
        // The parts are built before this check, so each retry through the snackbar rebuilds them
        // from the same file and user id.
        if(NetworkUtils.isNetworkAvailable(this)){

            showLoading()

            val repository = getViewModel().repository
            val liveData = ViewUtils.createObservable(repository)
            repository.apiService.uploadPicture(body, userIdBody, parentTypeBody).enqueue(GeneralResponseCallbackOne(repository, liveData))
            // The observer also receives the file and user id.
            liveData.observe(this, PersonalInfoUploadObserver(this, file, userId))

        } else{
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainParent) { uploadPicture(file, userId) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and so is any request code other than 1001 and
        // 1002.
        if(resultCode == Activity.RESULT_OK){
            var pictureFile: File? = null
            when(requestCode){

                // The camera branch takes the photo from the helper and does not read data. Upload
                // starts only when both postModel.userID and the compressed file are non-null.
                1001 -> {
                    pictureFile = imagePickerHelper?.getCompressedPhoto()
                    postModel?.userID?.let { userId ->
                        pictureFile?.let { file ->
                            uploadPicture(file, userId)
                        }
                    }
                    pictureOptionsSheet?.dismiss()
                }

                // The gallery branch compresses the file from the returned content Uri, which may
                // be null when data is missing.
                1002 -> {
                    pictureFile = imagePickerHelper?.getCompressedFileFromUri(data?.data)
                    postModel?.userID?.let { userId ->
                        pictureFile?.let { file ->
                            uploadPicture(file, userId)
                        }
                    }
                    // The options sheet is closed in both branches, even when no upload starts.
                    pictureOptionsSheet?.dismiss()
                }
            }
        }
    }
}
