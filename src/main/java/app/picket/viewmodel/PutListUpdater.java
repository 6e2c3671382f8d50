/*
 * Callback that stores a received list in PicketPutViewModel's rowsState. The stored value is
 * fetched from the raw ObservableField and compared by reference. The identical list object is
 * therefore left alone, while any other list, even with equal contents, replaces it. A null list
 * is refused first.
 */
package app.picket.viewmodel;

import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutListUpdater extends Lambda implements Function1 {
    public final PicketPutViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List it = (List)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        PicketPutViewModel picketPutViewModel = this.owner;
        List object = it;
        ObservableField bindableField = picketPutViewModel.rowsState;
        List value = object;
        Object fragment = bindableField.get();
        if (value != fragment) {
            bindableField.set(value);
        }
        return Unit.INSTANCE;
    }

    public PutListUpdater(PicketPutViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
