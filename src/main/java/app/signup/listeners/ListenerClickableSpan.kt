/*
 * A clickable text span that passes each tap to a View.OnClickListener and draws the link without
 * the default underline.
 */
package app.signup.listeners

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ListenerClickableSpan(private val listener: View.OnClickListener):ClickableSpan() {
    override fun onClick(textView: View) {
        listener.onClick(textView)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText=false
    }
}
