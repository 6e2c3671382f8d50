package app.periphery;

/**
 * Shows a screen in the activity's container; AppComponentImpl returns one as an ActivityFragmentLauncher.
 */
public interface ActionCallback {
    void show(androidx.appcompat.app.AppCompatActivity activity, int containerId);
}
