/*
 * Shared holder of the current destination. destinationEvent starts at MEASUREMENT and is written
 * through the static field by the view models and permission callbacks. instance is the value that
 * view models keep in navigationState.
 */
package main.presentation.navigation;

import androidx.databinding.ObservableField;

public final class NavigationHolder {
    public static final NavigationHolder instance = new NavigationHolder();
    public static final ObservableField<NavigationDestination> destinationEvent;

    static {
        ObservableField<NavigationDestination> bindableField = new ObservableField<>();
        bindableField.set(NavigationDestination.MEASUREMENT);
        destinationEvent = bindableField;
    }
}
