/*
 * Abstract data-binding holder for the object card layout. It keeps final references to the root
 * ConstraintLayout and fifteen TextViews, plus a public viewModel field, and leaves setViewModel
 * to the concrete binding. The constructor hands bindingComponent, rootView and localFieldCount to
 * ViewDataBinding, then stores the views that a subclass has already pulled from the inflated
 * layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ObjectInformationViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView detailValue;

    public final TextView colorLabel;

    public final TextView depthLabel;

    public final TextView heightLabel;

    public final TextView nameLabel;

    public final TextView sizeLabel;

    public final TextView stageLabel;

    public final TextView subtitleValue;

    public final TextView summaryLabel;

    public final TextView summaryValue;

    public final TextView titleLabel;

    public final TextView titleValue;

    public final TextView typeLabel;

    public final TextView weightLabel;

    public final TextView widthLabel;

    /**
     * Written by setViewModel in ObjectCardBinding and read once per executeBindings pass. While
     * it is null, that pass hides every view it updates, because both observable fields resolve to
     * null.
     */
    public ObjectInformationViewModel viewModel;

    public ItemBindingBase(Object bindingComponent, View rootView, int localFieldCount,
        CardView card, ImageView imageView, ImageView imageViewDetails,
        ConstraintLayout objectInfoLong, ConstraintLayout objectInfoShort,
        ConstraintLayout container, TextView stageLabel, TextView titleLabel, TextView nameLabel,
        TextView typeLabel, TextView sizeLabel, TextView weightLabel, TextView widthLabel,
        TextView heightLabel, TextView depthLabel, TextView colorLabel, TextView summaryLabel,
        TextView summaryValue, TextView titleValue, TextView subtitleValue, TextView detailValue) {
        // localFieldCount sizes the library's table of observed fields; ObjectCardBinding passes
        // 2, one for its picketInfo registration and one for its arrowInfo registration.
        super(bindingComponent, rootView, localFieldCount);
        this.container = container;
        this.detailValue = detailValue;
        this.colorLabel = colorLabel;
        this.depthLabel = depthLabel;
        this.heightLabel = heightLabel;
        this.nameLabel = nameLabel;
        this.sizeLabel = sizeLabel;
        this.stageLabel = stageLabel;
        this.subtitleValue = subtitleValue;
        this.summaryLabel = summaryLabel;
        this.summaryValue = summaryValue;
        this.titleLabel = titleLabel;
        this.titleValue = titleValue;
        this.typeLabel = typeLabel;
        this.weightLabel = weightLabel;
        this.widthLabel = widthLabel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(ObjectInformationViewModel viewModel);
}
