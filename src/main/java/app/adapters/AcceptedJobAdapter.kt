package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shifts.AppUtils
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.AcceptedJob

/**
 * Adapter for showing a list of accepted jobs
 */
class AcceptedJobAdapter(var acceptedJobs: ArrayList<AcceptedJob>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** A reference to the parent context for formatting the dates */
    private lateinit var context: Context

    /**
     * Get the number of records to show
     */
    override fun getItemCount() = acceptedJobs!!.count()

    /**
     * Bind data to the views in a cell
     * @param holder Cell
     * @param position Position of the record
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //holder reference of this cell
        val holderData = holder as AcceptedJobHolder
        //display start time
        holderData.startTimeView.text = AppUtils.convertUtcDateFormat(context, acceptedJobs?.get(position)?.startTime!!, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mma")
        //display end time
        holderData.endTimeView.text = AppUtils.convertUtcDateFormat(context, acceptedJobs?.get(position)?.endTime!!, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mma")
    }

    /**
     * Inflate a cell
     * @param parent Parent view group
     * @param viewType Type of the cell
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //get context reference
        context = parent.context
        //inflate layout as view
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_open_shift_accept_confirmation, parent, false)

        // onCreateViewHolder always runs before a holder is bound, so the lateinit context is set
        // before the dates are formatted. This is the only holder type created, so the cast to
        // AcceptedJobHolder in onBindViewHolder always holds.
        return AcceptedJobHolder(layoutView)
    }

    /**
     * Holder for the accepted job data
     */
    class AcceptedJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById results go into non-null properties, so a layout without start_time or
         * end_time fails here when the holder is created rather than later during binding.
         */
        val startTimeView: TextView = itemView.findViewById(R.id.start_time)
        val endTimeView: TextView = itemView.findViewById(R.id.end_time)
    }
}
