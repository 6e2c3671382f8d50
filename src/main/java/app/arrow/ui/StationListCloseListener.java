package app.arrow.ui;

import app.permissions.fragment.PermissionsFragment;

/*
 * Обработчик результата запроса разрешений: при выдаче разрешения выполняет действие фрагмента,
 * в обоих случаях сбрасывает ссылку на фрагмент разрешений
 */

public final class StationListCloseListener implements PermissionsFragment.PermissionsCallback {
    /**
     * loadGallery runs before the reference is cleared. Either outcome leaves permissionFragment
     * null.
     */
    @Override public void onGranted() {
        ArrowStpInformationFragment.loadGallery(holder);
        holder.permissionFragment = null;
    }

    /**
     * A denial only drops the reference; nothing is loaded.
     */
    @Override public void onDenied() {
        holder.permissionFragment = null;
    }

    public final ArrowStpInformationFragment holder;

    public StationListCloseListener(ArrowStpInformationFragment holder) {
        this.holder = holder;
    }
}
