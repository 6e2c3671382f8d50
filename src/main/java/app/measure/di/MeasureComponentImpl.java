package app.measure.di;

import com.app.core.di.AppComponent;

/**
 * Gives the measurement screens the app component they read their dependencies from.
 */
public final class MeasureComponentImpl implements MeasureComponent {

    public final AppComponent appComponent;

    public MeasureComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
