package app.measure.model.result;

/**
 * One row of the result list: the measured value's title and the value.
 */
public final class MeasurementItem {
    public final String title;
    public final double value;

    public MeasurementItem(String title, double value) {
        this.title = title;
        this.value = value;
    }
}
