package app.picket.viewmodels;

import app.choise.model.PutPojo;
import app.dialog.Checks;
import d.a.u;

import j.l_2;
import j.o.d_2;
import j.o.j.a.e_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.List;

@e_2(c="com.example.picket.presentation.viewmodels.PutListViewModel$updateInfo$1", f="PutListViewModel.kt", l={}, m="invokeSuspend")
public final class PutUpdateInfo extends h_2 implements p {
    public u p$;
    public final PutViewModel viewModel;

    // Keeps only the view model. The way and pch ids are read when c runs, not when this is built.
    public PutUpdateInfo(PutViewModel putListViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = putListViewModel;
    }

    @Override
    public final d_2<l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PutUpdateInfo putUpdateInfo = new PutUpdateInfo(this.viewModel, completion);
        putUpdateInfo.p$ = (u) value;
        return putUpdateInfo;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((PutUpdateInfo) a(value, (d_2) completion)).c(l_2.a);
    }

    @Override
    public final Object c(Object _sale) {
        j.o.i.a coroutineSuspended = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        long wayId2 = this.viewModel.preferences.getWayId();
        long longValue = new Long(wayId2).longValue();
        long pchId2 = this.viewModel.preferences.getPchId();

                // Puts are filtered by way and pch. Only the way id is passed on to PutApplyInfo,
                // which applies the list on the view model's ioScope instead of here.
                List<PutPojo> puts = this.viewModel.repository.getPutsByWay(longValue, new java.lang.Long(pchId2).longValue());
        Checks.launch(this.viewModel.ioScope, null, null, new PutApplyInfo(puts, null, longValue, this), 3, null);
        return l_2.a;
    }
}
