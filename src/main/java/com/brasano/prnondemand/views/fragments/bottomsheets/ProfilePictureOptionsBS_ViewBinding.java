/*
 * Binds ProfilePictureOptionsBS's two option views into its fields and clears them on unbind, with
 * no click wiring.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class ProfilePictureOptionsBS_ViewBinding implements Unbinder{

	public ProfilePictureOptionsBS target;

	public ProfilePictureOptionsBS_ViewBinding(ProfilePictureOptionsBS target, View source) {
		this.target = target;

		target.viewPicture = Utils.castView(Utils.findRequiredView(source, R.id.view_picture, "field 'viewPicture'"), R.id.view_picture, "field 'viewPicture'", TextView.class);
		target.updatePicture = Utils.castView(Utils.findRequiredView(source, R.id.update_picture, "field 'updatePicture'"), R.id.update_picture, "field 'updatePicture'", TextView.class);
	}

	@Override
	public void unbind() {
		ProfilePictureOptionsBS target = this.target;
		// Throws IllegalStateException on a second call, since the target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPicture = null;
		target.updatePicture = null;
	}
}
