package com.app.core.component;

import app.periphery.FragmentCallback;
import app.periphery.FragmentListener;
import app.periphery.FragmentNotifier;
import app.periphery.FragmentObserver;
import app.periphery.FragmentWatcher;

/**
 * Hands out the actions that show the five create dialogs.
 */
public interface FragmentComponent {
    FragmentListener listener();

    FragmentWatcher watcher();

    FragmentNotifier notifier();

    FragmentCallback callback();

    FragmentObserver observer();
}
