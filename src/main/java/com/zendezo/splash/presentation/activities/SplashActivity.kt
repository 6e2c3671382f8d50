/*
 * Shows only its layout: it resolves the launch action from the application component, hands
 * itself to that action and finishes at once.
 */
package com.zendezo.splash.presentation.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.core.App
import com.app.core.actions.LaunchApplicationAction
import com.app.core.di.AppComponent
import com.app.splash.R
import dagger.internal.Preconditions

class SplashActivity : AppCompatActivity() {
    private lateinit var launcher: LaunchApplicationAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val component = (applicationContext as App).getComponent()
        Preconditions.checkBuilderRequirement(component, AppComponent::class.java)
        launcher = Preconditions.checkNotNull(component.getLaunchApplicationAction(), "Cannot return null from a non-@Nullable component method")
        // finish follows attach, so the splash screen does not remain on the back stack.
        launcher.attach(this)
        finish()
    }
}
