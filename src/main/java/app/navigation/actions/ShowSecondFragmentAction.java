/*
 * Places a new RalneZoPicketFragment in an activity's container view with one committed fragment
 * transaction.
 */
package app.navigation.actions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.choise.indicate.ui.RalneZoPicketFragment;
import app.periphery.ActionHandler;

import j.q.b.Intrinsics;

public final class ShowSecondFragmentAction implements ActionHandler {

    @Override
    public void show(AppCompatActivity activity, int container) {
        // The call throws before touching fragments if the activity or its fragment manager is
        // null.
        if (activity == null) {
            Intrinsics.a("activity");
            throw null;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            throw null;
        }
        // Every call creates a new RalneZoPicketFragment; none is looked up or reused.
        FragmentTransaction t = fm.beginTransaction();
        t.add(container, new RalneZoPicketFragment());
        // commit schedules the transaction instead of running it at once, so the fragment attaches
        // on a later main-thread pass.
        t.commit();
    }

}
