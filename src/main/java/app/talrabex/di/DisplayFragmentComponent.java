/*
 * Declares the display fragment component as a BaseFragmentComponent that adds no members of its
 * own.
 */
package app.talrabex.di;

import app.binding4.di.BaseFragmentComponent;

public interface DisplayFragmentComponent extends BaseFragmentComponent {
}
