/*
 * Connects floating action button choices to MainActivity. Camera switches the activity into
 * camera state through setCameraState. Dictaphone and text write only show the "not supported in
 * this version" toast and change no state.
 */
package main.presentation.permissions;

import com.zendezo.main.presentation.activities.MainActivity;

import app.track.core.callback.StringCallback;
import app.databinding5.StringIds;
import main.presentation.fab.FabActions;

import j.q.b.Intrinsics;

public final class FabActionCallbacks implements FabActions {
    public final MainActivity activity;

    public FabActionCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onDictaphone() {
        StringCallback toaster = this.activity.getToaster();
        // onTextWrite shows this same message, so the two actions give the user identical
        // feedback.
        String string = this.activity.getString(StringIds.not_supported_this_version);
        Intrinsics.a(string, "getString(R.string.not_supported_this_version)");
        toaster.onText(string);
    }

    @Override
    public void onCamera() {
        // No permission check happens here. Anything the camera needs is left to the activity's
        // setCameraState.
        this.activity.setCameraState();
    }

    @Override
    public void onTextWrite() {
        StringCallback toaster = this.activity.getToaster();
        String string = this.activity.getString(StringIds.not_supported_this_version);
        Intrinsics.a(string, "getString(R.string.not_supported_this_version)");
        toaster.onText(string);
    }
}
