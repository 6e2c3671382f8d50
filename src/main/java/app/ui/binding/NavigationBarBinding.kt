/*
 * Binds a NavigationViewModel to a bottom navigation bar inside a card view. Changes are recorded
 * as bits in mDirtyFlags: 0x1 for the navigation state field, 0x2 for the destination event field,
 * 0x4 for a new view model and 0x8 for invalidateAll. executeBindings takes and clears those bits,
 * re-registers both observable fields, checks the matching menu item, wires the item listener and
 * animates the bar in or out.
 */
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import main.presentation.navigation.NavigationHolder
import main.presentation.viewmodel.NavigationViewModel

class NavigationBarBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BottomNavigationBinding(component, root, 2, bindings[1] as BottomNavigationView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

    /**
     * The field starts at -1, with all bits set, and init then sets it to 8 through invalidateAll.
     */
    private var mDirtyFlags:Long = -1
    /**
     * Index 0 of bindings is the card view, and index 1 is the bottom navigation view passed to
     * the superclass.
     */
    val cardView: CardView = bindings[0] as CardView

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so changes raised during the rest of this
        // method mark a new pass instead of being lost.
        val flags = synchronized(this) {
            val flags2 = mDirtyFlags
            mDirtyFlags = 0
            flags2
        }
        val viewModel = this.mViewModel
        var destinationIconRes = 0
        var destinationIsVisible = false

        if ((flags and 0xfL) != 0L) {
            val destination = viewModel?.navigationState
            // Slot 0 tracks navigationState, so a later change to it reaches onFieldChange with
            // localFieldId 0.
            updateRegistration(0, destination)

            // The event is observed in slot 1 only while navigationState holds a value. For
            // example, a null state gives genericData null, icon 0 through safeUnbox, and a hidden
            // bar.
            val destinationEvent = if (destination?.get() != null) NavigationHolder.destinationEvent else null
            updateRegistration(1, destinationEvent)
            val genericData = destinationEvent?.get()

            // the bar is shown only for the first three destinations
            destinationIsVisible = when (genericData?.ordinal) {
                0, 1, 2 -> true
                else -> false
            }
            destinationIconRes = ViewDataBinding.safeUnbox(genericData?.iconRes)
        }

        // 0xc means the viewModel changed or invalidateAll ran; a null viewModel clears the listener.
        if ((flags and 0xcL) != 0L) {
            bottomNavigation.setOnNavigationItemSelectedListener(viewModel)
        }
        if ((flags and 0xfL) != 0L) {
            // The icon resource id is used as the menu item id, and when no item matches, nothing
            // is checked.
            val search = bottomNavigation.menu.findItem(destinationIconRes)
            if (search != null) {
                search.isChecked = true
            }

            (bottomNavigation.rootView as ViewGroup).let { rootView ->
                val set = TransitionSet()
                set.addTransition(Fade())
                set.addTransition(ChangeBounds())
                set.setDuration(500)
                set.interpolator = FastOutSlowInInterpolator()
                set.ordering = TransitionSet.ORDERING_TOGETHER
                // The transition is started before the visibility change, so that change fades and
                // moves over 500 ms.
                TransitionManager.beginDelayedTransition(rootView, set)
            }
            bottomNavigation.visibility = if (destinationIsVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onModeFlagChanged(`object` as ObservableField<*>?, fieldId)
            1 -> onSelectionFlagChanged(`object` as ObservableField<*>?, fieldId)
            else -> false
        }
    }

    private fun onModeFlagChanged(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
                true
            }
            else -> false
        }
    }

    private fun onSelectionFlagChanged(`object`: ObservableField<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
                true
            }
            else -> false
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting bit 0x8 alone is enough to rebind everything, since both masks in
            // executeBindings include it.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 11, the view model, is accepted, and any other id returns false.
        if (variableId == 11) {
            setViewModel(variable as NavigationViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: NavigationViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(11)
        requestRebind()
    }

    init {
        // The root is tagged with this binding so the data-binding library can find the binding
        // from the view.
        cardView.setTag(null)
        bottomNavigation.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
