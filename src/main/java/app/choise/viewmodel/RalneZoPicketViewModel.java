/*
 * Exposes four observable strings and fills them once, from a coroutine launched by the
 * constructor after both dependencies pass their null checks. LoadTask is an inner class, so its
 * body writes directly into the enclosing view model's fields. Each value comes from an id kept in
 * AppSettings and the matching TrackDao lookup: the pch name, the put name, the picket number and
 * the date of the last defect entry. A missing row or an empty list leaves the field null.
 */
package app.choise.viewmodel;

import android.text.format.DateFormat;

import app.track.data.AppSettings;
import app.track.data.TrackDao;

import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;

import app.track.model.PutMeasurement;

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

public final class RalneZoPicketViewModel extends ViewModel {

    @NotNull
    public final ObservableField<String> mainTitle;

    @NotNull
    public final ObservableField<String> subTitle;

    @NotNull
    public final ObservableField<String> statusText;

    @NotNull
    public final ObservableField<String> updatedDate;

    public final CoroutineScope scope;

    public RalneZoPicketViewModel(AppSettings settings, TrackDao repo) {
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
               // The completion is null here; create later makes the running copy that holds a
               // real continuation alongside the same pref and repo.
               RalneZoPicketViewModel.LoadTask task = new RalneZoPicketViewModel.LoadTask(settings, repo, null);
                // launches with the default context and start mode
                Checks.launch(this.scope, null, null, task, 3, null);
        }
    }

    /**
     * Same start path as the arrow view model's task: create copies, invoke runs the copy,
     * invokeSuspend does the work.
     */
    @DebugMetadata(
         f = "RalneZoPicketViewModel.kt",
         l = {},
         m = "invokeSuspend",
         c = "com.example.ralnezo.presentation.viewmodels.RalneZoPicketViewModel$1"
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
            LoadTask task = new LoadTask(this.pref, this.repo, completion);
            // The receiver scope is stored only on the copy; the task built in the constructor
            // never has it set.
            task.p$ = (CoroutineScope) value;
            return (Continuation) task;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            // Binds a fresh copy through create and runs its body immediately with Unit as the
            // resume value.
            return ((RalneZoPicketViewModel.LoadTask) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object value) {
            // No suspending calls follow, so the body runs to the end in one pass.
            Checks.throwOnFailure(value);
            long point = pref.getPchId();
           PredPojo pnk = repo.getPch(point);

            if (pnk != null) {
                mainTitle.set(pnk.name);
            } else {
                mainTitle.set((String) null);
            }
            long mid = pref.getPutId();
            PutPojo put = repo.getPutById(mid);
            if (put != null)
                subTitle.set(put.name);
            else
                subTitle.set((String) null);

            long cid = pref.getPicketId();
            PicketPojo picket = repo.getPicket(cid);
            if (picket != null)
                statusText.set(picket.num);
            else
                statusText.set((String) null);


            // Unlike the arrow view model, there is no separate report check: a null or an empty
            // defect list both leave the date null, and "n/a" is never shown.
            long did = pref.getPicketReportId();
            List<PutMeasurement> measurements = repo.getDefects(did);

            if (measurements != null && !measurements.isEmpty()) {
                // Formats the last list element's epoch-millisecond date as day.month in the
                // device time zone; an entry from 9 November shows "09.11".
                updatedDate.set(DateFormat.format("dd.MM", new Date(CollectionsKt.last(measurements).date)).toString());
            } else {
                updatedDate.set((String) null);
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
