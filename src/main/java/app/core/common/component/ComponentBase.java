package app.core.common.component;

import app.periphery.ActionCallback;

/**
 * Hands out the action that app.ui.component.AppComponentImpl builds.
 */
public interface ComponentBase {
    ActionCallback actionCallback();
}
