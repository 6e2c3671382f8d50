/*
 * Holds three layout ids taken from the R class of this same package, which needs no import.
 */
package app.databinding6;

/** Layout ids of the measurement screens. */
public final class LayoutIds {
    public static final int item_measurement = R.layout.item_measurement;
    public static final int measurement_fragment = R.layout.measurement_fragment;
    public static final int result_fragment = R.layout.result_fragment;
}
