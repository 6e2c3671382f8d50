package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.report.data.ReportPicketData;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

import java.util.List;

/**
 * Реализация бизнес логики по загрузке отчетных данных
 *
 * @property pref      настройки
 * @property repo      репозиторий (фасада классов доступа к данным БД)
 * @property uiScope   интерфейс-контекст для операций главного потока
 * @property ioScope   интерфейс-контекст для операций потока ввода-вывода
 */
public final class PicketPutInteractorImpl {
    public final AppSettings pref;
    public final TrackDao repo;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;

    // configuration & support fields ----------------------------------------------------------------------------------------------

    public final long getPeriodEnd()   { return pref.getPchId(); }

    /**
     * The start of the range is read from the version setting, which also selects the way in
     * LoadWayArrowReports.
     */
    public final long getPeriodStart()   { return pref.getWayId(); }

    /** Конструктор */
    public PicketPutInteractorImpl(AppSettings pref, TrackDao repo) {
        // A null pref or repo never reaches a field, because construction stops with an exception.
        if (pref == null) {
            j.q.b.e_2.a("pref");
            throw null;
        }
        if (repo == null) {
            j.q.b.e_2.a("repo");
            throw null;
        }
        this.pref  = pref;
        this.repo = repo;
        this.uiScope = Checks.createScope(Dispatchers.getMain());
        this.ioScope = Checks.createScope(Dispatchers.getIO());
    }

    // operations ------------------------------------------------------------------------------------------------------------------

    /**
     * Операция - загрузка отчетов по путям и пикетам выбранного диапазона
     *
     * @param onResult Этап обработки запроса - возвращение списка отчетов
     */
    public final void loadWayArrowReports(kotlin.jvm.functions.Function1 onResult) {
        // A null onResult fails here, before any work is handed to ioScope.
        if (onResult == null) {
            j.q.b.e_2.a("onResult");
            throw null;
        }

        // Loading runs on ioScope, and results come back through uiScope via ResultDelivery.
        Checks.launch(ioScope, null, null, new LoadWayArrowReports(this, onResult, null) , 3, null);
    }

    public final void exportCsv(kotlin.jvm.functions.Function1 onResult) {
        loadWayArrowReports(onResult);
    }
}
