package app.di2;

import app.binding4.component.CoreComponent;

import com.app.core.App;

/**
 * Application-level component: the CoreComponent accessors plus injection into App.
 */
public interface AppComponent extends CoreComponent {

    void inject(App application);
}
