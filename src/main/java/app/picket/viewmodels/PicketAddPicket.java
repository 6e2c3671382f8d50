package app.picket.viewmodels;

import app.dialog.Checks;
import app.track.model.PicketReport;
import d.a.u;

import j.l_2;
import j.o.d_2;
import j.o.j.a.e_2;
import j.o.j.a.h_2;
import j.q.a.p;

@e_2(c="com.example.picket.presentation.viewmodels.PicketListViewModel$addPicket$1", f="PicketListViewModel.kt", l={}, m="invokeSuspend")
public final class PicketAddPicket extends h_2 implements p {
    public u p$;
    public final ListViewModel viewModel;

    public final long wayId;

    // wayId is the way the new report points to, and it becomes the stored way id afterwards.
    public PicketAddPicket(ListViewModel listViewModel, long wayId, d_2 completion) {
        super(2, completion);
        this.viewModel = listViewModel;
        this.wayId = wayId;
    }

    @Override
    public final d_2<l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PicketAddPicket picketAddPicket = new PicketAddPicket(this.viewModel, this.wayId, completion);
        picketAddPicket.p$ = (u) value;
        return picketAddPicket;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((PicketAddPicket) a(value, (d_2) completion)).c(l_2.a);
    }

    @Override
    public final Object c(Object _sale) {
        j.o.i.a coroutineSuspended = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        // The report takes the user, way, pch and put ids from preferences before any clear call
        // below. Moving the clears above this line would change what gets saved.
        long insertReport = this.viewModel.repository.insertReport(new PicketReport(null, this.viewModel.preferences.getUserId(), this.viewModel.preferences.getWayId(), this.viewModel.preferences.getPchId(), this.viewModel.preferences.getPutId(), this.wayId, null, 65));
        long longValue = new Long(insertReport).longValue();
        // The clears follow the insert, and the new way and picket ids are written last, so the id
        // returned by the insert ends up as the current picket id.
        this.viewModel.preferences.clearPch();
        this.viewModel.preferences.clearPut();
        this.viewModel.preferences.clearPicket();
        this.viewModel.preferences.setWayId(this.wayId);
        this.viewModel.preferences.setPicketId(longValue);
        return l_2.a;
    }
}
