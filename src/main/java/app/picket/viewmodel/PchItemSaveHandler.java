/*
 * Callback that takes a saved PutPojo and writes its name into the owning PicketListViewModel's
 * statusState. A null item is refused by the null-check helper before the field is touched.
 */
package app.picket.viewmodel;

import app.choise.model.PutPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PchItemSaveHandler extends Lambda implements Function1 {
    public final PicketListViewModel owner;

    @Override
    public final Object invoke(Object input) {
        PutPojo it = (PutPojo)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        this.owner.statusState.set(it.name);
        return Unit.INSTANCE;
    }

    public PchItemSaveHandler(PicketListViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
