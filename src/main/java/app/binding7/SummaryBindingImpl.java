/*
 * Binds an ItemPch to a card showing the name, a picket count and a put count, plus one of two
 * layouts chosen by whether the id is -1. Each count is hidden while its own loading flag is set.
 * Ten views are mapped from the root, and the constructors spread the array slots between fields
 * and the base class. setViewModel sets bit 1 and invalidateAll sets bit 2, and executeBindings
 * updates the views only when one of those bits is set.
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

import app.choise.model.PredPojo;
import app.databinding7.ViewIds;
import app.picket.model.ItemPch;

import androidx.databinding.DataBindingComponent;

public class SummaryBindingImpl extends SummaryBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps four view ids to array slots 6 to 9 so that mapBindings stores those views there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tvPutCountText, 6);
    sViewsWithIds.put(ViewIds.putIndicate, 7);
    sViewsWithIds.put(ViewIds.tvPicketCountText, 8);
    sViewsWithIds.put(ViewIds.picketIndicate, 9);
  }

  public final CardView cardView;

  // views
  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public long mDirtyFlags;

  public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 9 and 7 fill the layout parameters, and text parameters one to five take slots 3, 5,
    // 8, 4 and 6. So firstText is slot 3, secondText slot 5 and thirdText slot 4.
    super(bindingComponent, root, 0, (LinearLayout) bindings[9],
        (LinearLayout) bindings[7],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[8],
        (TextView) bindings[4],
        (TextView) bindings[6]);
    this.mDirtyFlags = -1;

    this.cardView = ((CardView) bindings[0]);
    cardView.setTag(null);
    this.firstLayout = ((ConstraintLayout) bindings[1]);
    firstLayout.setTag(null);
    this.secondLayout = ((ConstraintLayout) bindings[2]);
    secondLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPch viewModel = this.viewModel;
    Long pchId = null;
    String pchName = null;
    int firstLayoutVisibility = 0;
    // Mask 3 picks out bits 1 and 2. Flags 2 after construction, for example, give changedFlags 2
    // and a full pass.
    long changedFlags = dirtyFlags & 3L;
    int thirdTextVisibility;
    int secondTextVisibility;
    String putCountText;
    String picketCountText;
    int secondLayoutVisibility;
    if (changedFlags != 0) {
      boolean putLoading;
      PredPojo pch;
      boolean picketLoading;
      Integer putCount;
      Integer picketCount;
      if (viewModel != null) {
        putLoading = viewModel.putLoading;
        pch = viewModel.pch;
        picketLoading = viewModel.picketLoading;
        putCount = viewModel.putCount;
        picketCount = viewModel.picketCount;
      } else {
        picketCount = null;
        pch = null;
        putCount = null;
        putLoading = false;
        picketLoading = false;
      }

      if (changedFlags != 0) {
        if (putLoading) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        }
      }
      if ((dirtyFlags & 3L) != 0) {
        if (picketLoading) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }

      // putLoading hides thirdText, which holds the put count, and picketLoading hides secondText,
      // which holds the picket count. The two flags work independently.
      thirdTextVisibility = putLoading ? View.GONE : View.VISIBLE;
      secondTextVisibility = picketLoading ? View.GONE : View.VISIBLE;
      // safeUnbox gives 0 for a null count, so each count shows "0" when the model or value is
      // missing.
      int putCountInt = ViewDataBinding.safeUnbox(putCount);
      int picketCountInt = ViewDataBinding.safeUnbox(picketCount);
      if (pch != null) {
        pchName = pch.name;
        pchId = pch.id;
      } else {
        pchName = null;
      }
      putCountText = String.valueOf(putCountInt);
      picketCountText = String.valueOf(picketCountInt);
      // A null pch or id unboxes to 0 rather than -1, so it counts as chosen: secondLayout shows
      // and firstLayout hides.
      long pchIdValue = ViewDataBinding.safeUnbox(pchId);
      boolean hasPch = pchIdValue != -1L;
      boolean noPch = pchIdValue == -1L;

      if ((dirtyFlags & 3L) != 0) {
        if (hasPch) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }
      if ((dirtyFlags & 3L) != 0) {
        if (noPch) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }
      // Example: id -1 gives secondLayout GONE and keeps firstLayout at its initial 0, VISIBLE. Id
      // 3 gives secondLayout VISIBLE and firstLayout GONE.
      secondLayoutVisibility = hasPch ? View.VISIBLE : View.GONE;
      // the first layout is only shown while nothing is chosen
      if (!noPch) {
        firstLayoutVisibility = View.GONE;
      }
    } else {
      // These defaults never reach a view, because the writes below use the same mask.
      picketCountText = null;
      putCountText = null;
      thirdTextVisibility = 0;
      secondTextVisibility = 0;
      secondLayoutVisibility = 0;
    }

    if ((dirtyFlags & 3L) != 0) {
      this.firstLayout.setVisibility(firstLayoutVisibility);
      this.secondLayout.setVisibility(secondLayoutVisibility);
      // The name goes to firstText, the picket count to secondText and the put count to thirdText.
      // Each count's visibility is set right after its text.
      TextViewBindingAdapter.setText(this.firstText, pchName);
      TextViewBindingAdapter.setText(this.secondText, picketCountText);
      this.secondText.setVisibility(secondTextVisibility);
      TextViewBindingAdapter.setText(this.thirdText, putCountText);
      this.thirdText.setVisibility(thirdTextVisibility);
    }
  }

  @Override public void setViewModel(ItemPch VieModel) {
    // The views change only on the next executeBindings pass, not here.
    this.viewModel = VieModel;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    // notify observers about the changed variable
    notifyPropertyChanged(4);
    // The id notified above is the one setVariable checks.
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // No observable is registered, so every field change is ignored.
    return false;
  }

  @Override public boolean hasPendingBindings() {
    // Returns true from the moment setViewModel or invalidateAll sets a bit until executeBindings
    // clears the flags.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 discards earlier bits but lies inside the 3 mask, so every view is rewritten
      // on the next pass.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    // Only id 4 is handled. A value that is not an ItemPch makes the cast throw, and other ids
    // return false.
    if (4 == variableId) {
      setViewModel((ItemPch) variable);
      return true;
    }
    return false;
  }
}
