/*
 * Exposes four observable strings and fills them once, from a coroutine launched in the
 * constructor after both dependencies pass their null checks. LoadTask is an inner class, so its
 * body writes straight into the enclosing view model's fields. Each value comes from an id stored
 * in AppSettings and the matching TrackDao lookup, and a missing row leaves its field null.
 */
package app.choise.viewmodel;

import android.text.format.DateFormat;

import app.track.data.AppSettings;
import app.track.data.TrackDao;

import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;

import app.track.model.ArrowMeasurement;

import app.dialog.Checks;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.List;

public final class RalneZoArrowViewModel extends ViewModel {

    @NotNull
    public final ObservableField<String> mainTitle;

    @NotNull
    public final ObservableField<String> subTitle;

    @NotNull
    public final ObservableField<String> statusText;

    @NotNull
    public final ObservableField<String> updatedDate;

    public final CoroutineScope scope;

    public RalneZoArrowViewModel(AppSettings settings, TrackDao repo) {
        super();
        this.mainTitle = new ObservableField<>();
        this.subTitle = new ObservableField<>();
        this.statusText = new ObservableField<>();
        this.updatedDate = new ObservableField<>();
        this.scope = Checks.createScope(Dispatchers.getMain());
        if (settings == null) {
            Intrinsics.throwParameterIsNullNPE("pref");
            throw null;
        }
        else if (repo == null) {
            Intrinsics.throwParameterIsNullNPE("repo");
            throw null;
        }
        else {
           // This first task carries only pref and repo with no completion; create builds the copy
           // that actually runs, bound to a real continuation.
           RalneZoArrowViewModel.LoadTask task = new RalneZoArrowViewModel.LoadTask(settings, repo, null);
            // launches with the default context and start mode
            Checks.launch(this.scope, null, null, task, 3, null);
        }
    }

    /**
     * Suspend body with the scope as receiver; the arity 2 passed to the super constructor matches
     * Function2's receiver plus continuation.
     */
    @DebugMetadata(
        f = "RalneZoArrowViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.example.ralnezo.presentation.viewmodels.RalneZoArrowViewModel$1"
    )
    final class LoadTask extends SuspendLambda implements Function2<Object, Object, Object> {

        public CoroutineScope p$;

        private final AppSettings pref;

        private final TrackDao repo;

        @Override
        public final Continuation create(Object value, Continuation completion) {
            if (completion == null) {
                Intrinsics.throwParameterIsNullNPE("completion");
                throw null;
            }
           // A fresh task per start keeps each run's receiver and continuation apart while sharing
           // the same pref and repo.
           LoadTask task = new LoadTask(this.pref, this.repo, completion);
            task.p$ = (CoroutineScope) value;
            return (Continuation) task;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            // Builds a bound copy and runs its body at once with Unit as the resume value.
            return ((RalneZoArrowViewModel.LoadTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object value) {
            // The body has no suspending calls, so one pass reads every lookup and returns Unit.
            Checks.throwOnFailure(value);
            long point = pref.getPchId();
            PredPojo pnk = repo.getPch(point);

            if (pnk != null) {
                mainTitle.set(pnk.name);
            } else {
                mainTitle.set((String) null);
            }
            long uid = pref.getStationId();
            StationPojo pred = repo.getStation(uid);
            if (pred != null) {
                subTitle.set(pred.name);
            } else {
                subTitle.set((String) null);
            }
           long tid = pref.getArrowId();
            ArrowPojo trank = repo.getArrow(tid);
            if (trank != null)
                statusText.set(trank.num);
            else
                statusText.set((String) null);

            // Three outcomes: no report row for the id gives null, a report with no measurements
            // gives "n/a", otherwise the date of the last measurement in the dao's list order, not
            // necessarily the largest date.
            long rid = pref.getStpReportId();
            if (repo.getMeasure(rid) == null)
                updatedDate.set((String) null);
            else {
                List<ArrowMeasurement> measurements = repo.getTracksByWay(rid);
                if (measurements.isEmpty())
                    updatedDate.set("n/a");
                else
                    updatedDate.set(DateFormat.format("dd.MM", new Date(CollectionsKt.last(measurements).date)).toString());
            }

            return Unit.INSTANCE;
        }

        LoadTask(AppSettings pref, TrackDao repo, Continuation completion) {
            super(2, completion);
            this.pref = pref;
            this.repo = repo;
        }
    }
}
