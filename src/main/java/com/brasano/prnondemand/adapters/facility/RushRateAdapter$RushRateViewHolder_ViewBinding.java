/*
 * Binds the Button with id rush_rate into RushRateAdapter.RushRateViewHolder.rushRate when the
 * holder is bound, and nulls it again in unbind. A repeated unbind throws.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class RushRateAdapter$RushRateViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind.
     */
    private RushRateAdapter.RushRateViewHolder target;

    public RushRateAdapter$RushRateViewHolder_ViewBinding(final RushRateAdapter.RushRateViewHolder target, final View source) {
        this.target = target;
        // A layout without the rush_rate id, or with a view there that isn't a Button, fails here.
        target.rushRate = Utils.castView(Utils.findRequiredView(source, R.id.rush_rate, "field 'rushRate'"), R.id.rush_rate, "field 'rushRate'", Button.class);
    }

    @Override
    public void unbind() {
        RushRateAdapter.RushRateViewHolder target = this.target;
        // A second unbind call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rushRate = null;
    }
}
