package app.di2;

import app.binding4.component.CoreComponent;

import com.zendezo.neva_app.TemplateApp;

/**
 * Application-level component: the CoreComponent accessors plus injection into TemplateApp.
 */
public interface AppComponent extends CoreComponent {

    void inject(TemplateApp application);
}
