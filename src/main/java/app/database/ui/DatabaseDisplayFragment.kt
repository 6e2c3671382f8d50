/*
 * Shows two database views as tabs of a ViewPager. onAttach builds a component from the
 * application's component and takes two fragment providers from it. onViewCreated asks each
 * provider for a fragment, adds both to a pager adapter in order, and links the TabLayout to the
 * pager. Both lateinit providers are read in onViewCreated, so onAttach must run first.
 */
package app.database.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.core.App
import app.talrabex.R
import app.talrabex.di.DaggerDisplayFragmentComponent
import app.talrabex.di.DisplayFragmentComponentFactory
import app.talrabex.ui.adapter.DisplayPagerAdapter
import app.periphery.FragmentHolder
import app.periphery.FragmentHost
import com.google.android.material.tabs.TabLayout

/**
 * Базовый фрагмент, который отображает интерфейсы работы с базами данных.
 */
public class DatabaseDisplayFragment : Fragment() {

    lateinit var getArrowFragmentAction: FragmentHolder

    lateinit var getPicketFragmentAction: FragmentHost

    lateinit var adapter: DisplayPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must be an App, or this cast throws ClassCastException.
        val appDeps = requireActivity().applicationContext as App
        // A new component is built on every attach and cast to the concrete generated type so that
        // its applicationComponent can be reached.
        val fragDep = DisplayFragmentComponentFactory.Creator.create(appDeps.getComponent()) as DaggerDisplayFragmentComponent
        getArrowFragmentAction = fragDep.applicationComponent.arrowFragmentAction()
        getPicketFragmentAction = fragDep.applicationComponent.picketFragmentAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.database_display_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter uses childFragmentManager, so its pages belong to this fragment. Tabs follow
        // insertion order, so the first tab, titled СТП, holds the arrow fragment, and the second
        // holds the picket one.
        adapter = DisplayPagerAdapter(childFragmentManager).also {
            // get() is called each time the view is created, so every new view gets whatever the
            // providers return at that moment.
            it.addFragment(getArrowFragmentAction.get(), "СТП")
            it.addFragment(getPicketFragmentAction.get(), "ПУТЬ")
        }
        view.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(view.findViewById(R.id.viewPager))
    }
}
