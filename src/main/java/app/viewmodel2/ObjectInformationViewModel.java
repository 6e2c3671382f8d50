package app.viewmodel2;

import android.content.SharedPreferences;

import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.dialog.Checks;
import app.model.ArrowInformation;
import app.model.PicketInformation;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

import d.a.b0;
import d.a.u;

import f.k.k_2;
import f.o.y;

import j.l_2;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;
import j.q.b.e_2;

/**
 * Holds arrowInfo and picketInfo, filled from TrackDao through Checks.launch on scope and reloaded
 * when watched preference keys change.
 */
public final class ObjectInformationViewModel extends y {
    public final SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    public final TrackDao repository;

    public final AppSettings preferences;

    public final k_2<ArrowInformation> arrowInfo;

    public final k_2<PicketInformation> picketInfo;

    public final u scope;

    public ObjectInformationViewModel(final TrackDao repo, final AppSettings pref) {
        if (repo == null) {
            e_2.a("repo");
            throw null;
        }
        if (pref == null) {
            e_2.a("pref");
            throw null;
        }
        this.repository = repo;
        this.preferences = pref;
        // scope, arrowInfo and picketInfo must exist before the listener and loadStpData run,
        // because both write to them.
        this.scope = Checks.createScope(b0.b_3);
        this.arrowInfo = new k_2<>();
        this.picketInfo = new k_2<>();
        // Keys are compared against getPath() and getSecret() on each change. A getPath() change
        // clears picketInfo and reloads arrow data. A getSecret() change clears arrowInfo and
        // reloads picket data. All other keys are ignored.
        this.prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
                if (e_2.a((Object) s, (Object) preferences.getPath())) {
                    ObjectInformationViewModel.this.picketInfo.a((PicketInformation) null);
                    loadStpData();
                }
                else if (e_2.a((Object) s, (Object) preferences.getSecret())) {
                    arrowInfo.a((ArrowInformation) null);
                    Checks.launch(scope, null, null, new LoadPicketDataCoroutine(ObjectInformationViewModel.this, null), 3, null);
                }
            }
        };
        // Only arrow data is loaded here; picket data loads only after a getSecret() key change.
        loadStpData();
        // Registered after the first load is launched, and removed again in e().
        this.preferences.getPrefs().registerOnSharedPreferenceChangeListener(this.prefListener);
    }

    @Override
    public void e() {
        this.preferences.getPrefs().unregisterOnSharedPreferenceChangeListener(this.prefListener);
    }

    public final void loadStpData() {
        Checks.launch(this.scope, null, null, new LoadStpDataCoroutine(null), 3, null);
    }

    /**
     * Loads the arrow chosen by getStartTime() and builds an ArrowInformation with the way, pred
     * and station names looked up by the arrow's ids.
     */
    @j.o.j.a.e_2(c = "com.zendezo.objectinformation.presentation.viewmodels.ObjectInformationViewModel$loadStpData$1", f = "ObjectInformationViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadStpDataCoroutine extends h_2 implements p {
        public u scope;


         LoadStpDataCoroutine(final d_2 completion) {
            super(2, completion);
        }

        @Override
        public final d_2<l_2> a(final Object o, final d_2<?> completion) {
            if (completion == null) {
                e_2.a("completion");
                throw null;
            }
            final LoadStpDataCoroutine loadStpDataCoroutine = new LoadStpDataCoroutine(completion);
            loadStpDataCoroutine.scope = (u) o;
            return (d_2<l_2>) (d_2) loadStpDataCoroutine;
        }

        @Override
        public final Object c(final Object o) {
            final j.o.i.a suspended = j.o.i.a.COROUTINE_SUSPENDED;
            Checks.checkResult(o);
            final long n = preferences.getStartTime();
            final long longValue = new Long(n).longValue();
            String name = null;
            final ObjectInformationViewModel objectInformationViewModel;
            // A value of -1 skips the lookup and gives arrowInfo null. An id with no arrow leaves
            // arrowInfo unchanged.
            if (longValue != -1L) {
                final ArrowPojo pojo = repository.getArrow(longValue);
                if (pojo != null) {
                    objectInformationViewModel = ObjectInformationViewModel.this;
                    final WayPojo pojo2 = objectInformationViewModel.repository.getWay(pojo.wayId);
                    String wayName;
                    if (pojo2 != null) {
                        wayName = pojo2.name;
                    }
                    else {
                        wayName = null;
                    }
                    // getPut(predId) supplies pred and getPred(stationId) supplies stationName;
                    // any missing row just leaves that name null.
                    final PredPojo put = objectInformationViewModel.repository.getPut(pojo.predId);
                    String predName;
                    if (put != null) {
                        predName = put.name;
                    }
                    else {
                        predName = null;
                    }
                    final StationPojo pred = objectInformationViewModel.repository.getPred(pojo.stationId);
                    if (pred != null) {
                        name = pred.name;
                    }
                    String stationName;
                    if (name != null) {
                        stationName = name;
                    }else {
                        stationName = null;
                    }
                    // Mask 46 = 2 + 4 + 8 + 0x20 forces arrowMark, arrowType, podr and relsType to
                    // null, matching the null arguments passed here.
                    final ArrowInformation t = new ArrowInformation(pojo.num, null, null, null, predName, null, stationName, wayName, 46);
                    if (t != ObjectInformationViewModel.this.arrowInfo.g) {
                        ObjectInformationViewModel.this.arrowInfo.g = t;
                        ObjectInformationViewModel.this.arrowInfo.a();
                    }
                }
            }
            else {
                ObjectInformationViewModel.this.arrowInfo.a((ArrowInformation) null);
            }
            return l_2.a;
        }

        @Override
        public final Object a(final Object o, final Object o2) {
            return ((LoadStpDataCoroutine) (Object) this.a(o, (d_2) o2)).c(l_2.a);
        }
    }
}
