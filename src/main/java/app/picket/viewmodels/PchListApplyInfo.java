package app.picket.viewmodels;

import app.choise.model.PredPojo;
import app.dialog.Checks;
import app.picket.adapter.PchAdapter;
import app.picket.model.ItemPch;
import d.a.u;

import j.l_2;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.LinkedList;
import java.util.List;

/**
 * Rebuilds the pch adapter contents from a list fetched earlier, reaching the view model through
 * this$0.
 */
public final class PchListApplyInfo extends h_2 implements p {
    public u p$;
    public final List preds;
    public final PchListUpdateInfo this$0;

    public PchListApplyInfo(List list, d_2 completion, PchListUpdateInfo pchListUpdateInfo) {
        super(2, completion);
        this.preds = list;
        this.this$0 = pchListUpdateInfo;
    }

    @Override
    public final d_2<l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PchListApplyInfo pchListApplyInfo = new PchListApplyInfo(this.preds, completion, this.this$0);
        pchListApplyInfo.p$ = (u) value;
        return pchListApplyInfo;
    }

    @Override
    public final Object c(Object _sale) {
        j.o.i.a coroutineSuspended = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        PchAdapter pchAdapter = this.this$0.viewModel.items.adapter;
        // With no adapter attached, the fetched list is dropped and nothing retries later.
        if (pchAdapter != null) {
            List<PredPojo> list = this.preds;
            // The whole list is built before the adapter list is cleared, so the adapter is empty
            // only between clear and addAll. It always holds one entry more than preds, so 3 preds
            // give 4 items and the result is never empty.
            LinkedList linkedList = new LinkedList();
            for (PredPojo predPojo : list) {
                linkedList.add(new ItemPch(predPojo, null, false, null, false, 30));
            }
            // trailing placeholder entry
            linkedList.add(new ItemPch(new PredPojo(Long.valueOf(-1L), -1L, "", ""), null, false, null, false, 30));
            pchAdapter.list.clear();
            pchAdapter.list.addAll(linkedList);
            // Observers are notified only after the new contents are in place.
            pchAdapter.notifier.notifyChanged();
        }
        return l_2.a;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((PchListApplyInfo) a(value, (d_2) completion)).c(l_2.a);
    }
}
