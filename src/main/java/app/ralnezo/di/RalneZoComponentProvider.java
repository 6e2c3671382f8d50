/*
 * Declares the single injection point for the picket fragment, and a static factory that builds
 * the implementation from an AppComponent.
 */
package app.ralnezo.di;

import com.app.core.di.AppComponent;
import app.dialog.Checks;

import j.q.b.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface RalneZoComponentProvider {

    void inject(app.choise.indicate.ui.RalneZoPicketFragment fragment);

    public final static class Factory {

        @NotNull
        public final static RalneZoComponentProvider create(@NotNull AppComponent appComponent) {
            // A null argument ends in a NullPointerException before any component is built.
            if (appComponent == null) {
                Intrinsics.throwParameterIsNullNPE("appComponent");
                throw null;
            }
            Checks.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every call builds a new component object; nothing is cached between calls.
            RalneZoComponentProvider component = new RalneZoComponentImpl(appComponent);
            Intrinsics.checkNotNullExpressionValue(component, "DaggerRalneZoFrag\u2026                 .build()");
            return component;
        }

    }
}
