package app.binding4.component;

import app.periphery.FragmentHolder;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface FileModule {
    FragmentHolder getAuthSource();
}
