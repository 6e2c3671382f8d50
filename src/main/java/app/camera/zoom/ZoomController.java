package app.camera.zoom;

import android.graphics.Rect;

/**
 * Zoom moves in whole steps. A null result means a limit was reached, the level did not change,
 * and there is no crop to apply.
 */
public interface ZoomController {

    /**
     * Decrease zoom level.
     *
     * @return decreased crop rect or null if the zoom level is already minimal
     */
    Rect zoomOut();

    /**
     * Get crop rect by current zoom level.
     *
     * @return crop rect by current zoom level
     */
    Rect getCropRect();

    /**
     * Increase zoom level.
     *
     * @return increased crop rect or null if the zoom level is already maximal
     */
    Rect zoomIn();

    /**
     * Get current zoom level.
     *
     * @return current zoom level
     */
    int getZoomLevel();
}
