package app.picket.viewmodels;

import app.choise.model.PutPojo;
import app.dialog.Checks;
import app.picket.adapter.PutAdapter;
import app.picket.model.ItemPut;
import d.a.u;

import j.l_2;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.LinkedList;
import java.util.List;

/**
 * Replaces the put adapter contents with a list fetched by PutUpdateInfo, reaching the view model
 * through that object.
 */
public final class PutApplyInfo extends h_2 implements p {
    public u p$;
    public final  List puts;
    public final  long wayId;
    public final PutUpdateInfo updateInfo;

    public PutApplyInfo(List list, d_2 completion, long wayId, PutUpdateInfo putListViewModel) {
        super(2, completion);
        this.puts = list;
        this.wayId = wayId;
        this.updateInfo = putListViewModel;
    }

    @Override
    public final d_2<l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PutApplyInfo putApplyInfo = new PutApplyInfo(this.puts, completion, this.wayId, this.updateInfo);
        putApplyInfo.p$ = (u) value;
        return putApplyInfo;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((PutApplyInfo) a(value, (d_2) completion)).c(l_2.a);
    }

    @Override
    public final Object c(Object _sale) {
        j.o.i.a coroutineSuspended = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        PutAdapter putAdapter = this.updateInfo.viewModel.items.adapter;
        // With no adapter, the fetched list is dropped and nothing is retried.
        if (putAdapter != null) {
            List<PutPojo> list = puts;

                // The new list is finished before clear, so the adapter is empty only between
                // clear and addAll. It always has one entry more than puts, so zero puts still
                // give one item.
                LinkedList linkedList = new LinkedList();
                for (PutPojo putPojo : list) {
                    linkedList.add(new ItemPut(putPojo, null, false, 6));
                }
                // trailing placeholder entry
                linkedList.add(new ItemPut(new PutPojo(-1L, -1L, -1L, "", ""), null, false, 6));
                putAdapter.list.clear();
                putAdapter.list.addAll(linkedList);
                // Notify comes last so observers read the complete contents.
                putAdapter.notifier.notifyChanged();
        }
        return l_2.a;
    }
}
