package app.picket.viewmodels;

import app.choise.model.PredPojo;
import app.dialog.Checks;
import d.a.u;

import j.l_2;
import j.o.d_2;
import j.o.j.a.e_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.List;

@e_2(c="com.example.picket.presentation.viewmodels.PchListViewModel$updateInfo$1", f="PchListViewModel.kt", l={}, m="invokeSuspend")
public final class PchListUpdateInfo extends h_2 implements p {
    public u p$;
    public final PutsViewModel viewModel;

    // Holds only the view model. The way id is read each time c runs, so the list follows the
    // preferences at run time, not at construction.
    public PchListUpdateInfo(PutsViewModel putsViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = putsViewModel;
    }

    @Override
    public final d_2<l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PchListUpdateInfo pchListUpdateInfo = new PchListUpdateInfo(this.viewModel, completion);
        pchListUpdateInfo.p$ = (u) value;
        return pchListUpdateInfo;
    }

    @Override
    public final Object a(Object value, Object completion) {
        // Makes a fresh copy for this call and runs c on it, so this instance's p$ is never
        // overwritten.
        return ((PchListUpdateInfo) a(value, (d_2) completion)).c(l_2.a);
    }

    @Override
    public final Object c(Object _sale) {
        j.o.i.a coroutineSuspended = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        long wayId2 = this.viewModel.preferences.getWayId();
        long longValue = new Long(wayId2).longValue();
        // Fetches preds for the current way, then hands the list to a PchListApplyInfo launched on
        // the view model's ioScope. This method never touches the adapter itself.
        List<PredPojo> preds = this.viewModel.repository.getPreds(longValue);
        Checks.launch(this.viewModel.ioScope, null, null, new PchListApplyInfo(preds, null, this), 3, null);
        return l_2.a;
    }
}
