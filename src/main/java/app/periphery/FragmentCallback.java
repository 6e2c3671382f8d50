/*
 * Declares nothing beyond FragmentDispatcher's dispatchFragments(FragmentActivity) method.
 */
package app.periphery;

public interface FragmentCallback extends FragmentDispatcher {
}
