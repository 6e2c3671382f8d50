package app.binding4.report;

/**
 * Marks what ReportPresenter hands out; declares no members.
 */
public interface Marker {
}
