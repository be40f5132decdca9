/*
 * Tappable text span that passes clicks to a listener and draws without an underline.
 */
package app.signup.listeners

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickableSpan(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This must come after the super call, because that call turns underlining on.
        ds.isUnderlineText = false
    }
}
