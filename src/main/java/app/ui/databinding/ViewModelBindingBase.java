package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PageViewModel;

/**
 * Base class for data bindings that have a variable called viewModel
 */
public abstract class ViewModelBindingBase extends ViewDataBinding {

    /**
     * Public and possibly null until setViewModel runs; subclasses read it when rebinding.
     */
    public PageViewModel viewModel;

    /**
     * @param bindingComponent The binding component
     * @param root             The root
     * @param localFieldCount  The local field count
     */
    public ViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each layout binding decides which of its dirty flags a new view model marks.
     */
    public abstract void setViewModel(PageViewModel viewModel);
}
