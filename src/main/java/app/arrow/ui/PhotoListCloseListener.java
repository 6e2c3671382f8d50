package app.arrow.ui;

import app.permissions.fragment.PermissionsFragment;

/*
 * Обработчик результата запроса разрешений: при выдаче разрешения выполняет действие фрагмента,
 * в обоих случаях сбрасывает ссылку на фрагмент разрешений
 */

public final class PhotoListCloseListener implements PermissionsFragment.PermissionsCallback {
    /**
     * shareReport runs before the reference is cleared. Either outcome leaves permissionFragment
     * null.
     */
    @Override public void onGranted() {
        ArrowStpInformationFragment.shareReport(holder);
        holder.permissionFragment = null;
    }

    /**
     * A denial only drops the reference; no action runs.
     */
    @Override public void onDenied() {
        holder.permissionFragment = null;
    }

    public final ArrowStpInformationFragment holder;

    public PhotoListCloseListener(ArrowStpInformationFragment holder) {
        this.holder = holder;
    }
}
