/*
 * Routes the user to the first setup step that is still missing: authorization, then way choice,
 * then the main screen. onCreate takes the settings store and the main-screen action from the
 * component and picks the step once. While the activity is resumed, a preference listener reruns
 * the choice whenever the user key or the way key changes. A fragment that saves either value
 * therefore moves the flow forward.
 */
package com.zendezo.primarysettings.presentation.activities

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.core.App
import com.app.core.actions.ShowMainScreenAction
import app.track.data.AppSettings
import com.app.primarysettings.R
import app.settings.di.DaggerPrimarySettingsComponent
import app.settings.di.PrimarySettingsComponent
import app.auth.choice.AuthorizationFragment
import app.auth.choice.WayChoiceFragment
import dagger.internal.Preconditions

class PrimarySettingsActivity: AppCompatActivity() {

    private lateinit var pref: AppSettings
    private lateinit var showMainMainScreenAction: ShowMainScreenAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.primary_settings_activity)
        val component = PrimarySettingsComponent.Factory.create((applicationContext as App).getComponent()) as DaggerPrimarySettingsComponent
        pref = Preconditions.checkNotNull(component.appComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method")
        showMainMainScreenAction = Preconditions.checkNotNull(component.appComponent.getShowMainScreenAction(), "Cannot return null from a non-@Nullable component method")
        Preconditions.checkNotNull(component.appComponent.getAutoSyncAction(), "Cannot return null from a non-@Nullable component method")
        // After recreation the fragment manager restores the current fragment, so the step is
        // chosen only on a fresh start, which avoids replacing that fragment.
        if (savedInstanceState == null) {
            showNextScreen()
        }
    }

    private fun showNextScreen() {
        // A user id of -1 shows authorization. Otherwise a way id of -1 shows way choice.
        // Anything else opens the main screen and finishes.
        if (pref.getUserId() == -1L) {
            supportFragmentManager.beginTransaction().replace(R.id.container, AuthorizationFragment()).commit()
        } else if (pref.getWayId() == -1L) {
            supportFragmentManager.beginTransaction().replace(R.id.container, WayChoiceFragment()).commit()
        } else {
            showMainMainScreenAction.attach(this)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        pref.getPrefs().unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // This is paired with onPause, so the listener fires only while this activity is in the
        // foreground.
        pref.getPrefs().registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * The listener is held in a field because SharedPreferences keeps listeners only weakly, and
     * an inline lambda could be collected and stop firing.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == pref.getUserKey() || key == pref.getWayKey()) showNextScreen()
    }
}
