/*
 * Shows ongoing batches in a RecyclerView, with each row counting down its batch's remaining time.
 * Every bind starts a BatchCountDownTimer, which writes the formatted time into the row each
 * second. When the timer finishes, it removes that batch from the shared batches list and calls
 * batchExpiredListener. Row clicks go through OngoingBatchClickListener.
 */
package app.ui.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shifts.ShiftLabels
import app.ui.helpers.ViewUtils
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatch

class BatchAdapter(val batches: ArrayList<OngoingBatch>) :
  RecyclerView.Adapter<BatchAdapter.BatchViewHolder>() {

  @JvmField var batchClickListener: OnBatchClickListener? = null

  @JvmField var batchExpiredListener: OnBatchExpiredListener? = null

  override fun getItemCount(): Int {
    return batches.size
  }

  override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
    val item = batches[position]
    holder.clinicianSkillsView.text = item.settingName
    holder.clinicianTypeView.text = item.typeName
    // definationType and remainingSeconds must be non-null, or binding throws.
    holder.definitionTypeView.text = context.getString(R.string._hr_shift, ShiftLabels.getCachedHours(item.definationType!!))
    holder.clinicianSkillsView.text = item.settingName
    // A recycled holder may still run the timer of the row it showed before. Cancelling it stops
    // that timer from writing into this row or removing its old batch.
    holder.timer?.cancel()
    // Seconds become milliseconds: 90 remaining seconds give a 90000 ms timer.
    val timer = BatchCountDownTimer(holder, this, position, item.remainingSeconds?.toLong()!! * 1000L)
    timer.start()
    holder.timer = timer
    holder.itemView.setOnClickListener(OngoingBatchClickListener(this, item))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
    // context is captured here because RecyclerView creates a holder before binding it, and
    // onBindViewHolder relies on that.
    context = parent.context
    val layout = ViewUtils.inflateLayout(parent, R.layout.item_ongoing_batch, parent, false)
    return BatchViewHolder(layout)
  }

  lateinit var context: Context

  class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var timer: CountDownTimer? = null
    val remainingTimeView: TextView
    val clinicianTypeView: TextView
    val clinicianSkillsView: TextView
    val definitionTypeView: TextView

    init {
      remainingTimeView = itemView.findViewById(R.id.remainingTime)
      clinicianTypeView = itemView.findViewById(R.id.clinicianType)
      clinicianSkillsView = itemView.findViewById(R.id.clinicianSkills)
      definitionTypeView = itemView.findViewById(R.id.definitionType)
    }
  }

  interface OnBatchClickListener {
    fun onBatchClick(batch: OngoingBatch)
  }

  interface OnBatchExpiredListener {
    fun onBatchExpired()
  }


}
