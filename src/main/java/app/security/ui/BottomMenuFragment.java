/*
 * Inflates the bottom menu layout and binds it to a NavigationViewModel taken from the host
 * activity's ViewModelProvider. Because the model is scoped to the activity, other fragments of
 * that activity that ask for NavigationViewModel get the same instance. The model is held in a
 * Lazy, and the first getValue happens in onViewCreated, after the fragment is attached. That
 * order matters because requireActivity throws if there is no attached activity.
 */
package app.security.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding5.LayoutIds;
import app.ui.binding.BottomNavigationBinding;
import main.presentation.viewmodel.NavigationViewModel;
import app.dialog.Checks;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomMenuFragment extends Fragment {
    /**
     * Wraps ViewModelInitializer. Its invoke runs when the value is first asked for, not when the
     * fragment is constructed.
     */
    public final Lazy viewModel$delegate;

    public BottomMenuFragment() {
        // Creates the navigation view model on first use.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Looks the model up by class in the activity's store. The first call creates it,
                // and later calls return the existing one.
                return (NavigationViewModel) new ViewModelProvider(BottomMenuFragment.this.requireActivity()).get(NavigationViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel$delegate = Checks.lazy(new ViewModelInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.a("inflater");
            // throw null raises a NullPointerException, so inflate is never reached with a null
            // inflater.
            throw null;
        }
        // attachToRoot is false because the fragment framework adds the returned view itself.
        // Passing the parent still lets the root's layout params be resolved.
        return layoutInflater.inflate(LayoutIds.bottom_menu_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        // bind may produce no binding, and then the view model is simply not set.
        BottomNavigationBinding bottomNavigationBinding = (BottomNavigationBinding) DataBindingUtil.bind(view);
        if (bottomNavigationBinding != null) {
            bottomNavigationBinding.setViewModel((NavigationViewModel) this.viewModel$delegate.getValue());
        }
    }
}
