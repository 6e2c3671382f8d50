/*
 * Adds no members of its own to AppDependencies. It only names the main screen's dependency set.
 */
package main.di;

import app.core.base.di.AppDependencies;

public interface MainScreenDependencies extends AppDependencies {
}
