package app.periphery;

/**
 * Puts its screen into the container of the given activity.
 */
public interface ActivityHook {
    void show(androidx.appcompat.app.AppCompatActivity activity, int containerId);
}
