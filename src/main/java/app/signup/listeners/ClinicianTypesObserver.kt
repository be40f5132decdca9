/*
 * Handles the clinician-type response for the personal-information sign-up screen. When the model
 * is present, it merges the types into the activity's list and sorts them. It then drops the first
 * two entries. If the verify response has basic info, it does one of two things: it moves on to
 * the professional step when at least two sign-up steps are done, or it fills and locks the form
 * from postModel. The form reveal is then scheduled after 300 ms. A null model shows the
 * server-error snackbar instead, and the loading dialog is dismissed in both cases.
 */
package app.signup.listeners

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.shifts.AppUtils
import app.ui.SnackbarHelper
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel
import com.brasano.prnondemand.utils.MaskedEditText
import com.brasano.prnondemand.views.signup.PersonalInformationActivity
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity
import java.util.Collections

class ClinicianTypesObserver(private val activity: PersonalInformationActivity):
    Observer<ClinicianTypeResponseModel?> {
    override fun onChanged(model: ClinicianTypeResponseModel?) {
        if (model != null) {
            activity.clinicianTypes.addAll(model.clinicianTypes)
            // Sorting uses the elements' natural order, so the two entries removed next are the
            // first two in that order.
            Collections.sort(activity.clinicianTypes)
            // subList(0, 2).clear() removes indices 0 and 1 from the backing list itself. A list
            // with fewer than two items throws IndexOutOfBoundsException here.
            activity.clinicianTypes.subList(0, 2).clear()
            activity.verifyResponse?.let { response ->
                if (response.basicInfo != null) {
                    activity.postModel?.userID = response.userID
                    // A null step count counts as 0, so the screen only jumps ahead when the
                    // server reports 2 or more completed steps.
                    if ((response.signUpStepsCompleted?.toInt() ?: 0) >= 2) {
                        val intent =
                            Intent(
                                activity, ProfessionalInformationActivity::class.java
                            )
                        intent.putExtra("data", response)
                        activity.startActivity(
                            intent
                        )
                        // finish() does not return from this method, so the form-filling steps
                        // below still run on the finishing activity.
                        activity.finish()
                    }
                    activity.findViewById<AppCompatAutoCompleteTextView>(R.id.emailET)
                        .setText(activity.postModel?.email)
                    activity.findViewById<MaskedEditText>(R.id.phoneNoET)
                        .setText(activity.postModel?.phone)
                    activity.findViewById<AppCompatAutoCompleteTextView>(R.id.firstNameET)
                        .setText(activity.postModel?.firstName)
                    activity.findViewById<AppCompatAutoCompleteTextView>(R.id.lastNameET)
                        .setText(activity.postModel?.lastName)
                    AppUtils.getRequestManager(activity)
                        .loadFromPath(activity.postModel?.picture)
                        .into(activity.findViewById<ImageView>(R.id.imageView))
                    activity.findViewById<AppCompatAutoCompleteTextView>(R.id.emailET).isEnabled =
                        false
                    activity.findViewById<MaskedEditText>(R.id.phoneNoET).isEnabled = false
                    // For an 11-character phone, index 0 is skipped and the rest splits 3/3/4; for
                    // example, "1AAABBBCCCC" gives "AAA", "BBB" and "CCCC". A shorter string
                    // throws StringIndexOutOfBoundsException.
                    activity.postModel?.phone1 = activity.postModel?.phone?.substring(1, 4)
                    activity.postModel?.phone2 = activity.postModel?.phone?.substring(4, 7)
                    activity.postModel?.phone3 = activity.postModel?.phone?.substring(7, 11)
                    // With no stored type id, the id is set to 1 and no button is selected. Ids 1
                    // and 2 map to fixed buttons. Any other id indexes the trimmed, sorted list at
                    // id minus 3, so id 3 takes its first entry.
                    if (activity.postModel?.clTypeId != null) {
                        when (activity.postModel?.clTypeId) {
                            1 -> activity.selectClinicianButton(R.id.buttonCNA)
                            2 -> activity.selectClinicianButton(R.id.buttonLPN)
                            else -> {
                                activity.selectClinicianButton(R.id.buttonOther)
                                activity.postModel?.clTypeId?.let { clinicianTypeId ->
                                    activity.searchQuery =
                                        activity.clinicianTypes[clinicianTypeId - 3].typeName
                                    // A name with a dash keeps the text before the first dash, so
                                    // "CNA - Certified" gives "CNA ". Any other name keeps its
                                    // first three letters in uppercase, so "Registered Nurse"
                                    // gives "REG". searchQuery then becomes that label with all
                                    // whitespace removed.
                                    if (activity.searchQuery!!.contains("-"))
                                        activity.findViewById<Button>(R.id.buttonOther).text =
                                            activity.searchQuery?.split("-")?.get(0)
                                    else
                                        activity.findViewById<Button>(R.id.buttonOther).text =
                                            activity.searchQuery?.take(3)?.uppercase()
                                    activity.searchQuery =
                                        activity.findViewById<Button>(R.id.buttonOther).text.toString()
                                            .replace("\\s+".toRegex(), "")
                                }
                            }
                        }
                    } else
                        activity.postModel?.clTypeId = 1
                }
            }
            // postDelayed runs PersonalInfoShowFormRunnable on the main thread 300 ms later, after
            // the fields above have been filled.
            activity.findViewById<NestedScrollView>(R.id.mainParent).postDelayed(
                PersonalInfoShowFormRunnable(activity), 300
            )
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                activity.findViewById<NestedScrollView>(R.id.mainParent),
                PersonalInfoSnackbarCallback(activity)
            )
        }
        // Runs on both the success branch and the error branch.
        activity.dismissLoadingDialog()
    }
}
