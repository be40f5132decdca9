/*
 * Stand-in for gun0912's TedPermission (no registry serves the library). check() hands on to the
 * platform's permission calls: permissions already held are reported granted at once; the others
 * are requested through a headless fragment of the calling FragmentActivity, and the platform's
 * answer is reported to the PermissionListener. When some stay denied and a denied message was
 * set, a dialog shows it first, with a button to the app's settings screen (the permissions are
 * checked again on return) and a close button.
 */
package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    static List<String> deniedOf(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static class Builder {
        private final Context context;
        PermissionListener listener;
        String[] permissions;
        CharSequence deniedTitle;
        CharSequence deniedMessage;
        CharSequence gotoSettingButtonText = "Setting";
        CharSequence deniedCloseButtonText = "close";

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedTitle(CharSequence deniedTitle) {
            this.deniedTitle = deniedTitle;
            return this;
        }

        public Builder setDeniedMessage(CharSequence deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setGotoSettingButtonText(CharSequence text) {
            this.gotoSettingButtonText = text;
            return this;
        }

        public void check() {
            if (listener == null) {
                throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
            }
            if (permissions == null || permissions.length == 0) {
                throw new IllegalArgumentException("You must setPermissions() on TedPermission");
            }
            List<String> denied = deniedOf(context, permissions);
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else if (context instanceof FragmentActivity
                    && !((FragmentActivity) context).getSupportFragmentManager().isStateSaved()) {
                PermissionFragment fragment = new PermissionFragment();
                fragment.builder = this;
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(fragment, PermissionFragment.TAG).commitNowAllowingStateLoss();
                fragment.requestPermissions(denied.toArray(new String[0]), PermissionFragment.REQUEST_PERMISSIONS);
            } else {
                // When the context is not a FragmentActivity, or its state is already saved, every
                // missing permission is reported denied without asking the user. TedPermission
                // itself opens its own transparent activity and asks from any context.
                listener.onPermissionDenied(denied);
            }
        }
    }

    /** Asks the platform for the permissions and reports its answer; removes itself once reported. */
    public static class PermissionFragment extends Fragment {
        static final String TAG = "com.gun0912.tedpermission.PermissionFragment";
        static final int REQUEST_PERMISSIONS = 10;
        static final int REQUEST_SETTINGS = 11;

        Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // Re-made by the system after the process went away: nobody waits for an answer.
                remove();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_PERMISSIONS || builder == null) {
                return;
            }
            List<String> denied = deniedOf(requireContext(), builder.permissions);
            if (denied.isEmpty()) {
                report(denied);
            } else if (!TextUtils.isEmpty(builder.deniedMessage)) {
                showDeniedDialog(denied);
            } else {
                report(denied);
            }
        }

        private void showDeniedDialog(final List<String> denied) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(builder.deniedTitle)
                    .setMessage(builder.deniedMessage)
                    .setCancelable(false)
                    .setNegativeButton(builder.deniedCloseButtonText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            report(denied);
                        }
                    })
                    .setPositiveButton(builder.gotoSettingButtonText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + requireContext().getPackageName()));
                            startActivityForResult(settings, REQUEST_SETTINGS);
                        }
                    })
                    .show();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SETTINGS && builder != null) {
                report(deniedOf(requireContext(), builder.permissions));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

        private void report(List<String> denied) {
            PermissionListener listener = builder.listener;
            builder = null;
            remove();
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
