package app.ui.adapters

import android.annotation.SuppressLint
import android.os.CountDownTimer
import app.shifts.AppUtils

/**
 * The value passed as `seconds` is counted in milliseconds, and a tick comes every 1000 ms.
 */
class BatchCountDownTimer(
  val holder: BatchAdapter.BatchViewHolder,
  val adapter: BatchAdapter,
  val position: Int,
  seconds: Long
) : CountDownTimer(seconds, 1000) {

  private val batch = adapter.batches.getOrNull(position)

  // Drops the expired batch from the list and notifies the listener
  override fun onFinish() {
    // The batch is taken at bind time and looked up again, as earlier removals can shift its position.
    val index = adapter.batches.indexOfFirst { it === batch }
    if (index >= 0) {
      adapter.batches.removeAt(index)
      adapter.notifyItemRangeRemoved(index, 1)
    }
    adapter.batchExpiredListener?.onBatchExpired()
  }

  @SuppressLint("SetTextI18n")
  override fun onTick(millisUntilFinished: Long) {
    holder.remainingTimeView.text = AppUtils.formatDuration(millisUntilFinished)
  }

}
