/*
 * Bottom sheet with two text options, view picture and update picture, and each gets its own
 * ProfilePictureOptionsClickListener bound to this sheet.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.ProfilePictureOptionsClickListener;

public class ProfilePictureOptionsBS extends BottomSheetDialogFragment {

	@BindView(R.id.view_picture) public TextView viewPicture;
	@BindView(R.id.update_picture) public TextView updatePicture;
	public AppCompatActivity host;

	public ProfilePictureOptionsBS() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate builds the dialog.
		setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bs_layout_profile_picture_options, container, false);
		ButterKnife.bind(this, view);
		// The cast throws if the activity is not a BaseDrawerActivity, and host is stored as an
		// AppCompatActivity.
		host = (BaseDrawerActivity) getActivity();
		// With no activity, both options stay without click listeners.
		if (host != null) {
			viewPicture.setOnClickListener(new ProfilePictureOptionsClickListener(this));
			updatePicture.setOnClickListener(new ProfilePictureOptionsClickListener(this));
		}
		return view;
	}

}
