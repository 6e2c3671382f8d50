/*
 * Hands out the arrow feature's launcher; each createRouter call returns a new FragmentLauncher,
 * so callers never share one.
 */
package app.arrow.di;

import app.navigation.FragmentLauncher;
import app.binding4.component.AppModule;
import app.periphery.ActivityCallback;

public final class ArrowComponentStub implements ArrowComponent {

    public ArrowComponentStub(AppModule appModule) {
    }

    @Override
    public ActivityCallback createRouter() {
        return new FragmentLauncher();
    }
}
