/*
 * Holds the AppComponent handed over by DisplayFragmentComponentFactory.Creator, which constructs
 * it with a null Builder; the builder argument is not kept.
 */
package app.talrabex.di;

import com.app.core.di.AppComponent;

public final class DaggerDisplayFragmentComponent implements DisplayFragmentComponentFactory {
    public final AppComponent applicationComponent;

    public DaggerDisplayFragmentComponent(AppComponent applicationComponent, Builder builder) {
        this.applicationComponent = applicationComponent;
    }

    /** The generated builder; the factory passes none. */
    public static final class Builder {
    }
}
