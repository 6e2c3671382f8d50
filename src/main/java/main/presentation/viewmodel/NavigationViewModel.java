/*
 * Turns bottom-bar selections into destination events. onNavigationItemSelected matches the menu
 * item id against three view ids and calls the matching select method. Each select method writes
 * its destination to the static NavigationHolder.destinationEvent, provided navigationState is not
 * null. Code that observes that field reacts to the change; this class holds no destination
 * itself.
 */
package main.presentation.viewmodel;

import android.view.MenuItem;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.databinding5.ViewIds;
import main.presentation.navigation.NavigationDestination;
import main.presentation.navigation.NavigationHolder;
import main.presentation.navigation.NavigationListener;

import j.q.b.Intrinsics;

public final class NavigationViewModel extends ViewModel implements NavigationListener {
    /**
     * Starts with the shared holder, so the null checks in the select methods pass unless this
     * field is set to null.
     */
    public final ObservableField<NavigationHolder> navigationState = new ObservableField<>(NavigationHolder.instance);

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.a("item");
            throw null;
        }
        // For example, an item whose id is navigation_arrow reaches onArrowSelected and sets
        // destinationEvent to ARROW. An id that matches none of the three changes nothing.
        int itemId = menuItem.getItemId();
        if (itemId == ViewIds.navigation_picket) {
            onPicketSelected();
        } else if (itemId == ViewIds.navigation_measurements) {
            onMeasurementSelected();
        } else if (itemId == ViewIds.navigation_arrow) {
            onArrowSelected();
        }
        // Returning false tells BottomNavigationView not to mark the item as selected. The
        // selection is shown through destinationEvent instead.
        return false;
    }

    @Override
    public void onMeasurementSelected() {
        // Only the null check uses the holder. The write goes to the static field, so every view
        // model instance updates the same destination.
        if ((NavigationHolder) this.navigationState.get() != null) {
            ObservableField<NavigationDestination> destinationEvent = NavigationHolder.destinationEvent;
            if (destinationEvent != null) {
                destinationEvent.set(NavigationDestination.MEASUREMENT);
            }
        }
    }

    @Override
    public void onArrowSelected() {
        // Same pattern as onMeasurementSelected, but with ARROW.
        if ((NavigationHolder) this.navigationState.get() != null) {
            ObservableField<NavigationDestination> destinationEvent = NavigationHolder.destinationEvent;
            if (destinationEvent != null) {
                destinationEvent.set(NavigationDestination.ARROW);
            }
        }
    }

    @Override
    public void onPicketSelected() {
        // Same pattern, with PICKET.
        if ((NavigationHolder) this.navigationState.get() != null) {
            ObservableField<NavigationDestination> destinationEvent = NavigationHolder.destinationEvent;
            if (destinationEvent != null) {
                destinationEvent.set(NavigationDestination.PICKET);
            }
        }
    }
}
