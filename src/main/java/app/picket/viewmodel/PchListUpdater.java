/*
 * Callback that stores a received list in PicketPchViewModel's rowsState. The raw
 * ObservableField's value is compared by reference. Posting the very list already stored therefore
 * leaves the field untouched, while a new list with equal contents replaces it. A null list is
 * refused first.
 */
package app.picket.viewmodel;

import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PchListUpdater extends Lambda implements Function1 {
    public final PicketPchViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List it = (List)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        PicketPchViewModel picketPchViewModel = this.owner;
        List value = it;
        ObservableField bindableField = picketPchViewModel.rowsState;
        List list1 = value;
        Object list2 = bindableField.get();
        if (list1 != list2) {
            bindableField.set(list1);
        }
        return Unit.INSTANCE;
    }

    public PchListUpdater(PicketPchViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
