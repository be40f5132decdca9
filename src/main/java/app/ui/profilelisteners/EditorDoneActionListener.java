/*
 * When the keyboard's Done action fires in a base rate field, the row's edit button is clicked.
 * That runs the same path as tapping the button.
 */
package app.ui.profilelisteners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brasano.prnondemand.adapters.facility.profile.BaseRateChildAdapter;

public final class EditorDoneActionListener implements TextView.OnEditorActionListener {
  public final BaseRateChildAdapter.BaseRateViewHolder holder;

  @Override public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      this.holder.edit.performClick();
    }
    // Returning false leaves the action unconsumed, so the TextView's default Done handling, such
    // as hiding the keyboard, still runs.
    return false;
  }

  public EditorDoneActionListener(BaseRateChildAdapter.BaseRateViewHolder holder) {
    this.holder = holder;
  }
}
