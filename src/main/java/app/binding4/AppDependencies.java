/*
 * Gives callers the application Context and the AppComponent instance.
 */
package app.binding4;

import android.content.Context;

import com.app.core.di.AppComponent;

public interface AppDependencies {
    Context getApplicationContext();

    AppComponent getComponent();
}
