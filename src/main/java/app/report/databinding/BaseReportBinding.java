/*
 * Abstract data-binding base for a layout with a report button and a RecyclerView, bound to a
 * PchViewModel. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding and stores the button and list as final fields. ReportListBinding extends it and
 * fills mViewModel in setViewModel.
 */
package app.report.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.viewmodel.PchViewModel;

public abstract class BaseReportBinding extends ViewDataBinding {

    @NonNull
    public final Button reportButton;

    @NonNull
    public final RecyclerView reportList;

    public PchViewModel mViewModel;

    public BaseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button reportButton, FrameLayout reportLayout, RecyclerView reportList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportButton = reportButton;
        this.reportList = reportList;
    }

    public abstract void setViewModel(@Nullable PchViewModel viewModel);

}
