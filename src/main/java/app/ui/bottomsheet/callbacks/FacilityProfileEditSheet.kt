/*
 * Presents a bottom sheet form for a facility's name, address, city, state and zip code. onCreate
 * reads the profile from the "data" argument. onCreateView fills the fields from that profile and
 * gives the update button and the background listener objects built with this sheet. Tapping the
 * state field opens a searchable single-choice sheet over stateOptions, and StateChoiceListener
 * writes the picked entry back into the field.
 */
package app.ui.bottomsheet.callbacks

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.shifts.AppUtils
import app.ui.callbacks.BaseDrawerActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.UpdateProfilePostModel
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS

class FacilityProfileEditSheet() : BottomSheetDialogFragment(),
    View.OnTouchListener {

    /**
     * Read from the "data" argument in onCreate; when it is null the fields start empty and the
     * picker starts with no selection.
     */
    @JvmField var facilityProfile: FacilityProfileDetail? = null
    @JvmField var baseActivity: BaseDrawerActivity? = null
    @JvmField var profileListener: ProfileUpdateListener? = null
    /**
     * Entries offered by the state picker; the profile's state is looked up here to preselect it.
     */
    @JvmField val stateOptions = ArrayList<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attached when the dialog is created, so it is in place before the dialog is first shown.
        dialog.setOnShowListener(BottomSheetExpandListener(this))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Arguments are read before super.onCreate, so facilityProfile is already set when
        // onCreateView runs.
        facilityProfile = arguments?.getParcelable("data")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bs_fa_layout_edit_profile, container, false)
        baseActivity = activity as BaseDrawerActivity?
        if (baseActivity == null) {
            dismiss()
        }
        val zipView: AppCompatAutoCompleteTextView = view.findViewById(R.id.zipCodeET)
        AppUtils.setNumericInputLimit(zipView)
        val stateView: AppCompatAutoCompleteTextView = view.findViewById(R.id.stateET)
        AppUtils.makeViewReadOnly(stateView)
        facilityProfile?.let {
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.nameET).setText(it.facilityName)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.addressET).setText(it.address)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.cityET).setText(it.city)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.stateET).setText(it.state)
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.zipCodeET).setText(it.zipCode)
        }
        view.findViewById<ConstraintLayout>(R.id.mainParent).setOnClickListener(BackClickListener(this))
        view.findViewById<Button>(R.id.updateButton).setOnClickListener(ProfileFormSubmitClickListener(this))
        view.findViewById<AppCompatAutoCompleteTextView>(R.id.stateET).setOnTouchListener(this)
        view.findViewById<TextInputLayout>(R.id.stateLayout).setOnTouchListener(this)
        // post queues the runnable on the main thread, so it runs after this view has been
        // returned and attached.
        view.post(ConnectivityErrorUpdater(this))
        AppUtils.hideFragmentKeyboard(this)
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only a finger-up opens the picker; other actions return false so they are not consumed,
        // while every ACTION_UP returns true whichever view sent it.
        if (event?.action != MotionEvent.ACTION_UP) return false
        when (v?.id) {
            // Tapping the state field opens a searchable state picker
            R.id.stateET, R.id.stateLayout -> {
                AppUtils.hideFragmentKeyboard(this)
                // indexOf gives -1 when the state is not in stateOptions, and a null profile or
                // state also gives -1; e.g. with stateOptions ["Ohio", "Utah"] and state "Utah"
                // the index is 1. It reads the saved profile, not the field, so a state picked
                // earlier is not preselected.
                val selectedIndex = facilityProfile?.state?.let { stateOptions.indexOf(it) } ?: -1
                StateChoiceListener(view?.findViewById<AppCompatAutoCompleteTextView>(R.id.stateET)).let { listener ->
                    SingleChoiceListWithSearchBarBS.newInstance(stateOptions).apply {
                        title = "Choose your state"
                        searchHint = "Search your state."
                        this.selectedIndex = selectedIndex
                        // With no baseActivity the picker is configured but never shown.
                        baseActivity?.let {
                            show(it.supportFragmentManager, "")
                        }
                        callback = listener
                    }
                }
            }
        }
        return true
    }

    interface ProfileUpdateListener {
        fun onProfileUpdate(model: UpdateProfilePostModel)
    }

    /**
     * Writes the picked state into the given view only when that view is a TextView.
     */
    class StateChoiceListener(val view: View?) : SingleChoiceListWithSearchBarBS.ItemSelectionListener {

        /**
         * Cancelling the picker leaves the field text as it was.
         */
        override fun onCancel() {

        }

        override fun onItemSelected(index: Int, item: String) {
            (view as? TextView)?.text = item
        }
    }

}
