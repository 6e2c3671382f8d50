/*
 * Shows a DatabaseDisplayFragment in a window kept awake, with an up button that acts as back.
 * onCreate sets the layout, hands the App component to DisplayFragmentComponentFactory.Creator
 * before any fragment is added, creates the helper, then adds the fragment and sets the action
 * bar.
 */
package com.zendezo.talrabex.presentation.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.app.core.App
import com.zendezo.talrabex.R
import app.talrabex.di.DisplayFragmentComponentFactory
import app.talrabex.navigation.DatabaseDisplayHelper
import app.database.ui.DatabaseDisplayFragment

class DatabaseDisplayActivity : AppCompatActivity() {
    lateinit var database: DatabaseDisplayHelper

    override fun onSupportNavigateUp(): Boolean {
        // Routing up through the back dispatcher makes it run the same registered back callbacks
        // as the system back button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.database_display_activity)

        // This throws ClassCastException if the application class is not App.
        val dependencies = applicationContext as App
        DisplayFragmentComponentFactory.Creator.create(dependencies.getComponent())

        database = DatabaseDisplayHelper()

        // Only add the fragment on first creation; after recreation it is restored by the fragment manager
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.container, DatabaseDisplayFragment())
                commit()
            }

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setTitle(getString(R.string.database))
        }
    }
}
