/*
 * Handles each delivery of professional-information form data. On a good reply it fills the
 * activity's option lists, sets up the question list, opens the documents step when enough sign-up
 * steps are done, and prefills the fields from the saved profile. The observer keeps no state of
 * its own and writes straight into the activity's public lists, maps, adapter and views. Data with
 * status 1 takes the full path, data with any other status shows an info dialog, and missing data
 * shows a server-error snackbar. Each path ends by dismissing the loading dialog.
 */
package app.signup.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.signup.QuestionAdapter
import app.shifts.AppUtils
import app.ui.SnackbarHelper
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.GetProfInfoFormData
import com.brasano.prnondemand.views.signup.DocumentsActivity
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity
import kotlinx.android.synthetic.main.activity_professional_information.*

class ProfessionalInfoFormObserver(private val activity: ProfessionalInformationActivity) :
    Observer<GetProfInfoFormData?> {
    override fun onChanged(data: GetProfInfoFormData?) {
        if (data?.data != null) {
            if (data.codeStatus != null && data.codeStatus == 1) {
                data.data?.gender?.let { activity.genderOptions.addAll(it) }
                data.data?.hairColors?.let { activity.hairColorOptions.addAll(it) }
                data.data?.eyeColors?.let { activity.eyeColorOptions.addAll(it) }
                data.data?.countries?.let { activity.citizenshipOptions.addAll(it) }
                data.data?.counties?.let {
                    activity.countiesByState.putAll(it)
                }
                data.data?.races?.let { activity.raceOptions.addAll(it) }
                data.data?.activeStates?.let { activity.stateOptions.addAll(it) }

                // Birth-state choices are the county map's keys in sorted order, so keys {"TX",
                // "CA"} give ["CA", "TX"].
                activity.birthStateOptions.addAll(activity.countiesByState.keys.sorted())

                // The outer check has already seen data.data as non-null.
                activity.formData = data.data!!

                // The adapter is built over the activity's own questions list, so a later clear or
                // addAll on that list followed by a notify call updates the rows shown.
                activity.questionAdapter = QuestionAdapter(activity.questions)
                activity.findViewById<RecyclerView>(R.id.questions).layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                activity.findViewById<RecyclerView>(R.id.questions).adapter = activity.questionAdapter!!
                // Each answer the user gives is recorded into questionAnswers through
                // QuestionClickListener.
                activity.questionAdapter?.listener = QuestionClickListener(activity)
                // The server's questions replace any already in the list. If the server sends
                // none, the list is left as it is.
                data.data?.questions?.let {
                    activity.questions.clear()
                    activity.questions.addAll(it)
                    activity.questionAdapter?.notifyDataSetChanged()
                }

                val profInfo = activity.profInfo
                if (activity.verifyPhoneResponse != null) {
                    // Professional information already submitted: continue to the documents step
                    if (activity.verifyPhoneResponse!!.signUpStepsCompleted != null
                        && activity.verifyPhoneResponse!!.signUpStepsCompleted!!.toInt() >= 3
                    ) {
                        run {
                            val intent =
                                Intent(
                                    activity,
                                    DocumentsActivity::class.java
                                )
                            // The whole verify-phone response is passed on under the "data" key.
                            // The activity is not finished here, so the prefill below still runs
                            // after startActivity.
                            intent.putExtra("data", activity.verifyPhoneResponse)
                            activity.startActivity(intent)
                        }
                    }
                }

                activity.prevNameET.setText(profInfo?.maidenName)
                activity.middleNameET.setText(profInfo?.middleName)
                activity.addressET.setText(profInfo?.address)
                activity.apartmentET.setText(profInfo?.apartment)
                activity.cityET.setText(profInfo?.city)
                activity.stateET.setText(profInfo?.state)
                activity.zipCodeET.setText(profInfo?.zipCode)
                activity.dobET.setText(profInfo?.dob)
                activity.placeOfBirthET.setText(profInfo?.birthPlace)
                activity.countyET.setText(profInfo?.county)
                activity.citizenET.setText(profInfo?.countryCitizen)
                activity.heightET.setText(profInfo?.height)
                activity.weightET.setText(profInfo?.weight)
                activity.hairColorET.setText(profInfo?.hairColor)
                activity.eyeColorET.setText(profInfo?.eyeColor)
                activity.genderET.setText(profInfo?.gender)
                activity.raceET.setText(profInfo?.race)
                // Dashes are removed from the SSN, so "111-22-3333" is shown as "111223333".
                activity.socialET.setText(profInfo?.ssn?.replace("-", ""))
                activity.occupationET.setText(profInfo?.occupation)
                activity.drivingLicnET.setText(profInfo?.driverLicenseNumber)
                activity.driLicStateET.setText(profInfo?.stateIssued)
                activity.proLicenseET.setText(profInfo?.professionalLicense)
                activity.notes.setText(profInfo?.note)


                // Saved answers, when present, replace the server's question list so that earlier
                // choices are shown.
                if (!profInfo?.questionnaireAns.isNullOrEmpty()) {
                    activity.questions.clear()
                    activity.questions.addAll(profInfo?.questionnaireAns!!)
                    // Only the first question is checked. If it is the lived-in-state question,
                    // its text is rebuilt from the string resource using the licence's issuing
                    // state from the verify-phone response.
                    if (activity.questions[0].question?.contains("Have you lived in") == true) {
                        activity.questions[0].question = activity.getString(
                            R.string.prof_info_question,
                            activity.verifyPhoneResponse?.profInfo?.stateIssued
                        )
                    }
                    activity.questionAdapter?.notifyItemChanged(0)
                    // This seeds questionAnswers by question id. The value is true only when ans
                    // is 1; any other value, including null, gives false.
                    activity.questions.forEach {
                        activity.questionAnswers[it.id!!] = it.ans == 1
                    }
                }

                // Showing the form is put off by 100 ms through a posted runnable, after the
                // fields above are filled.
                activity.parentView.postDelayed(
                    ProfessionalInfoShowRunnable(activity),
                    100
                )

            } else {
                AppUtils.showInfoDialog(activity, data.error)
            }
        } else {
            // A null response or null data leads here, and the snackbar's dismissal is handled by
            // ProfessionalInfoSnackbarDismiss.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                activity.parentView,
                ProfessionalInfoSnackbarDismiss(activity)
            )
        }

        // Every branch above reaches this line.
        activity.dismissLoadingDialog()
    }
}
