/*
 * Holds floating action button state and forwards each chosen FabItem to the assigned FabActions.
 * navigationState starts with the shared NavigationHolder, and fabEnabled starts false. fabActions
 * has to be assigned from outside before taps do anything.
 */
package main.presentation.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import main.presentation.fab.FabActions;
import main.presentation.fab.FabItem;
import main.presentation.navigation.NavigationHolder;

import j.q.b.Intrinsics;

public final class FabViewModel extends ViewModel {
    public final ObservableField<NavigationHolder> navigationState = new ObservableField<>(NavigationHolder.instance);
    public final ObservableBoolean fabEnabled = new ObservableBoolean(false);
    /**
     * Assigned by outside code. While it is null, dispatchFabAction drops every item without an
     * error.
     */
    public FabActions fabActions;

    public final void dispatchFabAction(FabItem fabItem) {
        if (fabItem == null) {
            Intrinsics.a("fabItem");
            throw null;
        }
        FabActions fabActions = this.fabActions;
        if (fabActions != null) {
            // Ordinal 0 is CAMERA and calls onCamera, 1 is DICTAPHONE and calls onDictaphone, and
            // 2 is TEXT_WRITE and calls onTextWrite. Any other ordinal returns without a call.
            int i = fabItem.ordinal();
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        fabActions.onTextWrite();
                        return;
                    }
                    return;
                }
                fabActions.onDictaphone();
                return;
            }
            fabActions.onCamera();
        }
    }
}
