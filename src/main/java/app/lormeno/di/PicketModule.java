/*
 * Supplies the page host for the picket feature; getPages returns a new PathFragmentProvider on
 * every call.
 */
package app.lormeno.di;

import app.binding4.component.AppModule;
import app.periphery.FragmentHost;
import app.fragments.PathFragmentProvider;

public final class PicketModule implements PicketDependencies {

    public PicketModule(AppModule appModule) {
    }

    @Override
    public FragmentHost getPages() {
        return new PathFragmentProvider();
    }
}
