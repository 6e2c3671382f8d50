/*
 * Supplies report data for the current selection, which is held in AppSettings and read from a
 * TrackDao repository. The constructor builds two scopes: scope from Dispatchers.getMain() and
 * mainScope from Dispatchers.getIO(). loadWayArrowReports launches ReportListLoadWayArrowJob into
 * mainScope. That job reads the way, reports, measurements, user, pch, station and arrow records
 * and packs one CaldeRioData for each report that has measurements. It then launches
 * ReportListDeliverWayArrows into scope to hand the list to onResult. getSelectedId gives the jobs
 * in this package one shared key for report queries and arrow lookups.
 */
package app.domain.interactors;

import kotlin.collections.CollectionsKt;
import app.dialog.Checks;
import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.report.data.CaldeRioData;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.ArrowMeasurement;
import app.track.model.StpReport;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import f.v.t;

import java.util.ArrayList;
import java.util.List;

/**
 * Предоставляет данные по запросу обработчика
 *
 */
public final class ReportListInteractorImpl {

    /**
     * Built from Dispatchers.getMain(); every delivery step of the report jobs shown here is
     * launched into it.
     */
    public final CoroutineScope scope;
    /**
     * Built from Dispatchers.getIO(); loadWayArrowReports launches its repository work here, not
     * into the Main-based scope.
     */
    public final CoroutineScope mainScope;

    // Источник данных
    public final AppSettings preferences;
    public final TrackDao repository;

    /**
     * Both arguments are required; a null one stops construction before any field or scope is set.
     */
    public ReportListInteractorImpl(AppSettings pref, TrackDao repo) {
        if (pref == null) {
            j.q.b.e_2.a("pref");
            throw null;
        }

        if (repo == null) {
            j.q.b.e_2.a("repo");
            throw null;
        }

        this.preferences = pref;
        this.repository = repo;

        this.scope = Checks.createScope(Dispatchers.getMain());
        this.mainScope = Checks.createScope(Dispatchers.getIO());
    }

    /**
     * Returns at once; the result reaches onResult later, after the load job and then the delivery
     * job have run. A null onResult is rejected before anything is launched.
     */
    public final void loadWayArrowReports(kotlin.jvm.functions.Function1<? super List<CaldeRioData>, kotlin.Unit> onResult) {
        if (onResult == null) {
            j.q.b.e_2.a("onResult");
            throw null;
        }
        Checks.launch(this.mainScope, null, null, new ReportListLoadWayArrowJob(this, onResult, null), 3, null);
    }

