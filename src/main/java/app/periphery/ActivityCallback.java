package app.periphery;

/**
 * Puts its screen into the container of the given activity.
 */
public interface ActivityCallback {
    void show(androidx.appcompat.app.AppCompatActivity activity, int containerId);
}
