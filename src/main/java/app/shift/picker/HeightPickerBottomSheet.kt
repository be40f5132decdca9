/*
 * Shows a bottom sheet with two wheel pickers, one for feet from 1 to 8 and one for inches from 0
 * to 11. newInstance stores an optional height as a Double under "height". onCreateView builds the
 * label lists before the view exists, and onViewCreated needs those lists to set up the pickers
 * and preselect the stored height. The Cancel and OK buttons get listeners that hold this
 * fragment, and onHeightChanged does nothing until a caller replaces it.
 */
package app.shift.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brasano.prnondemand.R

class HeightPickerBottomSheet: BottomSheetDialogFragment() {
    var onHeightChanged: (ft: Int, inch: Int) -> Unit = DefaultHeightCallback
    lateinit var feet: ArrayList<String>
    lateinit var inches: ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set in onCreate so it is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet)
        super.onCreate(savedInstanceState)
        
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        feet = ArrayList()
        inches = ArrayList()

        for (i in 1..8) {
            feet.add("$i ft")
        }

        for (i in 0..11) {
            inches.add("$i in")
        }

        val view = inflater.inflate(R.layout.bs_layout_height_picker, container, false)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val feetPicker = view.findViewById<NumberPicker>(R.id.feetPicker)
        feetPicker?.let { it ->
            it.minValue = 1
            // Picker values run from 1 to the list size, so value v shows feet[v-1]; for example,
            // value 5 shows "5 ft".
            it.maxValue = feet.size
            it.displayedValues = feet.toTypedArray()
            it.wrapSelectorWheel = true
        }
        val inchPicker = view.findViewById<NumberPicker>(R.id.inchPicker)
        inchPicker?.let { it ->
            it.minValue = 1
            it.maxValue = inches.size
            it.displayedValues = inches.toTypedArray()
            it.wrapSelectorWheel = true
        }
        arguments?.let { args->
            val userHeight = args["height"]
            userHeight?.let{
                // the height is read as "<feet>.<inches>"
                val split = userHeight.toString().split(".")
                // For a height of 5.11, the string "5.11" splits into "5" and "11". "5 ft" is at
                // index 4, so the feet value is 5. "11 in" is at index 11, so the inch value is
                // 12.
                feetPicker.value = feet.indexOf(split[0] + " ft") + 1
                inchPicker.value = inches.indexOf(split[1] + " in") + 1
            }
        }

        val btnCancel = view.findViewById<Button>(R.id.cancelButton)
        val btnOk = view.findViewById<Button>(R.id.okButton)
        btnCancel.setOnClickListener(HeightPickerDismissListener(this))
        btnOk.setOnClickListener(HeightPickerConfirmListener(this, view))
    }



    companion object {

        /**
         * A null height leaves the bundle empty, so onViewCreated finds no "height" and both
         * pickers stay at their minimum.
         */
        fun newInstance(height: Double?): HeightPickerBottomSheet {
            val args = Bundle()
            height?.let {
                args.putDouble("height", it)
            }

            val fragment = HeightPickerBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
