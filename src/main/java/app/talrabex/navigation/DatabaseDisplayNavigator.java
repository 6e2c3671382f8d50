/*
 * Opens the database display screen. attach first rejects a null context, then builds an explicit
 * Intent for DatabaseDisplayActivity from the given Context and starts it immediately.
 */
package app.talrabex.navigation;

import android.content.Context;
import android.content.Intent;

import app.periphery.ContextSetup;

import com.zendezo.talrabex.presentation.activities.DatabaseDisplayActivity;

import j.q.b.e_2;

public final class DatabaseDisplayNavigator implements ContextSetup {
    @Override
    public void attach(Context context) {
        if (context == null) {
            e_2.a("context");
            throw null;
        }
        Intent intent = new Intent(context, DatabaseDisplayActivity.class);
        context.startActivity(intent);
    }
}
