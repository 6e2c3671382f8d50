package app.periphery;

import androidx.fragment.app.Fragment;

/**
 * Supplies a {@link Fragment}.
 */
public interface FragmentSupplier {

    /**
     * @return the held fragment
     */
    Fragment get();
}
