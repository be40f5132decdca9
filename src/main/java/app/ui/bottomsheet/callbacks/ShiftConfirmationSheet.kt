/*
 * Shows a bottom sheet built from the ClinicianNewRequests passed under "data": two HTML-formatted
 * messages around a list of its postList entries shown through AcceptedJobAdapter. The list gets a
 * divider and a spacing decoration, plus a global-layout listener built with the root view. The
 * agree and cancel buttons get listener objects built with this sheet.
 */
package app.ui.bottomsheet.callbacks

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AcceptedJobAdapter
import app.ui.DividerItemDecoration
import app.ui.OrientedSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.ClinicianNewRequests

class ShiftConfirmationSheet() : BottomSheetDialogFragment() {

    var listener: ConfirmationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bs_open_shift_confirmation, container, false)
        // A missing "data" argument leaves data null; the top message then formats the facility
        // name argument as null, and the list setup below throws.
        val data = arguments?.getParcelable<ClinicianNewRequests>("data")
        // On API 24 and up, the top text includes the facility name and uses
        // FROM_HTML_MODE_COMPACT. Older versions use the single-argument fromHtml with the second
        // message, so there the top and bottom texts are the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.findViewById<TextView>(R.id.topTextMessage).text = Html.fromHtml(
                    getString(R.string.first_open_shift_confirmation_msg, data?.facilityDetail?.facilityName),
                    Html.FROM_HTML_MODE_COMPACT
                                                                                 )
        } else {
            view.findViewById<TextView>(R.id.topTextMessage).text =
                    Html.fromHtml(getString(R.string.second_open_shift_confirmation_msg))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            view.findViewById<TextView>(R.id.bottomTextMessage).text = Html.fromHtml(
                    getString(R.string.second_open_shift_confirmation_msg),
                    Html.FROM_HTML_MODE_COMPACT
                                                                                    )
        } else {
            view.findViewById<TextView>(R.id.bottomTextMessage).text =
                    Html.fromHtml(getString(R.string.second_open_shift_confirmation_msg))
        }
        val adapter =
                AcceptedJobAdapter(
                        data?.postList!!
                                  )
        view.findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            recyclerView.layoutManager =
                    LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                    DividerItemDecoration(
                            context, 1, R.dimen._12sdp,
                            R.dimen._12sdp, true
                                         )
                          )
            recyclerView.addItemDecoration(
                    OrientedSpacingDecoration(
                            R.dimen._12sdp,
                            R.dimen._8sdp,
                            R.dimen._12sdp,
                            R.dimen._8sdp,
                            R.dimen._2sdp
                                             )
                          )
            // setHasFixedSize tells the RecyclerView that changes to the adapter's content do not
            // change the RecyclerView's own size.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(RecyclerHeightLayoutListener(view))
        }
        view.findViewById<Button>(R.id.agree).setOnClickListener(OpenShiftCloseClickListener(this))
        view.findViewById<Button>(R.id.cancel).setOnClickListener(HostDismissClickListener(this))

        return view
    }

    /**
     * Declares no methods; the listener field holds an instance of it.
     */
    interface ConfirmationListener

}
