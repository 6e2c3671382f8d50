package app.camera.di;

import app.binding4.component.AppModule;
import app.periphery.DialogHandler;
import app.camera.di.navigation.CameraNavigator;

public final class CameraComponentImpl implements CameraComponent {

    public CameraComponentImpl(AppModule appModule) {
    }

    /**
     * Provides navigator.
     *
     * @return navigator that opens the camera screen
     */
    @Override
    public DialogHandler getNavigator() {
        // Returns a new navigator on each call; it keeps no state.
        return new CameraNavigator();
    }
}
