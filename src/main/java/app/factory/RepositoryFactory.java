/*
 * Supplies ActivityEvent objects: each createRepository() call returns a new FragmentLauncher, and
 * the AppModule argument is not stored.
 */
package app.factory;

import app.binding4.component.AppModule;
import app.periphery.ActivityEvent;
import app.ui.fragment.FragmentLauncher;

public final class RepositoryFactory implements RepositorySource {

    public RepositoryFactory(final AppModule appModule) {
    }

    @Override
    public ActivityEvent createRepository() {
        return new FragmentLauncher();
    }
}
