/*
 * Digital zoom in whole-number steps for the first camera the manager lists. The constructor reads
 * that camera's maximum digital zoom. zoomIn and zoomOut move the level between 1 and that maximum
 * and return a crop rectangle inside the sensor's active array, or null at either limit. Each
 * level shrinks the crop by a tenth of the spare width and height.
 */
package app.camera.zoom;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import j.q.b.e_2;

public final class CameraZoomController implements ZoomController {

    public CameraZoomController(CameraManager cameraManager) {
        try {
            if (cameraManager == null) {
                e_2.a("mCameraManager");
                throw null;
            }
            // Uses the first id in the list, so an empty list throws; getCameraCharacteristics'
            // checked CameraAccessException is rethrown by the catch.
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraManager.getCameraIdList()[0]);
            e_2.a(cameraCharacteristics, "mCameraManager.getCamera\u2026aManager.cameraIdList[0])");
            this.characteristics = cameraCharacteristics;
            Object maxDigitalZoom = this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (maxDigitalZoom == null) {
                e_2.a();
                throw null;
            }

            this.maxZoom = ((Number) maxDigitalZoom).floatValue();
            // The lowest level; zoomOut never goes below it.
            this.zoomLevel = 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Rect zoomOut() {
        if (this.zoomLevel > 1) {
            return this.computeCropRect(--this.zoomLevel, this.getActiveArraySize());
        } else {
            return null;
        }
    }

    @Override
    public Rect getCropRect() {
        return this.computeCropRect(this.zoomLevel, this.getActiveArraySize());
    }

    @Override
    public Rect zoomIn() {
        // The int level is compared with the float maximum, so with a maximum of 2.5 the level can
        // reach 3 before zoomIn returns null.
        if (this.zoomLevel < this.maxZoom) {
            return this.computeCropRect(++this.zoomLevel, this.getActiveArraySize());
        } else {
            return null;
        }
    }

    @Override
    public int getZoomLevel() {
        return this.zoomLevel;
    }

    public final Rect computeCropRect(int zoomLevel, Rect mSensorSize) {
        float minCropWidth = (float) mSensorSize.width() / this.maxZoom;
        float minCropHeight = (float) mSensorSize.height() / this.maxZoom;
        float horizontalRange = (float) mSensorSize.width() - minCropWidth;
        float verticalRange = (float) mSensorSize.height() - minCropHeight;
        float horizontalStep = horizontalRange / (float) 10;
        float level = (float) zoomLevel;
        // Example with a 4000 by 3000 array and maxZoom 4: the spare width is 3000 and the spare
        // height 2250, giving steps of 300 and 225. Level 1 gives left 300 and top 225, and level
        // 4 gives 1200 and 900. Each offset is capped at half the spare range, so the crop is
        // never smaller than the array size divided by maxZoom.
        int left = (int) Math.min(horizontalStep * level, horizontalRange / 2f);
        int top = (int) Math.min(verticalRange / (float) 10 * level, verticalRange / 2f);
        // align the offsets down to a multiple of 4
        left -= left & 3;
        // For example, top 225 becomes 224 because 225 & 3 is 1, while left 300 stays as it is.
        top -= top & 3;
        // The same offsets are taken from both sides, so the crop stays centred in the array's
        // width and height.
        return new Rect(left, top, mSensorSize.width() - left, mSensorSize.height() - top);
    }

    public final Rect getActiveArraySize() {
        // Read from the characteristics on every call.
        Object activeArraySize = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (activeArraySize == null) {
            e_2.a();
            throw null;
        } else {
            return (Rect) activeArraySize;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final float maxZoom;
    public int zoomLevel;
    public final CameraCharacteristics characteristics;
}
