/*
 * Base RecyclerView holder whose subclasses fill their item view from one data item of type R.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Base ViewHolder
public abstract class BindableViewHolder<R> extends RecyclerView.ViewHolder {
    public BindableViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void bind(R data);
}
