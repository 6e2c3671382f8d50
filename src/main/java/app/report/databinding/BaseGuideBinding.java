/*
 * Abstract data-binding base for a layout with a RecyclerView, bound to a CaldeRioViewModel. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and keeps the list as reportList. Subclasses implement setViewModel and decide how mViewModel is
 * filled.
 */
package app.report.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.viewmodel.CaldeRioViewModel;

public abstract class BaseGuideBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reportList;

    public CaldeRioViewModel mViewModel;

    public BaseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonReportsMenu, FrameLayout buttonReportMenuLayout, Guideline guideline,
            FrameLayout layoutReportsMenu, RecyclerView reports) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RecyclerView arrives as the reports parameter and is exposed under the name
        // reportList.
        this.reportList = reports;
    }

    /**
     * Null is accepted. How the CaldeRioViewModel is bound is up to subclasses.
     */
    public abstract void setViewModel(@Nullable CaldeRioViewModel viewModel);

}
