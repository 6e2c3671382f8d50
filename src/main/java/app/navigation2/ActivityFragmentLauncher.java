/*
 * Places a new ConnectStateFragment into the given container of an activity through a fragment
 * transaction.
 */
package app.navigation2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.connect.ui.ConnectStateFragment;

import app.periphery.ActionCallback;

import j.q.b.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivityFragmentLauncher implements ActionCallback{

    @Override
    public void show(@NotNull AppCompatActivity mainActivity, int contentViewId) {
        if (mainActivity != null) {
           FragmentManager fm = mainActivity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // add, not replace: each call stacks another instance in the container, and commit
            // schedules the transaction instead of running it at once.
            ft.add(contentViewId, new ConnectStateFragment());
            ft.commit();
        } else {
            Intrinsics.throwParameterIsNullNPE("activity");
            throw null;
        }
    }
}
