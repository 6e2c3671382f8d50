/*
 * Hands out a new PicketFragment on every get() call and never reuses an instance.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import app.periphery.FragmentHost;
import app.picket.gallery.PicketFragment;

public final class PathFragmentProvider implements FragmentHost {

    @Override
    public Fragment get() {
        return new PicketFragment();
    }
}
