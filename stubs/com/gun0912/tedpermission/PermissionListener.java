/* Stand-in for gun0912's TedPermission PermissionListener (no registry serves the library): the result of a permission check. */
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
