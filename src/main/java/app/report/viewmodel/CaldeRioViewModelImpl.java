/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package app.report.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CaldeRioViewModelImpl extends ViewModel {
}
