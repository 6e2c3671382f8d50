/*
 * Shows a grid of puts bound to an activity-scoped PutViewModel and opens the create-put dialogs
 * when that model raises its loading flag. onAttach takes a FragmentWatcher and a ViewModelFactory
 * from a PicketFragmentComponent. The lazy viewModel needs that factory, so it must not be read
 * before onAttach. From onStart to onStop an observer watches loading: when it turns true, the
 * watcher dispatches its fragments as a FragmentDispatcher and the flag is reset.
 */
package app.picket.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.picket.R
import app.binding7.GridBinding
import app.periphery.FragmentDispatcher
import app.periphery.FragmentWatcher
import app.picket.di.PicketComponentFactory
import app.picket.di.PicketFragmentComponent
import app.picket.viewmodels.PutViewModel
import app.auth.viewmodel.ViewModelFactory
import app.binding4.AppDependencies

class PutListFragment : Fragment() {

    private lateinit var showDialogCreatePut : FragmentWatcher
    private lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PutViewModel by lazy {
        // The model comes from the activity's ViewModelStore, so the PutViewModel, its adapter and
        // its loading flag are shared with other users of that store and outlive this fragment's
        // view.
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(PutViewModel::class.java)
    }

    private val observer = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel.loading().let {
                if (it.get()) {

                    (showDialogCreatePut as FragmentDispatcher).dispatchFragments(
                        requireActivity()
                    )
                    // Setting the flag back to false fires this callback again, but get() is then
                    // false, so each raise dispatches only once.
                    it.set(false)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Создать компонент через фабрику.
        val mFactory =
            PicketComponentFactory.Builder.create((requireActivity().applicationContext as AppDependencies).getComponent())
                as PicketFragmentComponent

        // Здесь мы получаем экземпляр диалогов
        showDialogCreatePut = mFactory.appComponent.fragmentWatcher()

        // Здесь мы получаем  фабрику для ViewModel
       viewModelFactory = mFactory.presenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The observer listens only while the fragment is started. ObservableBoolean notifies
        // callbacks only when its value actually changes.
        viewModel.loading().addOnPropertyChangedCallback(observer)
    }

    override fun onStop() {
        super.onStop()
        viewModel.loading().removeOnPropertyChangedCallback(observer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.put_list_fragment,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model is bound and update() runs on every view creation, including after a restore.
        DataBindingUtil.bind<GridBinding>(view)?.also { binding ->
            binding.setViewModel(viewModel)
        }
        viewModel.update()

    }

}
