/*
 * Builds the main-screen component from an AppComponent. Factory.create rejects null, runs a
 * builder requirement check and wraps the AppComponent in a MainComponentImpl.
 */
package main.di;

import com.app.core.di.AppComponent;
import app.dialog.Checks;

import j.q.b.Intrinsics;

public interface MainComponent {

    static final class Factory {

        public static final MainComponent create(AppComponent appComponent) {
            if (appComponent == null) {
                Intrinsics.a("applicationProvider");
                throw null;
            }
            Checks.checkBuilderRequirement(appComponent, AppComponent.class);
            // The builder argument is passed as null, and MainComponentImpl never reads it.
            MainComponentImpl component = new MainComponentImpl(appComponent, null);
            Intrinsics.a(component, "DaggerMainActivityCompon\u2026                 .build()");
            return component;
        }
    }
}
