package app.picket.viewmodels;

import app.choise.model.PicketPojo;
import app.dialog.Checks;
import d.a.u;

import j.l_2;
import j.o.d_2;
import j.o.j.a.e_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.List;

@e_2(c="com.example.picket.presentation.viewmodels.PicketListViewModel$updateInfo$1", f="PicketListViewModel.kt", l={}, m="invokeSuspend")
public final class PicketUpdateInfo extends h_2 implements p {
    public u p$;
    public final ListViewModel viewModel;

    public PicketUpdateInfo(ListViewModel listViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = listViewModel;
    }

    @Override
    public final d_2<l_2> a(Object value, d_2<?> completion) {

        PicketUpdateInfo p2 = new PicketUpdateInfo(this.viewModel, completion);
        p2.p$ = (u) value;
        return (d_2<l_2>) p2;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((PicketUpdateInfo) a(value, (d_2) completion)).c(l_2.a);
    }

    @Override
    public final Object c(Object _sale) {
        j.o.i.a coroutineSuspended = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        // Reads the way, pch and put ids at run time. The boxing round trips leave each value
        // unchanged.
        long wayId2 = this.viewModel.preferences.getWayId();
        long longValue = new Long(wayId2).longValue();
        long pchId2 = this.viewModel.preferences.getPchId();
        long longValue2 = new Long(pchId2).longValue();
        long putId2 = this.viewModel.preferences.getPutId();
        // Pickets are queried by way, pch and put together. The pch id and way id go to
        // PicketApplyInfo in that order, matching its constructor's parameter order.
        List<PicketPojo> pickets = this.viewModel.repository.getPicketsByRange(longValue, longValue2, new Long(putId2).longValue());
        Checks.launch(this.viewModel.ioScope, null, null, new PicketApplyInfo(pickets, null, longValue2, longValue, this), 3, null);
        return l_2.a;
    }
}
