package app.arrow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.R;
import app.dialog.Checks;
import app.report.viewmodel.CaldeRioViewModelImpl;

import kotlin.jvm.functions.Function0;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment that inflates database_arrow_way_fragment and, while it is being constructed, registers
 * with Checks a deferred lookup of CaldeRioViewModelImpl.
 */
public final class CaldeRioFragment extends Fragment {
    public CaldeRioFragment() {
        // The ViewModelProvider lookup runs only when invoke() is called, so the fragment is read at that
        // moment rather than in the constructor.
        final class ViewModelLoader extends Lambda<CaldeRioViewModelImpl> implements Function0<CaldeRioViewModelImpl> {
            @Override
            public CaldeRioViewModelImpl invoke() {
                return new ViewModelProvider(CaldeRioFragment.this).get(CaldeRioViewModelImpl.class);
            }

            public ViewModelLoader() {
                super(0);
            }
        }
        Checks.lazy(new ViewModelLoader());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.throwParameterIsNullNPE("inflater");
            throw null;
        }
        // attachToRoot is false because the container only supplies layout params; the returned
        // view is added by the fragment machinery.
        return inflater.inflate(R.layout.database_arrow_way_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
