/*
 * Concrete binding that pushes an ObjectInformationViewModel's picket and arrow data into the
 * card's TextViews and decides which views are visible. setViewModel and the two ObservableField
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots those bits, clears them, and recomputes only what the set bits
 * require. Inside that pass, bits above the low four are raised on the fly to record which side of
 * each null check applied, so later sections read just the fields the visible views need. When an
 * arrow is present it takes precedence over the picket for the container's visibility and the
 * detail text.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.R;
import app.viewmodel2.ObjectInformationViewModel;
import app.model.ArrowInformation;
import app.model.PicketInformation;

public class ObjectCardBinding extends ItemBindingBase {

    /**
     * Maps the ids of the five views that carry no expression to fixed slots 16–20 of the 21-entry
     * array that mapBindings fills. The private constructor's casts depend on this numbering.
     */
    public static final SparseIntArray tagIds = new SparseIntArray();
    static {
        tagIds.put(R.id.card, 16);
        tagIds.put(R.id.objectInfoShort, 17);
        tagIds.put(R.id.imageView, 18);
        tagIds.put(R.id.objectInfoLong, 19);
        tagIds.put(R.id.imageViewDetails, 20);
    }

    /**
     * mapBindings walks root and returns a 21-slot array, which the private constructor then
     * unpacks into typed fields.
     */
    public ObjectCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, tagIds));
    }
    private ObjectCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as localFieldCount because two observables are registered: picketInfo as local
        // field 0 and arrowInfo as 1. Each cast picks a fixed slot; for example, slot 0 becomes
        // the root container and slot 15 becomes stageLabel. Any change to the slot numbering
        // would therefore hand views to the wrong fields.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the binding tags do not
        // stay on them.
        this.container.setTag(null);
        this.detailValue.setTag(null);
        this.colorLabel.setTag(null);
        this.depthLabel.setTag(null);
        this.heightLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.sizeLabel.setTag(null);
        this.stageLabel.setTag(null);
        this.subtitleValue.setTag(null);
        this.summaryLabel.setTag(null);
        this.summaryValue.setTag(null);
        this.titleLabel.setTag(null);
        this.titleValue.setTag(null);
        this.typeLabel.setTag(null);
        this.weightLabel.setTag(null);
        this.widthLabel.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view. invalidateAll
        // must come last, after every field is assigned, because it requests the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. Bit 3 alone matches every
                // low-bit mask that executeBindings tests (0xf, 0xd, 0xe), so the next pass writes
                // all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 11 is the id this binding uses for its view-model variable, the same id that
        // setViewModel passes to notifyPropertyChanged. Other ids return false, so callers learn
        // the variable is not part of this layout. A value that is not an
        // ObjectInformationViewModel throws ClassCastException.
        if (variableId == 11) {
            setViewModel((ObjectInformationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ObjectInformationViewModel viewModel) {
        // The reference is stored before bit 2 is raised, so executeBindings, which reads
        // viewModel only after clearing the flags, sees the new model. Observers on the old
        // model's fields are swapped later through updateRegistration, not here.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to updateRegistration: 0 is picketInfo and 1 is
        // arrowInfo. Returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged(fieldId);
            case 1 :
                return onDetailsChanged(fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(int fieldId) {
        // fieldId 0 is the library's id for a change of the whole object, which is what an
        // ObservableField reports when set is called. Any other id is ignored and yields false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDetailsChanged(int fieldId) {
        // Same rule as onStatusChanged, but raises bit 1, which executeBindings reads through the
        // 0xe arrow masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObjectInformationViewModel currentViewModel = viewModel;
        ObservableField<PicketInformation> picketInfo;
        PicketInformation picket;
        String picketNum;
        ObservableField<ArrowInformation> arrowInfo;
        ArrowInformation arrow;
        boolean hasArrow;
        boolean noArrow;
        String arrowNum;
        boolean hasPicket;
        String stationName;
        String arrowTitle;
        String putName;
        // 0xf means any low bit is set. 0xd (bits 0, 2, 3) means the picket must be re-read, and
        // 0xe (bits 1, 2, 3) means the arrow must be. Example: if only arrowInfo fired, dirtyFlags
        // is 0x2, 0x2 & 0xd is 0, and the picket section is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            long picketDirtyFlags = dirtyFlags & 0xdL;
            if (picketDirtyFlags != 0) {
                if (currentViewModel != null) {
                    picketInfo = currentViewModel.picketInfo;
                } else {
                    picketInfo = null;
                }
                // Registers picketInfo as local field 0 so its later changes reach onFieldChange.
                // With a null view model, picketInfo and picket stay null and every picket view
                // ends up GONE.
                updateRegistration(0, picketInfo);
                if (picketInfo != null) {
                    picket = picketInfo.get();
                } else {
                    picket = null;
                }
                hasPicket = picket != null;
                if (picketDirtyFlags != 0) {
                    // With a picket, bits 0x80, 0x800000000 and 0x80000000000 ask later sections
                    // to null-check pchName, picketNum and putName. Without a picket, those checks
                    // are skipped and the views are hidden in the picketChanged step.
                    if (hasPicket) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800000000L | 0x80000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400000000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (hasPicket) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if (picket != null) {
                    picketNum = picket.picketNum;
                    putName = picket.putName;
                } else {
                    picketNum = null;
                    putName = null;
                }
            } else {
                picketInfo = null;
                picket = null;
                picketNum = null;
                putName = null;
                hasPicket = false;
            }
            // The arrow is fetched whenever any low bit is set, not only under 0xe. The container
            // and way-name choice below depend on whether an arrow exists, even when only the
            // picket changed.
            if (currentViewModel != null) {
                arrowInfo = currentViewModel.arrowInfo;
            } else {
                arrowInfo = null;
            }
            updateRegistration(1, arrowInfo);
            if (arrowInfo != null) {
                arrow = arrowInfo.get();
            } else {
                arrow = null;
            }
            long arrowDirtyFlags = dirtyFlags & 0xeL;
            if (arrowDirtyFlags != 0) {
                if (arrow != null) {
                    stationName = arrow.stationName;
                    arrowNum = arrow.arrowNum;
                } else {
                    stationName = null;
                    arrowNum = null;
                }
                // Joins a fixed prefix with arrowNum. The result is shown only when the arrow and
                // its arrowNum are both non-null; see arrowTitleVisibility.
                arrowTitle = "СПТ №" + arrowNum;
            } else {
                arrowTitle = null;
                stationName = null;
                arrowNum = null;
            }
            hasArrow = arrow != null;
            noArrow = arrow == null;
            if (arrowDirtyFlags != 0) {
                if (hasArrow) {
                    // With an arrow, these bits schedule the null checks of relsType (0x20), podr
                    // (0x800), arrowMark (0x2000), arrowType (0x80000), pred (0x8000000000) and
                    // stationName (0x800000000000). Bit 0x200 leads on to the arrowNum check
                    // through 0x200000000000.
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L | 0x2000L | 0x80000L | 0x8000000000L | 0x800000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400L | 0x1000L | 0x40000L | 0x4000000000L | 0x400000000000L;
                }
            }
            // Splits the arrow and no-arrow cases. Bit 0x4000000, and bit 0x2000000 raised just
            // below, later make the picket be read for container visibility and way name. Bit
            // 0x1000000 selects the arrow's way name instead.
            if ((dirtyFlags & 0xfL) != 0) {
                if (hasArrow) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= hasArrow ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (noArrow) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            arrowTitle = null;
            hasArrow = false;
            picketInfo = null;
            picket = null;
            picketNum = null;
            putName = null;
            arrowInfo = null;
            arrow = null;
            stationName = null;
            arrowNum = null;
            hasPicket = false;
            noArrow = false;
        }

        // stationName visibility is computed only when an arrow exists; the no-arrow case is
        // forced to GONE in the arrowChanged step.
        long stationNameFlag = dirtyFlags & 0x800000000000L;
        int stationNameVisibility;
        if (stationNameFlag != 0) {
            boolean hasStationName = stationName != null;
            if (stationNameFlag != 0) {
                dirtyFlags |= hasStationName ? 0x200000000L : 0x100000000L;
            }
            stationNameVisibility = hasStationName ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            stationNameVisibility = 0;
        }

        int relsTypeVisibility;
        String picketWayName;
        int arrowTypeVisibility;
        String arrowWayName;
        int podrVisibility;
        int picketVisibility;
        int predVisibility;
        int arrowNumVisibility;
        int arrowMarkVisibility;
        // The mask covers every bit that needs a field read: 0x6000000 (no arrow, use the picket)
        // and the arrow detail bits. Example: arrowInfo becomes null while a picket exists.
        // dirtyFlags starts as 0x2, so the picket section above was skipped. noArrow then raises
        // 0x2000000 and 0x4000000, so this block re-reads picketInfo. picketVisibility becomes
        // VISIBLE, and the container stays shown with the picket's way name.
        if ((dirtyFlags & 0x208007082820L) != 0) {
            if ((dirtyFlags & 0x6000000L) != 0) {
                if (currentViewModel != null) {
                    picketInfo = currentViewModel.picketInfo;
                }
                updateRegistration(0, picketInfo);
                if (picketInfo != null) {
                    picket = picketInfo.get();
                }
                // The picket's way name is needed only in the no-arrow case (0x2000000), because
                // the arrow's way name wins otherwise.
                if ((dirtyFlags & 0x2000000L) != 0 && picket != null) {
                    picketWayName = picket.wayName;
                } else {
                    picketWayName = null;
                }
                // picketVisibility decides the container when there is no arrow: VISIBLE with a
                // picket, GONE with neither.
                if ((dirtyFlags & 0x4000000L) != 0) {
                    hasPicket = picket != null;
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (hasPicket) {
                            dirtyFlags = dirtyFlags | 0x80L | 0x800000000L | 0x80000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x40L | 0x400000000L | 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        dirtyFlags |= hasPicket ? 0x2000000000L : 0x1000000000L;
                    }
                    picketVisibility = hasPicket ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    picketVisibility = 0;
                }
            } else {
                picketWayName = null;
                picketVisibility = 0;
            }
            // Each arrow field follows the same pattern. Its bit is present only when an arrow
            // exists, and its view is VISIBLE if the field is non-null and GONE otherwise.
            if ((dirtyFlags & 0x208001082820L) != 0) {
                if (currentViewModel != null) {
                    arrowInfo = currentViewModel.arrowInfo;
                }
                updateRegistration(1, arrowInfo);
                if (arrowInfo != null) {
                    arrow = arrowInfo.get();
                }
                long relsTypeFlag = dirtyFlags & 0x20L;
                if (relsTypeFlag != 0) {
                    boolean hasRelsType = (arrow != null ? arrow.relsType : null) != null;
                    if (relsTypeFlag != 0) {
                        dirtyFlags |= hasRelsType ? 0x800000L : 0x400000L;
                    }
                    relsTypeVisibility = hasRelsType ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    relsTypeVisibility = 0;
                }
                long arrowNumFlag = dirtyFlags & 0x200000000000L;
                if (arrowNumFlag != 0) {
                    boolean hasArrowNum = (arrow != null ? arrow.arrowNum : arrowNum) != null;
                    if (arrowNumFlag != 0) {
                        dirtyFlags |= hasArrowNum ? 0x20000000L : 0x10000000L;
                    }
                    arrowNumVisibility = hasArrowNum ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    arrowNumVisibility = 0;
                }
                long arrowTypeFlag = dirtyFlags & 0x80000L;
                if (arrowTypeFlag != 0) {
                    String arrowType;
                    if (arrow != null) {
                        arrowType = arrow.arrowType;
                    } else {
                        arrowType = null;
                    }
                    boolean hasArrowType = arrowType != null;
                    if (arrowTypeFlag != 0) {
                        dirtyFlags |= hasArrowType ? 0x80000000L : 0x40000000L;
                    }
                    arrowTypeVisibility = hasArrowType ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    arrowTypeVisibility = 0;
                }
                long predFlag = dirtyFlags & 0x8000000000L;
                if (predFlag != 0) {
                    String pred;
                    if (arrow != null) {
                        pred = arrow.pred;
                    } else {
                        pred = null;
                    }
                    boolean hasPred = pred != null;
                    if (predFlag != 0) {
                        dirtyFlags |= hasPred ? 0x200000L : 0x100000L;
                    }
                    predVisibility = hasPred ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    predVisibility = 0;
                }
                long arrowMarkFlag = dirtyFlags & 0x2000L;
                if (arrowMarkFlag != 0) {
                    String arrowMark;
                    if (arrow != null) {
                        arrowMark = arrow.arrowMark;
                    } else {
                        arrowMark = null;
                    }
                    boolean hasArrowMark = arrowMark != null;
                    if (arrowMarkFlag != 0) {
                        dirtyFlags |= hasArrowMark ? 0x2000000000000L : 0x1000000000000L;
                    }
                    arrowMarkVisibility = hasArrowMark ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    arrowMarkVisibility = 0;
                }
                long podrFlag = dirtyFlags & 0x800L;
                if (podrFlag != 0) {
                    String podr;
                    if (arrow != null) {
                        podr = arrow.podr;
                    } else {
                        podr = null;
                    }
                    boolean hasPodr = podr != null;
                    if (podrFlag != 0) {
                        dirtyFlags |= hasPodr ? 0x20000L : 0x10000L;
                    }
                    podrVisibility = hasPodr ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    podrVisibility = 0;
                }
                // The arrow's way name is read only under 0x1000000, that is, when an arrow
                // exists.
                if ((dirtyFlags & 0x1000000L) != 0 && arrow != null) {
                    arrowWayName = arrow.wayName;
                } else {
                    arrowWayName = null;
                }
            } else {
                arrowNumVisibility = 0;
                arrowWayName = null;
                arrowTypeVisibility = 0;
                podrVisibility = 0;
                predVisibility = 0;
                relsTypeVisibility = 0;
                arrowMarkVisibility = 0;
            }
        } else {
            picketWayName = null;
            arrowWayName = null;
            relsTypeVisibility = 0;
            picketVisibility = 0;
            arrowNumVisibility = 0;
            arrowTypeVisibility = 0;
            podrVisibility = 0;
            predVisibility = 0;
            arrowMarkVisibility = 0;
        }

        // Detail visibilities stay 0 when their bits were not raised, so without an arrow this
        // step forces every arrow-only view to GONE. A 0 in an else branch is only a placeholder.
        // It is never applied, because each setter below runs under the same mask as the value it
        // uses.
        long arrowChanged = dirtyFlags & 0xeL;
        if (arrowChanged != 0) {
            if (!hasArrow) {
                relsTypeVisibility = android.view.View.GONE;
            }
            if (!hasArrow) {
                podrVisibility = android.view.View.GONE;
            }
            if (!hasArrow) {
                arrowMarkVisibility = android.view.View.GONE;
            }
            if (!hasArrow) {
                arrowTypeVisibility = android.view.View.GONE;
            }
            if (!hasArrow) {
                predVisibility = android.view.View.GONE;
            }
            if (!hasArrow) {
                stationNameVisibility = android.view.View.GONE;
            }
        } else {
            relsTypeVisibility = 0;
            stationNameVisibility = 0;
            arrowTypeVisibility = 0;
            podrVisibility = 0;
            predVisibility = 0;
            arrowMarkVisibility = 0;
        }

        String wayName;
        int containerVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // the arrow's way name wins over the picket's one
            wayName = noArrow ? picketWayName : arrowWayName;
            // Example: with no arrow and no picket, picketVisibility is GONE, so the whole
            // container is hidden. Any arrow shows the container regardless of the picket.
            containerVisibility = hasArrow ? android.view.View.VISIBLE : picketVisibility;
        } else {
            wayName = null;
            containerVisibility = 0;
        }
        // Title views show only with an arrow whose arrowNum is non-null. arrowNumVisibility
        // carries the arrowNum test, and the next step forces GONE when there is no arrow.
        int arrowNumTitleVisibility = (dirtyFlags & 0x200L) != 0 ? hasArrow ? arrowNumVisibility : android.view.View.GONE : 0;
        int arrowTitleVisibility;
        if (arrowChanged != 0) {
            arrowTitleVisibility = !hasArrow ? android.view.View.GONE : arrowNumTitleVisibility;
        } else {
            arrowTitleVisibility = 0;
        }

        // pchName, putName and picketNum are each null-checked only when the matching picket bit
        // was raised at the start of the pass.
        long pchNameFlag = dirtyFlags & 0x80L;
        int pchNameVisibility;
        if (pchNameFlag != 0) {
            boolean hasPchName = (picket != null ? picket.pchName : null) != null;
            if (pchNameFlag != 0) {
                dirtyFlags |= hasPchName ? 0x8000L : 0x4000L;
            }
            pchNameVisibility = hasPchName ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            pchNameVisibility = 0;
        }
        long putNameFlag = dirtyFlags & 0x80000000000L;
        int putNameVisibility;
        if (putNameFlag != 0) {
            boolean hasPutName = putName != null;
            if (putNameFlag != 0) {
                dirtyFlags |= hasPutName ? 0x8000000000000L : 0x4000000000000L;
            }
            putNameVisibility = hasPutName ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            putNameVisibility = 0;
        }
        long picketNumFlag = dirtyFlags & 0x800000000L;
        int picketNumVisibility;
        if (picketNumFlag != 0) {
            boolean hasPicketNum = picketNum != null;
            if (picketNumFlag != 0) {
                dirtyFlags |= hasPicketNum ? 0x20000000000L : 0x10000000000L;
            }
            picketNumVisibility = hasPicketNum ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            picketNumVisibility = 0;
        }
        // Without a picket, all picket views are forced GONE regardless of the per-field checks.
        // With one, the putName and picketNum views follow their own null tests.
        long picketChanged = dirtyFlags & 0xdL;
        int picketNumTextVisibility;
        int putNameTextVisibility;
        if (picketChanged != 0) {
            if (!hasPicket) {
                pchNameVisibility = android.view.View.GONE;
            }
            putNameTextVisibility = !hasPicket ? android.view.View.GONE : putNameVisibility;
            picketNumTextVisibility = !hasPicket ? android.view.View.GONE : picketNumVisibility;
        } else {
            pchNameVisibility = 0;
            picketNumTextVisibility = 0;
            putNameTextVisibility = 0;
        }

        // Only the groups whose masks are set get written. A picketInfo change (0x1) updates the
        // container, the detail text and the picket views, but leaves the arrow views untouched
        // because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xfL) != 0) {
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.detailValue, wayName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.stageLabel.setVisibility(arrowMarkVisibility);
            this.titleLabel.setVisibility(podrVisibility);
            this.sizeLabel.setVisibility(arrowTypeVisibility);
            this.weightLabel.setVisibility(predVisibility);
            this.colorLabel.setVisibility(relsTypeVisibility);
            // stationName and arrowTitle are each written to two views with matching visibility;
            // the other arrow fields only switch the visibility of their labels.
            TextViewBindingAdapter.setText(this.summaryLabel, stationName);
            this.summaryLabel.setVisibility(stationNameVisibility);
            TextViewBindingAdapter.setText(this.summaryValue, stationName);
            this.summaryValue.setVisibility(stationNameVisibility);
            TextViewBindingAdapter.setText(this.titleValue, arrowTitle);
            this.titleValue.setVisibility(arrowTitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleValue, arrowTitle);
            this.subtitleValue.setVisibility(arrowTitleVisibility);
        }
        // picketNum and putName each go to two views; pchName controls only widthLabel's
        // visibility.
        if (picketChanged != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, picketNum);
            this.nameLabel.setVisibility(picketNumTextVisibility);
            TextViewBindingAdapter.setText(this.typeLabel, picketNum);
            this.typeLabel.setVisibility(picketNumTextVisibility);
            this.widthLabel.setVisibility(pchNameVisibility);
            TextViewBindingAdapter.setText(this.heightLabel, putName);
            this.heightLabel.setVisibility(putNameTextVisibility);
            TextViewBindingAdapter.setText(this.depthLabel, putName);
            this.depthLabel.setVisibility(putNameTextVisibility);
        }
    }
    // bit 0: picketInfo, bit 1: arrowInfo, bit 2: viewModel, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
