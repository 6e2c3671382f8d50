/*
 * Adds one callback for each bottom-bar destination to the bottom navigation listener.
 * NavigationViewModel calls them from onNavigationItemSelected.
 */
package main.presentation.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface NavigationListener extends BottomNavigationView.OnNavigationItemSelectedListener {
    void onArrowSelected();

    void onMeasurementSelected();

    void onPicketSelected();
}
