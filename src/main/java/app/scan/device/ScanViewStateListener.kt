/*
 * Switches the scan controls whenever loadingState changes: while scanning, the stop button and
 * progress view show and the search button hides; after the scan, the reverse.
 */
package app.scan.device

import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import app.scan.R

class ScanViewStateListener(private val fragment: ScanDeviceFragment, private val view: View) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

        (sender as ObservableBoolean).apply {

            fragment.setViewVisible(view.findViewById(R.id.btnSearchDevice), !get())

            fragment.setViewVisible(view.findViewById(R.id.btnStopScan), get())

            fragment.setViewVisible(view.findViewById(R.id.pbLoading), get())

        }

    }
}
