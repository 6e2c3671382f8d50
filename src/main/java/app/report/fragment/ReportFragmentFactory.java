/*
 * Implements FragmentHolder by returning a new ArrowPrefsFragment on each get call, so callers
 * never share an instance.
 */
package app.report.fragment;

import androidx.fragment.app.Fragment;

import app.arrow.ui.ArrowPrefsFragment;
import app.periphery.FragmentHolder;

public final class ReportFragmentFactory implements FragmentHolder {
    @Override
    public Fragment get() {
        return new ArrowPrefsFragment();
    }
}
