/*
 * Supplies the two indicator launchers: the arrow helper is a ShowFirstFragmentAction and the
 * picket helper a ShowSecondFragmentAction, each new per call.
 */
package app.ralnezo.di;

import app.navigation.actions.ShowFirstFragmentAction;
import app.navigation.actions.ShowSecondFragmentAction;

import app.binding4.component.AppModule;
import app.periphery.ActionHandler;
import app.periphery.ActivityHook;

public final class RalneZoModule implements RalneZoComponent {

    /**
     * The AppModule argument is not kept or read.
     */
    public RalneZoModule(AppModule appModule) {
    }

    @Override
    public ActivityHook provideArrowHelper() {
        return new ShowFirstFragmentAction();
    }

    @Override
    public ActionHandler providePicketHelper() {
        return new ShowSecondFragmentAction();
    }
}
