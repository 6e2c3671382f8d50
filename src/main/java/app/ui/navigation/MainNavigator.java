/*
 * Opens MainActivity from the given context each time attach is called.
 */
package app.ui.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.periphery.ContextBinder;
import com.app.core.actions.ShowMainScreenAction;

import com.zendezo.main.presentation.activities.MainActivity;

import j.q.b.Intrinsics;

public final class MainNavigator implements ContextBinder, ShowMainScreenAction {
    @Override
    public void attach(@Nullable Context context) {
        // A null context never reaches startActivity: if the helper returns, throw null raises a
        // NullPointerException itself.
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }

        context.startActivity(new Intent(context, MainActivity.class));
    }
}
