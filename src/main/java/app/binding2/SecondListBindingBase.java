/*
 * Holds the station view model and the RecyclerView whose adapter the binding sets from it;
 * subclasses implement setModel to store the model and schedule a rebind.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.arrow.viewmodel.updateinfo.StationViewModel;

public abstract class SecondListBindingBase extends ViewDataBinding {
    public StationViewModel model;
    public final RecyclerView recyclerView;

    public SecondListBindingBase(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(StationViewModel stationViewModel);
}
