/*
 * Focuses the view with id view on the OTP screen, then asks the input method to show the soft
 * keyboard for it.
 */
package app.signup.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.brasano.prnondemand.R
import com.brasano.prnondemand.views.signup.SignUpOTPActivity

class ShowKeyboardClickListener(private val activity: SignUpOTPActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity.findViewById<View>(R.id.view)?.requestFocus()
        // showSoftInput is only attempted once that view is attached to a window; before that, the
        // tap only requests focus.
        if (activity.findViewById<View>(R.id.view)?.windowToken != null) {
            imm.showSoftInput(activity.findViewById(R.id.view), InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
