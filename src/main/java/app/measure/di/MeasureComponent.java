package app.measure.di;

import com.app.core.di.AppComponent;
import app.dialog.Checks;

public interface MeasureComponent {

    final class Factory {

        /**
         * Each call builds a new component over the given app component.
         */
        public static MeasureComponent create(AppComponent appComponent) {
            Checks.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MeasureComponentImpl(appComponent);
        }
    }
}
