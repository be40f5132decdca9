/*
 * Sets the "other" type button, the search query and the clinician type id on the
 * personal-information screen from a bottom-sheet choice. On cancel it restores them from the type
 * that was selected before. The label is the text before the first dash, or else the first three
 * characters in upper case.
 */
package app.signup.listeners

import android.widget.Button
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpSavePersonalInfoPostModel
import com.brasano.prnondemand.models.response_models.clinicianTypes.Type
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS
import com.brasano.prnondemand.views.signup.PersonalInformationActivity
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_personal_information.*

class TypeChoiceListener(private val activity: PersonalInformationActivity, private val types: ArrayList<Type>, private val selectedIndex: Ref.IntRef) : SingleChoiceListBS.ItemSelectionListener {
    override fun onItemSelected(position: Int, value: String) {
        if (value.contains("-")) {
            activity.buttonOther.text = value.split("-".toRegex())[0]
        } else {
            activity.buttonOther.text = value.take(3).uppercase(Locale.getDefault())
        }
        // Type ids are list positions plus 3, so position 0 gives clTypeId 3.
        activity.postModel?.clTypeId = position + 3
        // The query is the label with all whitespace removed, so "RN " becomes "RN".
        activity.searchQuery = activity.buttonOther.text.toString().replace("\\s+".toRegex(), "")
    }

    override fun onCancel() {
        // selectedIndex is shared by reference, so this reads whatever index is current when the
        // sheet is cancelled.
        val value = types[selectedIndex.element].getTypeName()
        if (value.contains("-")) {
            activity.buttonOther.text = value.split("-".toRegex())[0]
        } else {
            activity.buttonOther.text = value.take(3).uppercase(Locale.ROOT)
        }
        activity.searchQuery = activity.buttonOther.text.toString().replace("\\s+".toRegex(), "")
        activity.postModel?.clTypeId = selectedIndex.element + 3
    }
}
