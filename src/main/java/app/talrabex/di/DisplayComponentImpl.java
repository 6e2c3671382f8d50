/*
 * Implements DisplayFragmentComponent by returning a new DatabaseDisplayNavigator on every
 * getNavigator call; the AppModule passed to the constructor is not stored.
 */
package app.talrabex.di;

import app.binding4.component.AppModule;
import app.periphery.ContextSetup;
import app.talrabex.navigation.DatabaseDisplayNavigator;

public final class DisplayComponentImpl implements DisplayFragmentComponent {
    public DisplayComponentImpl(AppModule appModule) {
    }

    @Override
    public ContextSetup getNavigator() {
        return new DatabaseDisplayNavigator();
    }
}
