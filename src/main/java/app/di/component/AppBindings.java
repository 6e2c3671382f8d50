/*
 * Adds no members to DataComponent; AppComponent implements it.
 */
package app.di.component;

import app.binding4.component.DataComponent;

public abstract interface AppBindings extends DataComponent {
}
