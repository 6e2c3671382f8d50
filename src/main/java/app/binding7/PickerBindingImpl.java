/*
 * Binds an ItemPut to a card showing the put name, a picket count hidden while loading, and one of
 * two layouts chosen by whether the put id is -1. Seven views are mapped from the root into an
 * array, and the constructors hand its slots to fields and to the base class. setViewModel sets
 * bit 1 and invalidateAll sets bit 2, each under the lock before requesting a rebind.
 * executeBindings writes the views only when one of those bits is set.
 */
package app.binding7;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.choise.model.PutPojo;
import app.databinding7.ViewIds;
import app.picket.model.ItemPut;

import androidx.databinding.DataBindingComponent;

public class PickerBindingImpl extends PickerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps two view ids to array slots 5 and 6 so that mapBindings stores those views there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tvPicketCountText, 5);
    sViewsWithIds.put(ViewIds.picketIndicate, 6);
  }

  public final ConstraintLayout firstLayout;

  public final CardView cardView;

  // views
  public final ConstraintLayout secondLayout;

  public long mDirtyFlags;

  public PickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 goes to the LinearLayout parameter, 4 to putText, 5 to countText and 3 to
    // picketNumberText. So firstText is slot 4 and secondText is slot 3.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[3]);
    this.mDirtyFlags = -1;

    this.cardView = ((CardView) bindings[0]);
    cardView.setTag(null);
    this.firstLayout = ((ConstraintLayout) bindings[1]);
    firstLayout.setTag(null);
    this.secondLayout = ((ConstraintLayout) bindings[2]);
    secondLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPut viewModel = this.viewModel;
    Long pchId = null;
    String picketCountText = null;
    int firstLayoutVisibility = 0;
    // Mask 3 keeps bits 1 and 2. For example, flags 2 after construction make changedFlags 2 and
    // the whole block runs.
    long changedFlags = dirtyFlags & 3L;
    int firstTextVisibility;
    String putName;
    int secondLayoutVisibility;
    if (changedFlags != 0) {
      boolean picketLoading;
      PutPojo put;
      Integer picketCount;
      if (viewModel != null) {
        picketLoading = viewModel.picketLoading;
        put = viewModel.put;
        picketCount = viewModel.picketCount;
      } else {
        picketCount = null;
        put = null;
        picketLoading = false;
      }

      if (changedFlags != 0) {
        if (picketLoading) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }

      // While loading, firstText (which shows the count below) is GONE; otherwise it is VISIBLE.
      firstTextVisibility = picketLoading ? View.GONE : View.VISIBLE;
      // safeUnbox turns a null count into 0, so a missing model or count shows "0".
      int picketCountInt = ViewDataBinding.safeUnbox(picketCount);
      if (put != null) {
        pchId = put.id;
        putName = put.name;
      } else {
        putName = null;
      }
      picketCountText = String.valueOf(picketCountInt);
      // A null put or id unboxes to 0, not -1, so it counts as having a put: secondLayout shows
      // and firstLayout hides.
      long pchIdValue = ViewDataBinding.safeUnbox(pchId);
      boolean hasPut = pchIdValue != -1L;
      boolean noPut = pchIdValue == -1L;

      if ((dirtyFlags & 3L) != 0) {
        if (hasPut) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
      if ((dirtyFlags & 3L) != 0) {
        if (noPut) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }
      // Example: id -1 gives secondLayout GONE and leaves firstLayout at its initial 0, VISIBLE.
      // Id 12 gives secondLayout VISIBLE and firstLayout GONE.
      secondLayoutVisibility = hasPut ? View.VISIBLE : View.GONE;
      // the first layout is only shown while no put is bound
      if (!noPut) {
        firstLayoutVisibility = View.GONE;
      }
    } else {
      // These defaults are never written, since the view writes below need the same bits.
      putName = null;
      firstTextVisibility = 0;
      secondLayoutVisibility = 0;
    }

    if ((dirtyFlags & 3L) != 0) {
      this.firstLayout.setVisibility(firstLayoutVisibility);
      this.secondLayout.setVisibility(secondLayoutVisibility);
      // The count text goes to firstText, slot 4, and the put name to secondText, slot 3.
      TextViewBindingAdapter.setText(this.firstText, picketCountText);
      this.firstText.setVisibility(firstTextVisibility);
      TextViewBindingAdapter.setText(this.secondText, putName);
    }
  }

  @Override public void setViewModel(ItemPut VieModel) {
    // No view changes here; the stored model is read on the next executeBindings pass.
    this.viewModel = VieModel;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    // notify observers about the changed variable
    notifyPropertyChanged(6);
    // The id notified above is the one setVariable checks.
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // No observable is registered, so no field change triggers a rebind.
    return false;
  }

  @Override public boolean hasPendingBindings() {
    // True from the moment setViewModel or invalidateAll sets a bit until executeBindings clears
    // the flags.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 drops earlier bits but stays inside the 3 mask, so the next pass refreshes
      // every view.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    // Only id 6 is handled. A non-ItemPut value makes the cast throw, and other ids return false.
    if (6 == variableId) {
      setViewModel((ItemPut) variable);
      return true;
    }
    return false;
  }
}
