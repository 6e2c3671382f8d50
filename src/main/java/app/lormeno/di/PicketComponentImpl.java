/*
 * Wires the picket screens from the application component. picketListComponent pulls settings and
 * TrackDao instances from AppComponent, builds five interactors and a PicketViewModelFactory
 * around them, and each inject method hands that factory to a fragment. Nothing is cached, so
 * every call to picketListComponent or inject builds a new factory and new interactors, each
 * asking the application component again. The info report fragment also gets the application
 * component's gallery fragment as storage.
 */
package app.lormeno.di;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import com.app.core.di.AppComponent;
import app.lormeno.domain.interactors.impl.PchInteractorImpl;
import app.lormeno.domain.interactors.impl.PicketListInteractorImpl;
import app.lormeno.domain.interactors.impl.PicketPutInteractorImpl;
import app.lormeno.domain.interactors.impl.PicketReportListInteractor;
import app.lormeno.domain.interactors.impl.ReportInformationInteractorImpl;
import app.picket.factory.PicketViewModelFactory;
import app.dialog.Checks;
import app.picket.gallery.PicketInfoReportFragment;
import app.picket.gallery.PicketPchReportFragment;
import app.picket.gallery.PicketPutReportFragment;

public final class PicketComponentImpl implements PicketComponentHolder {
	/**
	 * The only state; every dependency is read from it on demand.
	 */
	public final AppComponent applicationComponent;

	/**
	 * The Builder argument is unused; construction only keeps the application component.
	 */
	public PicketComponentImpl(AppComponent applicationProvider, PicketComponentImpl.Builder builder) {
		this.applicationComponent = applicationProvider;
	}

	public final PicketViewModelFactory picketListComponent() {
		AppSettings settings = applicationComponent.getSettings();
		Checks.checkNotNull(settings, "Cannot return null from a non-@Nullable component method");
		AppSettings reportListSettings = applicationComponent.getSettings();
		Checks.checkNotNull(reportListSettings, "Cannot return null from a non-@Nullable component method");
		TrackDao reportListDao = applicationComponent.getTrackDao();
		Checks.checkNotNull(reportListDao, "Cannot return null from a non-@Nullable component method");
		PicketReportListInteractor reportListInteractor = new PicketReportListInteractor(reportListSettings, reportListDao);
		AppSettings pchSettings = applicationComponent.getSettings();
		Checks.checkNotNull(pchSettings, "Cannot return null from a non-@Nullable component method");
		TrackDao pchDao = applicationComponent.getTrackDao();
		Checks.checkNotNull(pchDao, "Cannot return null from a non-@Nullable component method");
		PchInteractorImpl pchInteractor = new PchInteractorImpl(pchSettings, pchDao);
		AppSettings picketListSettings = applicationComponent.getSettings();
		Checks.checkNotNull(picketListSettings, "Cannot return null from a non-@Nullable component method");
		TrackDao picketListDao = applicationComponent.getTrackDao();
		Checks.checkNotNull(picketListDao, "Cannot return null from a non-@Nullable component method");
		PicketListInteractorImpl picketListInteractor = new PicketListInteractorImpl(picketListSettings, picketListDao);
		AppSettings reportInfoSettings = applicationComponent.getSettings();
		Checks.checkNotNull(reportInfoSettings, "Cannot return null from a non-@Nullable component method");
		TrackDao reportInfoDao = applicationComponent.getTrackDao();
		Checks.checkNotNull(reportInfoDao, "Cannot return null from a non-@Nullable component method");
		ReportInformationInteractorImpl reportInformationInteractor = new ReportInformationInteractorImpl(reportInfoSettings, reportInfoDao);
		AppSettings putSettings = applicationComponent.getSettings();
		Checks.checkNotNull(putSettings, "Cannot return null from a non-@Nullable component method");
		TrackDao putDao = applicationComponent.getTrackDao();
		Checks.checkNotNull(putDao, "Cannot return null from a non-@Nullable component method");
		PicketPutInteractorImpl putInteractor = new PicketPutInteractorImpl(putSettings, putDao);
		PicketViewModelFactory factory = new PicketViewModelFactory(settings, reportListInteractor, pchInteractor, picketListInteractor, reportInformationInteractor, putInteractor);
		return factory;
	}

	/**
	 * Alias for picketListComponent, so it also builds a fresh factory on every call.
	 */
	public final PicketViewModelFactory getPicketListComponent() {
		return picketListComponent();
	}

	/**
	 * The pch and put fragments receive only the factory.
	 */
	@Override
	public void inject(PicketPchReportFragment fragment) {
		fragment.setViewModelFactory(picketListComponent());
	}

	@Override
	public void inject(PicketPutReportFragment fragment) {
		fragment.setViewModelFactory(picketListComponent());
	}

	/**
	 * Only this fragment takes a second dependency; the storage is read from the application
	 * component at injection time.
	 */
	@Override
	public void inject(PicketInfoReportFragment fragment) {
		fragment.setViewModelFactory(picketListComponent());
		fragment.setStorage(applicationComponent.getGalleryFragment());
	}

	/**
	 * Empty; it appears only as the type of the constructor's unused second parameter.
	 */
	public static final class Builder {
	}
}
