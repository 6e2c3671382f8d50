package app.ralnezo.di;

import app.periphery.ActionHandler;
import app.periphery.ActivityHook;

/**
 * Gives the two choice indicators' launchers.
 */
public interface RalneZoComponent {
    ActivityHook provideArrowHelper();

    ActionHandler providePicketHelper();
}
