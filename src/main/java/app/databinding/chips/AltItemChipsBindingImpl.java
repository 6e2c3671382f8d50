/*
 * Keeps four chips in a horizontal strip in step with four observable string fields of a
 * RalneZoPicketViewModel. setItem, setVariable and each field change set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the fields whose bits are set, and pushes text and visibility into the matching chips. Slots map
 * subTitle to thirdChip, mainTitle to firstChip, updatedDate to fourthChip and statusText to
 * secondChip. A chip shows only while its field holds a non-null string.
 */
package app.databinding.chips;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.choise.viewmodel.RalneZoPicketViewModel;

import com.google.android.material.chip.Chip;

public class AltItemChipsBindingImpl extends AltItemChipsBinding {
    // bits 1, 2, 4, 8: observed fields 0-3; 16: item changed; 32: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * The root scroll view, taken from index 0 of the mapped views; the code here only clears its
     * tag.
     */
    public final HorizontalScrollView mboundView0;

    public AltItemChipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views from the root, and the private constructor unpacks them
        // by index from the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AltItemChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields. Chips are not taken in array order: index 1
        // becomes firstChip, 3 secondChip, 2 thirdChip and 4 fourthChip, so a change to the
        // layout's view order must be matched here.
        super(bindingComponent, root, 4, (Chip)bindings[1], (Chip)bindings[3], (Chip)bindings[2], (Chip)bindings[4]);
        this.mboundView0 = (HorizontalScrollView)bindings[0];
        this.mboundView0.setTag(null);
        this.firstChip.setTag(null);
        this.secondChip.setTag(null);
        this.thirdChip.setTag(null);
        this.fourthChip.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from its view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 with bit 32, so the first pass binds every chip.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String itemSubtitleGet = null;
        String itemTitleGet = null;
        String updatedDateGet = null;
        String statusTextGet = null;
        // Zero is View.VISIBLE, but these defaults never reach a chip, because each apply block
        // below uses the same mask as the block that computes its value.
        int firstChipVisibility = 0;
        int secondChipVisibility = 0;
        int thirdChipVisibility = 0;
        int fourthChipVisibility = 0;
        RalneZoPicketViewModel item = this.mItem;
        // 63 covers bits 1 to 32. Each field block tests its own bit plus 16 and 32. For example,
        // 49 is 32 + 16 + 1, so the subtitle block runs on a full invalidation, a new item, or a
        // slot 0 change. If only the title changed, the flags are 2 and only the mask-50 block
        // runs.
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<String> itemSubtitle;
                // A null model gives a null field, so the slot is registered with null, the text
                // stays null and the chip is hidden.
                if (item != null) {
                    itemSubtitle = item.subTitle;
                } else {
                    itemSubtitle = null;
                }

                // Registering slot 0 routes later subTitle changes to onFieldChange with index 0,
                // which sets bit 1 and brings this block back.
                this.updateRegistration(0, itemSubtitle);
                if (itemSubtitle != null) {
                    itemSubtitleGet = itemSubtitle.get();
                }

                boolean itemSubtitleGetNotNull = itemSubtitleGet != null;
                if ((dirtyFlags & 49L) != 0L) {
                    if (itemSubtitleGetNotNull) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // Any non-null string, even an empty one, makes the chip VISIBLE; only null gives
                // GONE.
                thirdChipVisibility = itemSubtitleGetNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<String> itemTitle;
                if (item != null) {
                    itemTitle = item.mainTitle;
                } else {
                    itemTitle = null;
                }

                this.updateRegistration(1, itemTitle);
                if (itemTitle != null) {
                    itemTitleGet = itemTitle.get();
                }

                boolean itemTitleGetNotNull = itemTitleGet != null;
                if ((dirtyFlags & 50L) != 0L) {
                    if (itemTitleGetNotNull) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                firstChipVisibility = itemTitleGetNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> updatedDate;
                if (item != null) {
                    updatedDate = item.updatedDate;
                } else {
                    updatedDate = null;
                }

                this.updateRegistration(2, updatedDate);
                if (updatedDate != null) {
                    updatedDateGet = updatedDate.get();
                }

                boolean updatedDateGetNotNull = updatedDateGet != null;
                if ((dirtyFlags & 52L) != 0L) {
                    if (updatedDateGetNotNull) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                fourthChipVisibility = updatedDateGetNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> statusText;
                if (item != null) {
                    statusText = item.statusText;
                } else {
                    statusText = null;
                }

                this.updateRegistration(3, statusText);
                if (statusText != null) {
                    statusTextGet = statusText.get();
                }

                boolean statusTextGetNotNull = statusTextGet != null;
                if ((dirtyFlags & 56L) != 0L) {
                    if (statusTextGetNotNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                secondChipVisibility = statusTextGetNotNull ? View.VISIBLE : View.GONE;
            }
        }

        // Each chip is written under the mask of the field that feeds it; firstChip takes
        // mainTitle through mask 50.
        if ((dirtyFlags & 50L) != 0L) {
            this.firstChip.setVisibility(firstChipVisibility);
            this.firstChip.setChipText(itemTitleGet);
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.secondChip.setVisibility(secondChipVisibility);
            this.secondChip.setChipText(statusTextGet);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.thirdChip.setVisibility(thirdChipVisibility);
            this.thirdChip.setChipText(itemSubtitleGet);
        }

        if ((52L & dirtyFlags) != 0L) {
            this.fourthChip.setVisibility(fourthChipVisibility);
            this.fourthChip.setChipText(updatedDateGet);
        }

    }

    @Override
    public void setItem(RalneZoPicketViewModel Item) {
        // The model is stored before bit 16 is set, so the scheduled pass reads the new model and
        // re-registers all four slots against its fields.
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        // 11 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i1) {
        // i is the registration slot and i1 the property id. Only property id 0 marks anything
        // dirty, and an unknown slot returns false.
        switch(i) {
            case 0:
                ObservableField<String> field = (ObservableField)object;
                return this.onFirstFieldChanged(i1);
            case 1:
                field = (ObservableField)object;
                return this.onSecondFieldChanged(i1);
            case 2:
                field = (ObservableField)object;
                return this.onThirdFieldChanged(i1);
            case 3:
                field = (ObservableField)object;
                return this.onFourthFieldChanged(i1);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 and returns true, meaning a rebind is owed, only for property id 0.
     */
    public final boolean onFirstFieldChanged(int among) {
        switch(among) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onSecondFieldChanged(int among) {
        switch(among) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onThirdFieldChanged(int among) {
        switch(among) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onFourthFieldChanged(int among) {
        switch(among) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, so this stays true from a change until
            // executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment suffices, because bit 32 alone selects every block, so other
            // pending bits would add nothing.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false and leaves mItem unchanged.
        if (variableId == 11) {
            setItem((RalneZoPicketViewModel) variable);
            return true;
        }
        return false;
    }
}
