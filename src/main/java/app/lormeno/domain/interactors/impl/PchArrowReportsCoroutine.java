/*
 * Builds the arrow report list for the way currently selected in settings. It walks the repo from
 * preds to puts to pickets to joints and produces one ReportPicketData for each joint whose record
 * has defects. PchInteractorImpl.loadWayArrowReports launches it on ioScope with the caller's
 * onResult. invokeSuspend runs every repo query inline, with no suspension point, and then
 * launches a PchArrowReportsNotifier on uiScope that carries the finished list to onResult. create
 * copies the captured interactor and callback into a new instance bound to the given scope.
 */
package app.lormeno.domain.interactors.impl;

import kotlin.collections.CollectionsKt;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.WayPojo;
import app.dialog.Checks;
import app.report.data.ReportPicketData;
import app.track.model.PicketReport;
import app.track.model.PutMeasurement;
import app.user.model.UserRecord;
import f.v.t;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPchInteractorImpl$loadWayArrowReports$1", f = "PicketPchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PchArrowReportsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the value it receives; the body does not read it.
    public CoroutineScope scope;
    // The interactor whose repo, settings way id and uiScope the body uses at every level of the
    // walk.
    public final PchInteractorImpl $this_loadWayArrowReports;
    // Receives the report list, but only through PchArrowReportsNotifier, which reads it back from
    // this instance.
    public final Function1 $onResult;

    public PchArrowReportsCoroutine(PchInteractorImpl pchInteractorImpl, Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.$this_loadWayArrowReports = pchInteractorImpl;
        this.$onResult = onResult;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion throws at once, in the same way as Kotlin's non-null parameter check,
        // before any instance is built.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call returns a new instance rather than reusing this one, so every launch starts
        // with its own state and the same interactor and callback.
        PchArrowReportsCoroutine pchArrowReportsCoroutine = new PchArrowReportsCoroutine(this.$this_loadWayArrowReports, this.$onResult, completion);
        pchArrowReportsCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) pchArrowReportsCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance through create and runs its body straight away, with Unit as the
        // resumed result.
        return ((PchArrowReportsCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // The way id is read from settings here and again before every nested query, so all levels
        // use whatever value settings hold at that moment.
        WayPojo way = this.$this_loadWayArrowReports.repo.getWay(this.$this_loadWayArrowReports.getWayId());
        String str = way != null ? way.name : null;
        // A missing way row or a null name becomes "n/a", so every report still gets a way label.
        if (str == null) {
            str = "n/a";
        }
        // Gathers reports from all levels. It reaches the UI only after the whole walk ends, so a
        // throw anywhere means onResult gets no list at all.
        ArrayList arrayList = new ArrayList();
        // One report per joint of the way that has recorded defects
        List<PredPojo> preds = this.$this_loadWayArrowReports.repo.getPreds(this.$this_loadWayArrowReports.getWayId());
        for (PredPojo predPojo : preds) {
            PchInteractorImpl pchInteractorImpl = this.$this_loadWayArrowReports;
            long wayId = pchInteractorImpl.getWayId();
            Long predId = predPojo.id;
            // A pred without an id stops the whole load with a NullPointerException, and no
            // partial list is delivered.
            if (predId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Puts of this pred on the current way; each one opens a picket query below.
            List<PutPojo> putsByWay = pchInteractorImpl.repo.getPutsByWay(wayId, predId.longValue());
            for (PutPojo putPojo : putsByWay) {
                PchInteractorImpl pchInteractorImpl2 = this.$this_loadWayArrowReports;
                long wayId2 = pchInteractorImpl2.getWayId();
                // The same pred id is checked again before each nested query, with the same
                // outcome on null.
                Long predId2 = predPojo.id;
                if (predId2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                long predIdValue = predId2;
                Long putId = putPojo.id;
                if (putId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Pickets are narrowed by way, pred and put, so the same picket is not counted
                // under another put.
                List<PicketPojo> picketsByRange = pchInteractorImpl2.repo.getPicketsByRange(wayId2, predIdValue, putId.longValue());
                for (PicketPojo picketPojo : picketsByRange) {
                    PchInteractorImpl pchInteractorImpl3 = this.$this_loadWayArrowReports;
                    long wayId3 = pchInteractorImpl3.getWayId();
                    Long predId3 = predPojo.id;
                    if (predId3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    long predIdValue2 = predId3;
                    Long putId2 = putPojo.id;
                    if (putId2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    long putIdValue = putId2;
                    Long picketId = picketPojo.id;
                    if (picketId == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Joint rows for one picket; each row supplies the recordId used for defects
                    // and the userId used for the report's user name.
                    List<PicketReport> jointsByRange = pchInteractorImpl3.repo.getJointsByRange(wayId3, predIdValue2, putIdValue, picketId.longValue());
                    for (PicketReport picketReport : jointsByRange) {
                        Long recordId = picketReport.recordId;
                        // A joint without a recordId aborts the whole load, in the same way as a
                        // missing pred id.
                        if (recordId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        List<PutMeasurement> defects = this.$this_loadWayArrowReports.repo.getDefects(recordId.longValue());
                        // Joints with no defects add nothing. For example, three joints with 0, 2
                        // and 5 defects give two reports.
                        if (!defects.isEmpty()) {
                            // startDate and endDate come from the first and last entries of
                            // defects, so they follow the order in which getDefects returns them.
                            String startDate = t.a(CollectionsKt.first(defects).date);
                            String endDate = t.a(CollectionsKt.last(defects).date);
                            // user.name is read without a null check, so a joint whose userId has
                            // no user record ends the load with an exception.
                            UserRecord user = this.$this_loadWayArrowReports.repo.getUser(picketReport.userId);
                            // Arguments go in this order: user name, way name, pred name, put
                            // name, picket num, start and end dates, and then the whole defects
                            // list passed through t.a.
                            arrayList.add(new ReportPicketData(user.name, str, predPojo.name, putPojo.name, picketPojo.num, startDate, endDate, t.a(defects)));
                        }
                    }
                }
            }
        }
        // The notifier is launched even when the list is empty, so onResult may receive an empty
        // list. There is no empty callback on this path.
        Checks.launch(this.$this_loadWayArrowReports.uiScope, null, null, new PchArrowReportsNotifier(this, arrayList, null), 3, null);
        return Unit.INSTANCE;
    }
}
