/*
 * Connects a preference row holder's checkbox and title fields to the views with the matching ids
 * in that row, and later clears them again. The constructor looks up each required view under the
 * given root and casts it to the field's type. unbind may run only once, because it nulls the
 * target and a second call finds it already cleared and throws.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class PreferencesAdapter$PreferenceViewHolder_ViewBinding implements Unbinder {
    public PreferencesAdapter.PreferenceViewHolder target;

    public PreferencesAdapter$PreferenceViewHolder_ViewBinding(PreferencesAdapter.PreferenceViewHolder target, View source) {
        this.target = target;

        target.radioButton = Utils.castView(Utils.findRequiredView(source, R.id.radioButton, "field 'radioButton'"), R.id.radioButton, "field 'radioButton'", AppCompatCheckBox.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        PreferencesAdapter.PreferenceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton = null;
        target.title = null;
    }
}
