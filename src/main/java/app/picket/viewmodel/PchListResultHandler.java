/*
 * Result callback for PicketPchViewModel. It first sets messageState to null so any earlier error
 * disappears, then gives the list to the adapter held in itemsState and logs it. If itemsState
 * holds no adapter yet, the list is only logged and is kept nowhere.
 */
package app.picket.viewmodel;

import app.picket.ui.adapter.PchListAdapter;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PchListResultHandler extends Lambda implements Function1 {
    public final PicketPchViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List itemPchList = (List)input;
        if (itemPchList == null)
            Intrinsics.throwParameterIsNullException("itemPchList");
        this.owner.messageState.set((String)null);
        PchListAdapter pchListAdapter = this.owner.itemsState.get();
        if (pchListAdapter != null)
            pchListAdapter.setItems(itemPchList);
        Log.d("DEBUG", "onResult - " + itemPchList);
        return Unit.INSTANCE;
    }

    public PchListResultHandler(PicketPchViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
