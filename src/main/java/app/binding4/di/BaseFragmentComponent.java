package app.binding4.di;

import app.periphery.ContextSetup;

/**
 * A feature component that hands out the navigator opening its screen.
 */
public interface BaseFragmentComponent {
    ContextSetup getNavigator();
}
