package app.periphery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows its screen in the given container of the activity.
 */
public interface ActionHandler {
    void show(AppCompatActivity activity, int containerId);
}
