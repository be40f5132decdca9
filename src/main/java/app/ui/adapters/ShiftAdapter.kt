/*
 * Lists the available shifts as radio buttons, each checked and enabled from its shift's flags.
 * Each bind attaches a ShiftSelectClickListener that holds the adapter, the shift and its
 * position. Creating a holder records the preselected index in selectedPosition.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift

class ShiftAdapter(@JvmField val shifts:ArrayList<AvailableShift>) :
  RecyclerView.Adapter<ShiftAdapter.ShiftViewHolder>() {

  interface OnShiftSelectedListener{
    fun onShiftSelected(shift:AvailableShift)
  }

  /**
   * Must be set through setOnShiftSelectedListener before it is read, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var shiftSelectedListener: OnShiftSelectedListener

  @JvmField var lastSelected = 0


  fun setOnShiftSelectedListener(onChange: OnShiftSelectedListener){
    this.shiftSelectedListener = onChange
  }

  override fun getItemCount(): Int {
    return shifts.size
  }

  override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
    val file = shifts[position]
    holder.radioButton.text = file.label
    holder.radioButton.isChecked = file.isSelected
    holder.radioButton.isEnabled = file.isEnabled
    holder.radioButton.setOnClickListener(
      ShiftSelectClickListener(
        this,
        file,
        position
      )
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    val view = inflater.inflate(R.layout.item_shifts_config, parent, false)
    parent.context.apply {
      // Remember the preselected shift
      for (index in shifts.indices){
        if(shifts[index].isSelected){
          selectedPosition = index
        }
      }

    }
    return ShiftViewHolder(view)
  }

  /**
   * Stays -1 while no shift is flagged as selected.
   */
  @JvmField var selectedPosition = -1


  class ShiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.shiftRadioButton)

  }


}
