package app.navigation.actions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.measurement.ui.MeasurementFragment;
import app.periphery.ActivityAction;

/**
 * Puts the measurement screen into the given container, replacing what it holds.
 */
public final class ShowMeasurementFragmentAction implements ActivityAction {

    @Override
    public void show(AppCompatActivity activity, int containerId) {
        FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
        t.replace(containerId, new MeasurementFragment());
        t.commit();
    }

}
