/*
 * Supplies Dagger with the system CameraManager, fetched from the application context of the
 * AppDependencies the provider returns; each get() call asks the provider and the context again.
 */
package app.camera.di

import android.content.Context
import android.hardware.camera2.CameraManager
import app.binding4.AppDependencies
import dagger.internal.Factory
import javax.inject.Provider

class CameraManagerFactory(
    private val module: CameraModule,
    private val appProvider: Provider<AppDependencies>
) : Factory<CameraManager> {

    override fun get(): CameraManager {
        val app = appProvider.get()
        return requireNotNull(
                app.getApplicationContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        )
    }
}