    /**
     * Загружает все результаты текущего измерения (отчета),
     * затем отправляет их обработчику
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.ReportListInteractorImpl$loadWayArrowReports$1", f = "ReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
    public static final class ReportListLoadWayArrowJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        // Receiver scope, filled in only by create.
        public CoroutineScope p$;
        public final ReportListInteractorImpl this$0;
        public final kotlin.jvm.functions.Function1 onResult;

        public ReportListLoadWayArrowJob(ReportListInteractorImpl reportListInteractorImpl, kotlin.jvm.functions.Function1 onResult, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.this$0 = reportListInteractorImpl;
            this.onResult = onResult;
        }


        @Override
        public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
            if (continuation == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }

            // Copies the interactor and callback into a new instance bound to the given
            // continuation, then records the receiver scope.
            final ReportListLoadWayArrowJob job = new ReportListLoadWayArrowJob(this.this$0, this.onResult, continuation);
            job.p$ = (CoroutineScope) receiver;

            return job;
        }


        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            Checks.throwOnFailure(result);

            // получаем отчет
            final WayPojo way = this.this$0.repository.getWay(this.this$0.preferences.getWayId());
            // A missing way, or a way with a null name, becomes "n/a", and that one label goes
            // into every CaldeRioData of this run.
            final String str = way != null && way.name != null ? way.name : "n/a";

            final ArrayList<CaldeRioData> receiver$0 = new ArrayList<CaldeRioData>();

            // The query uses the same four keys as ReportListGetListJob, so both lists cover the
            // same set of reports.
            for (StpReport report : this.this$0.repository.getMeasuresByWay(this.this$0.preferences.getWayId(), this.this$0.preferences.getPchId(), this.this$0.preferences.getStationId(), ReportListInteractorImpl.getSelectedId(this.this$0))) {

                // получаем набор результатов измерений
                final Long recordId = report.recordId;
                // A report without a record id ends the job before the launch, so onResult is not
                // called.
                if (recordId == null) {
                    j.q.b.e_2.a();
                    throw null;
                }
                final List<ArrowMeasurement> measures = this.this$0.repository.getTracksByWay(recordId);
                // Reports with no measurements are skipped, so the result can hold fewer entries
                // than the query returned, or none at all.
                if (!measures.isEmpty()) {

                    // Start and end come from the first and last measurement in repository order,
                    // each passed through t.a; with a single measurement both come from the same
                    // date.
                    final String dateStart = t.a(CollectionsKt.first((List<? extends ArrowMeasurement>) measures).date);
                    final String dateEnd = t.a(CollectionsKt.last((List<? extends ArrowMeasurement>) measures).date);
                    final String userName = this.this$0.repository.getUser(report.userId).name;

                    // получаем ПЧ
                    final PredPojo pchNamePojo = this.this$0.repository.getPch(this.this$0.preferences.getPchId());
                    final String pchName = pchNamePojo != null && pchNamePojo.name != null ? pchNamePojo.name : "n/a";

                    // получаем ПЧ
                    final StationPojo pchPojo = this.this$0.repository.getStation(this.this$0.preferences.getStationId());
                    final String pchPojoNumStpName = pchPojo != null && pchPojo.name != null ? pchPojo.name : "n/a";

                    // получаем стрелку
                    final ArrowPojo arrow = this.this$0.repository.getArrow(this.this$0.preferences.getArrowId());
                    // A Java string concatenation is never null, so "n/a" appears only when no
                    // arrow is found; otherwise the label is name followed by num.
                    final String arrowNum = arrow != null && arrow.name + arrow.num != null ? arrow.name + arrow.num : "n/a";

                    // Each entry also carries the full measurement list of its report, alongside
                    // the labels and dates.
                    receiver$0.add(new CaldeRioData(userName, str, pchName, pchPojoNumStpName, arrowNum, dateStart, dateEnd, 0, measures));
                }
            }
            // The finished list is handed to a separate coroutine launched into scope, not passed
            // to onResult from this body.
            Checks.launch(this.this$0.scope, null, null, new ReportListDeliverWayArrows(this, receiver$0, null), 3, null);

            return kotlin.Unit.INSTANCE;
        }


        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((ReportListLoadWayArrowJob) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.ReportListInteractorImpl$loadWayArrowReports$1$2", f = "ReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
        public static final class ReportListDeliverWayArrows extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            public CoroutineScope p$;
            public final ReportListLoadWayArrowJob this$0;
            public final ArrayList receiver$0;

            public ReportListDeliverWayArrows(ReportListLoadWayArrowJob reportListLoadWayArrowJob, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
                this.this$0 = reportListLoadWayArrowJob;
                this.receiver$0 = arrayList;
            }


            @Override
            public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
                if (continuation == null) {
                    j.q.b.e_2.a("completion");
                    throw null;
                }

                final ReportListDeliverWayArrows deliver = new ReportListDeliverWayArrows(this.this$0, this.receiver$0, continuation);
                deliver.p$ = (CoroutineScope) receiver;

                return deliver;
            }


            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

                Checks.throwOnFailure(result);

                // onResult is called even when the list is empty; this path has no empty-result
                // handler.
                this.this$0.onResult.invoke(receiver$0);

                return kotlin.Unit.INSTANCE;
            }


            @Override
            public final Object invoke(Object receiver, Object completion) {
                return ((ReportListDeliverWayArrows) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    /**
     * The selected id is the stored arrow id. Report queries and arrow lookups both key on it.
     */
    public static final long getSelectedId(ReportListInteractorImpl reportListInteractorImpl) {
        // Takes the interactor as an argument, so the nested jobs call it with their this$0
        // reference.
        return reportListInteractorImpl.preferences.getArrowId();
    }
}
