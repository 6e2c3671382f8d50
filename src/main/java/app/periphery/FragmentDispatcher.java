package app.periphery;

import androidx.fragment.app.FragmentActivity;

/**
 * Five fragment interfaces extend this one unchanged, all sharing dispatchFragments.
 */
public interface FragmentDispatcher {

    /**
     * @param activity the activity
     */
    void dispatchFragments(FragmentActivity activity);
}
