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

  // Drops the expired batch from the list and notifies the listener
  override fun onFinish() {
    // The position is fixed at bind time. Earlier removals can shrink the list below it, and then
    // removal is skipped while the listener is still told.
    if (adapter.batches.size > position) {
      adapter.batches.removeAt(position)
      adapter.notifyItemRangeRemoved(position, 1)
    }
    adapter.batchExpiredListener?.onBatchExpired()
  }

  @SuppressLint("SetTextI18n")
  override fun onTick(millisUntilFinished: Long) {
    holder.remainingTimeView.text = AppUtils.formatDuration(millisUntilFinished)
  }

}
