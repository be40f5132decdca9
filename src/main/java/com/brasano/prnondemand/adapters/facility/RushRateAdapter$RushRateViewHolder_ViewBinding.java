package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

import java.util.Objects;

public class RushRateAdapter$RushRateViewHolder_ViewBinding implements Unbinder {
    public RushRateAdapter$RushRateViewHolder_ViewBinding(final RushRateAdapter.RushRateViewHolder target, final View source) {
        // The rush_rate lookup runs first, so a layout without that id, or with a view that isn't
        // a Button, fails here.
        Button rushRate = Utils.castView(Utils.findRequiredView(source, R.id.rush_rate, "field 'rushRate'"), R.id.rush_rate, "field 'rushRate'", Button.class);
        Objects.requireNonNull(target);
        // The holder has no field to receive the view, so binding always fails here.
        throw null;
    }

    @Override
    public void unbind() {
        // This throws on every call, as the constructor never completes a binding to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
