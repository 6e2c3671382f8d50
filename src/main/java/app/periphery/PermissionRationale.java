package app.periphery;

/**
 * Shows a screen in the activity's container.
 */
public interface PermissionRationale {
    void show(androidx.appcompat.app.AppCompatActivity activity, int containerId);
}
