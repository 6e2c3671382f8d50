/*
 * Gives the arrow fragment component. Factory.create first rejects a null AppComponent with
 * Intrinsics, then asks Dagger's checkBuilderRequirement to confirm one is present. It then
 * returns a new ArrowComponentImpl wrapping it on every call, with no module given.
 */
package app.arrow.di;

import com.app.core.di.AppComponent;
import dagger.internal.Preconditions;
import j.q.b.Intrinsics;

public interface ArrowFragmentComponent {

    final class Factory {

        public static final ArrowFragmentComponent create(AppComponent appComponent) {
            if (appComponent == null) {
                Intrinsics.throwParameterIsNullException("appComponent");
                throw null;
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            ArrowComponentImpl component = new ArrowComponentImpl(appComponent, null);
            Intrinsics.checkExpressionValueIsNotNull(component, "DaggerArrowFragmentCompo\u2026                 .build()");
            return component;
        }
    }

}
