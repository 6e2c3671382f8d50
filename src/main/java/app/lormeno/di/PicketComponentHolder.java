/*
 * Entry point for building the picket dependency graph. create delegates to Factory, which rejects
 * a null AppComponent, runs Checks.checkBuilderRequirement on it and wraps it in a
 * PicketComponentImpl. Callers then pass each report fragment to the matching inject overload.
 */
package app.lormeno.di;

import com.app.core.di.AppComponent;
import app.dialog.Checks;
import j.q.b.Intrinsics;
import app.picket.gallery.PicketInfoReportFragment;
import app.picket.gallery.PicketPchReportFragment;
import app.picket.gallery.PicketPutReportFragment;

public interface PicketComponentHolder {

    static PicketComponentHolder create(AppComponent applicationProvider) {
        return Factory.create(applicationProvider);
    }

    void inject(PicketPchReportFragment fragment);

    void inject(PicketPutReportFragment fragment);

    void inject(PicketInfoReportFragment fragment);

    final class Factory {
        public static final PicketComponentHolder create(AppComponent applicationProvider) {
            if (applicationProvider == null) {
                Intrinsics.a("applicationProvider");
                throw null;
            }
            Checks.checkBuilderRequirement(applicationProvider, AppComponent.class);
            // The builder argument is null here; the constructor ignores it and keeps only the
            // application component.
            PicketComponentImpl component = new PicketComponentImpl(applicationProvider, null);
            Intrinsics.a(component, "DaggerLormeNoFragmentCo\u2026                 .build()");
            return component;
        }
    }
}
