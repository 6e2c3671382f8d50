/*
 * Marker type that only extends FragmentComponent and declares no members of its own.
 */
package app.di.dialog;

import com.app.core.component.FragmentComponent;

public interface CreateDialogComponent extends FragmentComponent {
}
