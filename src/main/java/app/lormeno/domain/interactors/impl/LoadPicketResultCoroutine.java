package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import app.choise.model.PicketPojo;
import d.a.u;
import j.l_2;
import j.o.d_2;
import j.o.i.a;
import j.o.j.a.h_2;
import j.q.a.p;
import j.q.b.e_2;

/**
 * Hands one loaded picket to the onResult held by the LoadPicketCoroutine that launched it on
 * mainScope.
 */
public final class LoadPicketResultCoroutine extends h_2 implements p {
    public u scope;
    public final PicketPojo $picket;
    public final LoadPicketCoroutine $continuation;

    public LoadPicketResultCoroutine(PicketPojo picket, d_2 latry, LoadPicketCoroutine var) {
        super(2, latry);
        this.$picket = picket;
        this.$continuation = var;
    }

    /**
     * Each start gets a new instance carrying the same picket and launcher.
     */
    @Override
    public final d_2<l_2> a(Object obj, d_2<?> latry) {
        if (latry == null) {
            e_2.a("completion");
            throw null;
        }
        LoadPicketResultCoroutine invoke = new LoadPicketResultCoroutine(this.$picket, latry, this.$continuation);
        invoke.scope = (u) obj;
        return (d_2<l_2>) (d_2) invoke;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((LoadPicketResultCoroutine) (Object) a(obj, (d_2) obj2)).c(l_2.a);
    }

    /**
     * throwOnFailure comes first, so a failed param skips the callback.
     */
    @Override
    public final Object c(Object param) {
        a suspend = a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(param);
        this.$continuation.onResult.b(this.$picket);
        return l_2.a;
    }
}
