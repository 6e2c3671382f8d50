/*
 * Result callback for PicketListViewModel. It resets messageState to null, then passes the list to
 * the PicketListAdapter in itemsState when one is present. Unlike the other list result handlers
 * it logs nothing. A null list is reported under the name "it".
 */
package app.picket.viewmodel;

import app.picket.ui.adapter.PicketListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PicketListResultHandler extends Lambda implements Function1 {
    public final PicketListViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List itemPchList = (List)input;
        if (itemPchList == null)
            Intrinsics.throwParameterIsNullException("it");
        this.owner.messageState.set((String)null);
        PicketListAdapter picketListAdapter = this.owner.itemsState.get();
        if (picketListAdapter != null)
            picketListAdapter.setItems(itemPchList);
        return Unit.INSTANCE;
    }

    public PicketListResultHandler(PicketListViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
