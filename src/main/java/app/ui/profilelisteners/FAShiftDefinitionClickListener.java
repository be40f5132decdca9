/*
 * A tap on a shift definition row opens the adapter's time picker. It passes the row's position
 * and the adapter's own position field.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FA_ShiftDefinitionAdapter;

public final class FAShiftDefinitionClickListener implements View.OnClickListener {
  public final FA_ShiftDefinitionAdapter adapter;
  public final int position;

  @Override public final void onClick(View view) {
    // The first argument is the row this listener was bound to; the second is read from the
    // adapter at click time.
    this.adapter.showTimePicker(this.position, this.adapter.position);
  }

  public FAShiftDefinitionClickListener(FA_ShiftDefinitionAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
