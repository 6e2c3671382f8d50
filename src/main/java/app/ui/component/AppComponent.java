/*
 * Adds no members of its own to the ComponentBase contract.
 */
package app.ui.component;

import app.core.common.component.ComponentBase;

public interface AppComponent extends ComponentBase {
}
