/*
 * Gives drawer rows pressed feedback. On touch-down the row's heading turns primaryLight and its
 * icon switches to the item's selected image. On release or cancel both revert, except on row 0.
 * Each branch returns false, so the touch is never consumed and still reaches the row's click
 * listener.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.DrawerMenuAdapter;

import app.ui.helpers.ViewUtils;

public final class DrawerItemTouchListener implements View.OnTouchListener {
    public final DrawerMenuAdapter adapter;
    public final DrawerMenuAdapter.MenuViewHolder holder;
    public final int position;

    public DrawerItemTouchListener(DrawerMenuAdapter adapter, DrawerMenuAdapter.MenuViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int position = this.position;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            TextView textView = holder.heading;
            ViewUtils.setTextColorFromResource(adapter.context, R.color.primaryLight, textView);
            // The icon comes from the DrawerModel at the position captured when the listener was
            // built.
            holder.imageView.setImageResource((adapter.drawerItems.get(position)).getSelectedImage());
        }
        // Row 0 keeps its highlighted heading and selected icon after release. Every other row
        // goes back to black text and its unselected image.
        if (position != 0 && (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
            holder.imageView.setImageResource((adapter.drawerItems.get(position)).getUnSelectedImage());
            TextView textView = holder.heading;
            ViewUtils.setTextColorFromResource(adapter.context, R.color.black, textView);
            return false;
        }
        return false;
    }
}
