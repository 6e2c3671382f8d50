/*
 * Adds a new RalneZoArrowFragment to the given container view of an activity, through a single
 * committed fragment transaction.
 */
package app.navigation.actions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.choiseindicate.presentation.fragments.RalneZoArrowFragment;
import app.periphery.ActivityHook;

import j.q.b.Intrinsics;

public final class ShowFirstFragmentAction implements ActivityHook {

    @Override
    public void show(AppCompatActivity activity, int container) {
        // A null activity or null fragment manager ends the call with a throw before any
        // transaction starts.
        if (activity == null) {
            Intrinsics.a("activity");
            throw null;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            throw null;
        }
        // Every call creates a new RalneZoArrowFragment; none is looked up or reused.
        FragmentTransaction t = fm.beginTransaction();
        // add, not replace, leaves any fragment already in the container in place.
        t.add(container, new RalneZoArrowFragment());
        t.commit();
    }

}
