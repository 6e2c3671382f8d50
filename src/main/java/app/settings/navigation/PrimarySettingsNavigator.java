/*
 * Opens PrimarySettingsActivity from the given context with an explicit Intent; this one class
 * serves as both the ContextListener and the ShowPrimarySettingsScreenAction for the feature.
 */
package app.settings.navigation;

import android.content.Context;
import android.content.Intent;

import app.periphery.ContextListener;
import com.app.core.actions.ShowPrimarySettingsScreenAction;

import com.zendezo.primarysettings.presentation.activities.PrimarySettingsActivity;

import j.q.b.e_2;

public final class PrimarySettingsNavigator implements ContextListener, ShowPrimarySettingsScreenAction {
    @Override
    public void attach(Context context) {
        // For a null context, throw null raises a NullPointerException, so no activity start is
        // attempted.
        if (context == null) {
            e_2.a("context");
            throw null;
        }
        context.startActivity(new Intent(context, PrimarySettingsActivity.class));
    }
}
