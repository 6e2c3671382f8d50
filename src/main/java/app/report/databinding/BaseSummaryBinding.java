/*
 * Abstract data-binding base for a layout with a report button and a RecyclerView, bound to a
 * ReportListViewModel. The constructor passes the binding component, root view and local field
 * count up to ViewDataBinding and keeps the button and list as final fields. SummaryBinding
 * extends it and fills mViewModel in setViewModel.
 */
package app.report.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.viewmodel.ReportListViewModel;

public abstract class BaseSummaryBinding extends ViewDataBinding {

    @NonNull
    public final Button reportButton;

    @NonNull
    public final RecyclerView reportList;

    public ReportListViewModel mViewModel;

    public BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button reportButton, FrameLayout reportLayout, RecyclerView reportList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportButton = reportButton;
        this.reportList = reportList;
    }

    public abstract void setViewModel(@Nullable ReportListViewModel viewModel);

}
