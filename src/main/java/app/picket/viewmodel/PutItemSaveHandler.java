/*
 * Callback that writes the name of a saved PredPojo into PicketPutViewModel's statusState. A null
 * item is refused first, and the field is set every time without comparing against its current
 * value.
 */
package app.picket.viewmodel;

import app.choise.model.PredPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutItemSaveHandler extends Lambda implements Function1 {
    public final PicketPutViewModel owner;

    @Override
    public final Object invoke(Object input) {
        PredPojo it = (PredPojo)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        this.owner.statusState.set(it.name);
        return Unit.INSTANCE;
    }

    public PutItemSaveHandler(PicketPutViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
