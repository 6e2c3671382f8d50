/*
 * Fills a card from an ItemPicket in three ways: a caption built from the picket number, a
 * background colour chosen by the chosen flag, and which of two layouts is shown, decided by
 * whether the picket id is -1. setViewModel and invalidateAll each set one bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * and it writes the views only when bit 1 or bit 2 was set. The constructor maps four views from
 * the root, clears their tags and tags the root with this binding.
 */
package app.binding7;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.choise.model.PicketPojo;
import app.databinding7.R;
import app.picket.model.ItemPicket;

import androidx.databinding.DataBindingComponent;

public class CounterBindingImpl extends CounterBinding {

  public final ConstraintLayout colorLayout;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public long mDirtyFlags;

  public CounterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a four-slot array from the root, and the private constructor reads each
    // slot: 0 is the card, 1 the content layout, 2 the colour layout and 3 the count text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private CounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3]);
    // -1 marks every bit dirty for the moment, but invalidateAll at the end replaces the whole
    // value with 2.
    this.mDirtyFlags = -1;

    this.cardView = ((CardView) bindings[0]);
    cardView.setTag(null);
    this.contentLayout = ((ConstraintLayout) bindings[1]);
    contentLayout.setTag(null);
    this.colorLayout = ((ConstraintLayout) bindings[2]);
    colorLayout.setTag(null);
    this.countText.setTag(null);
    // Tagging the root with this instance lets later binding lookups on the same view return it
    // rather than building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPicket viewModel = this.viewModel;
    Long pchId = null;
    String concatTwoCls0001Id = null;
    int contentLayoutVisibility = 0;
    // Only bits 1 and 2 come from setViewModel and invalidateAll. For example, flags 2 after
    // construction give changedFlags 2 and a full pass, while 0 skips every view write.
    long changedFlags = dirtyFlags & 3L;
    int colorInt;
    int colorLayoutVisibility;
    if (changedFlags != 0) {
      PicketPojo picket;
      boolean isChoised;
      if (viewModel != null) {
        picket = viewModel.picket;
        isChoised = viewModel.isChoised;
      } else {
        isChoised = false;
        picket = null;
      }

      if (changedFlags != 0) {
        if (isChoised) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }

      String pchNum;
      if (picket != null) {
        pchId = picket.id;
        pchNum = picket.num;
      } else {
        pchNum = null;
      }

      ConstraintLayout colorHolder;
      int colorRes;
      if (isChoised) {
        colorHolder = this.colorLayout;
        colorRes = R.color.primaryLightColor;
      } else {
        colorHolder = this.colorLayout;
        colorRes = R.color.materialGray150;
      }
      // Both branches look the colour up through colorLayout, and only the resource differs:
      // primaryLightColor when chosen, materialGray150 otherwise.
      colorInt = ViewDataBinding.getColorFromResource(colorHolder, colorRes);
      // safeUnbox turns a null id into 0. So a null view model or null picket counts as having a
      // picket, because 0 differs from -1.
      long pchIdValue = ViewDataBinding.safeUnbox(pchId);
      // Java string concatenation writes "null" after the prefix when pchNum is null.
      concatTwoCls0001Id = "ПИКЕТ № " + pchNum;
      boolean hasPicket = pchIdValue != -1L;
      boolean noPicket = pchIdValue == -1L;

      if ((dirtyFlags & 3L) != 0) {
        if (hasPicket) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }
      if ((dirtyFlags & 3L) != 0) {
        if (noPicket) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }
      // Exactly one layout ends up visible. With id -1, colorLayout is GONE and
      // contentLayoutVisibility keeps its initial 0 (VISIBLE). With any other id, say 7,
      // colorLayout is VISIBLE and contentLayout is GONE.
      colorLayoutVisibility = hasPicket ? View.VISIBLE : View.GONE;
      // the content layout is only shown while no picket is bound
      if (!noPicket) {
        contentLayoutVisibility = View.GONE;
      }
    } else {
      // These zeros never reach a view, because the writes below are guarded by the same 3 mask.
      colorInt = 0;
      colorLayoutVisibility = 0;
    }

    if ((dirtyFlags & 3L) != 0) {
      this.contentLayout.setVisibility(contentLayoutVisibility);
      // Each pass that gets here builds a new ColorDrawable from the resolved colour int.
      this.colorLayout.setBackground(new ColorDrawable(colorInt));
      this.colorLayout.setVisibility(colorLayoutVisibility);
      TextViewBindingAdapter.setText(this.countText, concatTwoCls0001Id);
    }
  }

  /**
   * The views change only when executeBindings runs later, not during this call.
   */
  @Override public void setViewModel(ItemPicket VieModel) {
    this.viewModel = VieModel;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    // notify observers about the changed variable
    notifyPropertyChanged(5);
    // The id notified above is the same id that setVariable accepts.
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // This binding registers no observables, so every field change is ignored.
    return false;
  }

  @Override public boolean hasPendingBindings() {
    // Returns true from a setViewModel or invalidateAll until executeBindings takes the flags and
    // resets them to 0.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Plain assignment discards any earlier bits. Since 2 lies inside the 3 mask, the next pass
      // rewrites every view.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    // Only id 5 is accepted; the cast throws for a non-null value that is not an ItemPicket. Any
    // other id returns false and changes nothing.
    if (5 == variableId) {
      setViewModel((ItemPicket) variable);
      return true;
    }
    return false;
  }
}
