/*
 * Result callback for PicketPutViewModel. It clears messageState to null, hands the list to the
 * PutListAdapter in itemsState if one is set, then logs the owner's canonical class name with "
 * onResult - " and the list. With no adapter present, the list is only logged.
 */
package app.picket.viewmodel;

import app.picket.ui.adapter.PutListAdapter;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutResultHandler extends Lambda implements Function1 {
    public final PicketPutViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List itemPutList = (List)input;
        if (itemPutList == null)
            Intrinsics.throwParameterIsNullException("itemPutList");
        this.owner.messageState.set((String)null);
        PutListAdapter putListAdapter = this.owner.itemsState.get();
        if (putListAdapter != null)
            putListAdapter.setItems(itemPutList);
        Log.d("DEBUG", this.owner.getClass().getCanonicalName() + " onResult - " + itemPutList);
        return Unit.INSTANCE;
    }

    public PutResultHandler(PicketPutViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
