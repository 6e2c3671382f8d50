/*
 * Adds nothing to FragmentSupplier; implementers return a Fragment from get().
 */
package app.periphery;

public interface FragmentHolder extends FragmentSupplier {
}
