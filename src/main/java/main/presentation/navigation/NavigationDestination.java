/*
 * Screens the main activity can switch to. PICKET, MEASUREMENT and ARROW store their bottom-bar
 * menu item id in iconRes. SCAN, CAMERA, FILEMANAGER and SECURITY use the masked constructor,
 * which leaves iconRes null.
 */
package main.presentation.navigation;

import app.databinding5.ViewIds;

public enum NavigationDestination {
    PICKET(Integer.valueOf(ViewIds.navigation_picket)),
    MEASUREMENT(Integer.valueOf(ViewIds.navigation_measurements)),
    ARROW(Integer.valueOf(ViewIds.navigation_arrow)),
    SCAN(null, 1),
    CAMERA(null, 1),
    FILEMANAGER(null, 1),
    SECURITY(null, 1);
    
    public final Integer iconRes;

    // Default-argument form: bit 0 of the mask leaves iconRes null.
    private NavigationDestination(Integer num, int defaultsMask) {
        this.iconRes = (defaultsMask & 1) != 0 ? null : num;
    }

    private NavigationDestination(Integer num) {
        this.iconRes = num;
    }
}
