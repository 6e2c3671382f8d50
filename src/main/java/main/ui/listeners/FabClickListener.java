/*
 * One click listener class serves all floating menu buttons. Each instance carries a source id,
 * which onClick maps to a FabItem. It then passes that item to the FabViewModel held by the
 * binding. target must really be a MainContentBinding, because onClick casts it.
 */
package main.ui.listeners;

import android.view.View;

import app.ui.binding.FloatingMenuBinding;
import app.ui.binding.MainContentBinding;
import main.presentation.fab.FabItem;
import main.presentation.viewmodel.FabViewModel;

public final class FabClickListener implements View.OnClickListener {
    /**
     * onClick casts this to MainContentBinding, so any other ClickTarget throws
     * ClassCastException.
     */
    public final ClickTarget target;
    public final int sourceId;

    public interface ClickTarget {
    }

    /**
     * sourceId 1 means dictaphone, 2 means text write and 3 means camera. Any other value makes
     * the click do nothing.
     */
    public FabClickListener(ClickTarget target, int sourceId) {
        this.target = target;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        ClickTarget target = this.target;
        int sourceId = this.sourceId;
        FloatingMenuBinding binding = (MainContentBinding) target;
        if (binding == null) {
            throw null;
        }
        // Each FAB button reports its own source id; map it to the matching item.
        FabViewModel viewModel;
        FabItem fabItem;
        if (sourceId == 1) {
            // If the binding has no view model yet, the click is ignored and no action is
            // dispatched.
            viewModel = binding.mViewModel;
            if (viewModel == null) {
                return;
            }
            fabItem = FabItem.DICTAPHONE;
        } else if (sourceId == 2) {
            viewModel = binding.mViewModel;
            if (viewModel == null) {
                return;
            }
            fabItem = FabItem.TEXT_WRITE;
        } else if (sourceId == 3) {
            viewModel = binding.mViewModel;
            if (viewModel == null) {
                return;
            }
            fabItem = FabItem.CAMERA;
        } else {
            return;
        }
        // For example, sourceId 3 gives CAMERA, whose ordinal is 0, so FabViewModel calls onCamera
        // on its FabActions.
        viewModel.dispatchFabAction(fabItem);
    }
}
