/*
 * Opens PermissionsActivity as soon as a context is attached, starting it through that context
 * with an explicit Intent.
 */
package app.permissions2;

import android.content.Context;
import android.content.Intent;

import app.periphery.ContextHandler;
import com.app.core.actions.LaunchApplicationAction;

import com.zendezo.permissions.PermissionsActivity;

/** An application context handler. */
public final class PermissionsLauncher implements ContextHandler, LaunchApplicationAction {
    
    /**
     * Each attach call launches the activity again, and nothing is kept from the context.
     */
    @Override
    public void attach(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class));
    }
}
