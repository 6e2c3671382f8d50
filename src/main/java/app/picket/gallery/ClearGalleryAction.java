/*
 * Permission callback bound to one PicketInfoReportFragment. On grant it runs the fragment's
 * shareReport, and after either grant or denial it sets the fragment's permissionFragment to null.
 */
package app.picket.gallery;

import app.permissions.fragment.PermissionsFragment.PermissionsCallback;

public final class ClearGalleryAction implements PermissionsCallback {
    public final PicketInfoReportFragment fragment;

    @Override
    public final void onGranted() {
        PicketInfoReportFragment.shareReport(fragment);
        fragment.permissionFragment = null;
    }

    @Override
    public final void onDenied() {
        fragment.permissionFragment = null;
    }

    public ClearGalleryAction(PicketInfoReportFragment fragment) {
        this.fragment = fragment;
    }
}
