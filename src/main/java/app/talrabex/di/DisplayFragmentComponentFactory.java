/*
 * Declares the factory type and its Creator, which checks the given AppComponent and wraps it in a
 * DaggerDisplayFragmentComponent, the only implementation constructed here.
 */
package app.talrabex.di;

import com.app.core.di.AppComponent;
import app.dialog.Checks;

import j.q.b.e_2;

public interface DisplayFragmentComponentFactory {

    final class Creator {
        /**
         * A null applicationProvider never reaches the constructor: throw null raises a
         * NullPointerException right after e_2.a is called.
         */
        public final static DisplayFragmentComponentFactory create(AppComponent applicationProvider) {
            if (applicationProvider == null) {
                e_2.a("applicationProvider");
                throw null;
            }
            Checks.checkBuilderRequirement(applicationProvider, AppComponent.class);

            DisplayFragmentComponentFactory displayFragmentComponentFactory = new DaggerDisplayFragmentComponent(applicationProvider, null);
            e_2.a(displayFragmentComponentFactory, "DaggerTalraBexFragmentC\u2026                 .build()");
            return displayFragmentComponentFactory;
        }
    }
}
