package app.track.di;

import app.periphery.ActivityStep;

/**
 * A feature component that hands out the step which shows its screen.
 */
public interface BaseComponent {
    ActivityStep createRouter();
}
