/*
 * Walks the user through two runtime permission groups in order, Bluetooth first and then
 * location, and once both are fully granted starts the primary settings screen through the
 * injected action and closes itself. onCreate resolves that action and the root view, then either
 * moves straight to checkPermissions or asks for the Bluetooth pair. The Bluetooth result arrives
 * in onRequestPermissionsResult under code 1 and, on success, calls checkPermissions.
 * checkPermissions handles the location pair the same way under code 2. For each group the
 * activity either shows an indefinite Snackbar with a rationale or issues the system request.
 */
package com.zendezo.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.core.App
import com.app.core.actions.ShowPrimarySettingsScreenAction
import com.app.core.di.AppComponent
import app.permissions.FirstPermissionClickListener
import com.app.permissions.R
import app.permissions.SecondPermissionClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.internal.Preconditions

class PermissionsActivity: AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
    private lateinit var view: View
    private lateinit var showPrimarySettingsScreenAction:ShowPrimarySettingsScreenAction

    companion object {
        /**
         * Both arrays are read by index 0 and 1 in the rationale checks, so each must keep exactly
         * two entries.
         */
        @JvmField val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        @JvmField val BLUETOOTH_PERMISSIONS = arrayOf(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)
        val appComponent = (applicationContext as App).getComponent()
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        // This must be assigned before the permission checks below, because checkPermissions can
        // call attach on it right away.
        showPrimarySettingsScreenAction = Preconditions.checkNotNull(appComponent.getShowPrimarySettingsScreenAction(), "Cannot return null from a non-@Nullable component method")
        // view anchors every Snackbar in this class, so it also has to be set before either
        // permission branch runs.
        view = findViewById(R.id.permissions_layout)
        var allPermissionsHas = true
        for (permission in BLUETOOTH_PERMISSIONS)
            // The and operator does not short-circuit, so every permission is checked, and the
            // flag stays true only if all of them are granted.
            allPermissionsHas = allPermissionsHas and (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)

        if (allPermissionsHas) checkPermissions()
        else {
            val showRationale1 = ActivityCompat.shouldShowRequestPermissionRationale(this, BLUETOOTH_PERMISSIONS[0])
            val showRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(this, BLUETOOTH_PERMISSIONS[1])
            if (showRationale1 || showRationale2) {
                Snackbar.make(view, R.string.permission_bluetooth_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, FirstPermissionClickListener(this)).show()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // onRequestPermissionsResult matches request code 1 and continues with the
                // location step.
                requestPermissions(BLUETOOTH_PERMISSIONS, 1)
            }
        }
    }

    fun checkPermissions() {
        var allPermissionsHas = true
        for (permission in LOCATION_PERMISSIONS)
            allPermissionsHas = allPermissionsHas and (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)

        if (allPermissionsHas) {
            showPrimarySettingsScreenAction.attach(this)
            finish()
        }
        else {
            val showRationale1 = ActivityCompat.shouldShowRequestPermissionRationale(this, LOCATION_PERMISSIONS[0])
            val showRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(this, LOCATION_PERMISSIONS[1])
            if (showRationale1 || showRationale2) {
                Snackbar.make(view, R.string.permission_location_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, SecondPermissionClickListener(this)).show()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // onRequestPermissionsResult matches code 2 and runs the final step.
                requestPermissions(LOCATION_PERMISSIONS, 2)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Success needs at least one grant and no -1 (PERMISSION_DENIED). For example, [0, 0]
            // proceeds, [0, -1] fails, and an empty array from a cancelled request also fails.
            2 -> if (grantResults.contains(PackageManager.PERMISSION_GRANTED) && !grantResults.contains(-1)) {
                Snackbar.make(view, R.string.permision_available_location, Snackbar.LENGTH_SHORT).show()
                showPrimarySettingsScreenAction.attach(this)
                finish()
            } else
                Snackbar.make(view, R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show()
            1 -> if (grantResults.contains(PackageManager.PERMISSION_GRANTED) && !grantResults.contains(-1)) {
                Snackbar.make(view, R.string.permision_available_bluetooth, Snackbar.LENGTH_SHORT).show()
                // This re-enters the location step instead of finishing, so a granted Bluetooth
                // pair still needs location before the activity moves on.
                checkPermissions()
            } else
                Snackbar.make(view, R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
