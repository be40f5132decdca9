package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.c.j_2;

import com.brasano.prnondemand.R;

import app.ui.callbacks.BaseDrawerActivity;
import app.base.core.ui.bottomsheet.callbacks.UpdatePictureClickListener;
import app.base.core.ui.bottomsheet.callbacks.ViewPictureClickListener;

/**
 * Bottom sheet offering two picture actions, view and update.
 */
public class ProfilePictureOptionsBS extends e.f.a.c.h.e_2 {

	@BindView(R.id.view_picture) public TextView viewPicture;
	@BindView(R.id.update_picture) public TextView updatePicture;
	public j_2 host;

	public ProfilePictureOptionsBS() {
	}

	@Override
	public void T(Bundle savedInstanceState) {
		M0(0, R.style.AppBottomSheetDialogTheme);
		super.T(savedInstanceState);
	}

	@Override
	public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bs_layout_profile_picture_options, container, false);
		ButterKnife.bind(this, view);
		// The cast throws ClassCastException for any other activity type. When the result is null,
		// no listeners are attached, so both options ignore taps.
		host = (BaseDrawerActivity) l();
		if (host != null) {
			viewPicture.setOnClickListener(new ViewPictureClickListener(this));
			updatePicture.setOnClickListener(new UpdatePictureClickListener(this));
		}
		return view;
	}

}
