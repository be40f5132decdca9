/*
 * Shows a themed bottom sheet with two document actions, scan and choose, by inflating its layout
 * and giving each action view a click listener object built with this sheet. The public listener
 * field holds a DocumentOptionsListener, which declares one callback for each action.
 */
package app.ui.bottomsheet.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brasano.prnondemand.R

class DocumentOptionsSheet() : BottomSheetDialogFragment() {

    @JvmField var listener: DocumentOptionsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs before super.onCreate so the theme is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bs_layout_update_cl_document_options, container, false)
        view.findViewById<TextView>(R.id.scanDoc).setOnClickListener(CancelDialogClickListener(this))
        view.findViewById<TextView>(R.id.chooseDoc).setOnClickListener(ConfirmDialogClickListener(this))
        return view
    }

    interface DocumentOptionsListener {
        fun onScanDocument()
        fun onChooseDocument()
    }

}
