package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.track.data.AppSettings;
import app.track.data.TrackDao;

/**
 * Реализация бизнес логики получения отчета из БД
 *
 * @property pref      настройки приложения (экземпляра класса {@link AppSettings})
 * @property repo      репозиторий (фасада классов доступа к данным БД)
 * @property uiScope   интерфейс-контекст для операций главного потока
 * @property ioScope   интерфейс-контекст для операций потока ввода-вывода
 *
 */
public final class ReportInformationInteractorImpl {
    public final AppSettings pref;
    public final TrackDao repo;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;

    public ReportInformationInteractorImpl(AppSettings pref, TrackDao repo) {
        // A null pref or repo stops construction with an exception.
        if (pref == null) {
            j.q.b.e_2.a("pref");
            throw null;
        }
        if (repo == null) {
            j.q.b.e_2.a("repo");
            throw null;
        }
        this.pref = pref;
        this.repo = repo;
        // The loader classes read repo, pref and uiScope straight from these public fields, so the
        // fields are set before any loader can be built.
        this.uiScope = Checks.createScope(Dispatchers.getMain());
        this.ioScope = Checks.createScope(Dispatchers.getIO());
    }
}
