package app.measure.model.result;

/**
 * What the result screen shows above the list: the unit line of the latest measurements.
 */
public final class ResultState {
    public String unit;

    public ResultState(String unit) {
        this.unit = unit;
    }

    /**
     * Bit 1 of defaults selects the default unit, null.
     */
    public ResultState(String unit, int defaults) {
        this((defaults & 1) != 0 ? null : unit);
    }
}
