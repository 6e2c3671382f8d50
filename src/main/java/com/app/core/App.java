/*
 * The Application subclass builds one AppComponentImpl from itself in onCreate; getComponent and
 * component both return that field, which is null if read before onCreate runs.
 */
package com.app.core;

import android.app.Application;

import app.binding4.AppDependencies;

import com.app.core.di.AppComponent;
import com.app.core.di.AppComponentImpl;

/**
 * The application: builds the app's one component when the process starts.
 */
public class App extends Application implements AppDependencies {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponentImpl(this);
    }

    @Override
    public AppComponent getComponent() {
        return appComponent;
    }

    public AppComponent component() {
        return appComponent;
    }
}
