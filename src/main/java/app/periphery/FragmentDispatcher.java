package app.periphery;

import f.m.d.e_2;

/**
 * Five fragment interfaces extend this one unchanged, all sharing dispatchFragments.
 */
public interface FragmentDispatcher {

    /**
     * @param activity the activity
     */
    void dispatchFragments(e_2 activity);
}
