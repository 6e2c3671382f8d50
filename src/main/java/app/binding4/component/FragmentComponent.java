package app.binding4.component;

import app.periphery.FragmentCallback;
import app.periphery.FragmentListener;
import app.periphery.FragmentNotifier;
import app.periphery.FragmentObserver;
import app.periphery.FragmentWatcher;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface FragmentComponent {
    FragmentListener getNetworkClient();

    FragmentWatcher getCacheStore();

    FragmentNotifier getSessionStore();

    FragmentCallback getEventBus();

    FragmentObserver getConfigStore();
}
