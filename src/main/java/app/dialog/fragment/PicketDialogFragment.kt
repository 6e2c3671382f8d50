/*
 * Shows a data-bound dialog that closes itself when its view model's loading flag becomes true.
 * onAttach obtains the factory from the application's dependency component, the view model is
 * created lazily on first use, onViewCreated binds it and registers the callback, and
 * onDestroyView removes that callback again.
 */
package app.dialog.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding4.AppDependencies
import app.dialog.LayoutResources
import app.dialog.binding.PicketDialogBase
import app.di.dialog.CreateDialogRepoProvider as DialogComponent
import app.di.dialog.CreateDialogComponentHolder
import app.ui.dialog.factory.ViewModelFactory
import app.ui.dialog.viewmodel.PicketDialogViewModel
import androidx.databinding.DataBindingUtil

class PicketDialogFragment : DialogFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in this fragment's own view model store on first access, which must come after
     * onAttach has set the factory.
     */
    private val viewModel: PicketDialogViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(PicketDialogViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws a cast error if the application context does not implement AppDependencies.
        viewModelFactory = (CreateDialogComponentHolder.Factory.create(
            (requireActivity().applicationContext as AppDependencies).getComponent()
        ) as DialogComponent).createViewModelFactory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view does not stack a
        // second callback.
        getViewModel().loading.removeOnPropertyChangedCallback(observer)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return layoutInflater.inflate(
            LayoutResources.create_picket_dialog_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(root: View, bundle: Bundle?) {
        val binding = DataBindingUtil.bind<PicketDialogBase>(root)
        // If bind returns null the view model is not set, but the callback below is still added.
        binding?.viewModel = getViewModel()
        getViewModel().loading.addOnPropertyChangedCallback(observer)
    }

    // Closes the dialog as soon as the view model's flag turns true.
    private val observer: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A change from false to true dismisses the dialog; a change back to false does
            // nothing.
            if (getViewModel().loading.get()) {
                dismiss()
            }
        }
    }

    @JvmName("viewModel") fun getViewModel():PicketDialogViewModel =viewModel

    override fun onDestroy() {
        super.onDestroy()
    }
}
