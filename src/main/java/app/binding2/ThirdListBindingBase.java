/*
 * Holds the report view model and the RecyclerView whose adapter the binding sets from it;
 * subclasses implement setModel to store the model and schedule a rebind.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.arrow.viewmodel.updateinfo.ReportViewModel;

public abstract class ThirdListBindingBase extends ViewDataBinding {
    public ReportViewModel model;
    public final RecyclerView recyclerView;

    public ThirdListBindingBase(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(ReportViewModel reportViewModel);
}
