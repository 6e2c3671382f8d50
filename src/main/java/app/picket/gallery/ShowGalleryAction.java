/*
 * Permission callback that, once granted, hands the stored gallery items to the fragment's storage
 * listener. The listener also receives the fragment's host activity and the gallery container view
 * id. Both outcomes then null the fragment's permissionFragment field.
 */
package app.picket.gallery;

import androidx.fragment.app.FragmentActivity;

import app.picket.binding.ViewIds;
import app.permissions.fragment.PermissionsFragment.PermissionsCallback;
import app.periphery.PermissionResultListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowGalleryAction implements PermissionsCallback {
    public final List galleryItems;
    public final PicketInfoReportFragment fragment;

    @Override
    public final void onGranted() {
        PicketInfoReportFragment picketFragment = fragment;
        List list = galleryItems;
        PermissionResultListener permissionResultListener = picketFragment.storage;
        // If storage is still null, the Kotlin Intrinsics call throws an uninitialized-property
        // exception naming galleryFragment.
        if (permissionResultListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryFragment");
        }
        // requireActivity throws when the fragment is not attached, so onGranted has to run while
        // it is.
        FragmentActivity requireActivity = picketFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        permissionResultListener.onPermissionsResult(requireActivity, ViewIds.galleryContainer, list);
        fragment.permissionFragment = null;
    }

    @Override
    public final void onDenied() {
        fragment.permissionFragment = null;
    }

    public ShowGalleryAction(PicketInfoReportFragment fragment, List list) {
        this.fragment = fragment;
        galleryItems = list;
    }
}
