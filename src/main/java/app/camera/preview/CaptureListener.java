/*
 * A capture callback whose onCaptureCompleted checks session, request and result for null in that
 * order, ends in throw null at the first null one, and otherwise takes no action.
 */
package app.camera.preview;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import j.q.b.Intrinsics;

public final class CaptureListener extends CameraCaptureSession.CaptureCallback {

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        if (session == null) {
            Intrinsics.a("session");
            throw null;
        }
        if (request == null) {
            Intrinsics.a("request");
            throw null;
        }
        if (result == null) {
            Intrinsics.a("result");
            throw null;
        }
    }
}
