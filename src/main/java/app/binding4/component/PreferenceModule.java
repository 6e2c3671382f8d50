package app.binding4.component;

import app.periphery.FragmentHost;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface PreferenceModule {
    FragmentHost getDatabase();
}
