package app.arrow.di;

import app.core.di.ComponentBase;

/**
 * Marks the arrow feature's component and adds no members beyond ComponentBase.
 */
public interface ArrowComponent extends ComponentBase {
}
