package app.arrow.di;

import app.periphery.ActivityCallback;

/**
 * Gives the arrow feature's launcher.
 */
public interface ArrowComponent {
    ActivityCallback createRouter();
}
