package app.binding4;

import android.content.Context;

import app.core.common.component.CoreComponent;

/**
 * Gives callers the application context and the core component.
 */
public interface AppDependencies {
    Context getApplicationContext();

    CoreComponent getComponent();
}
