package app.binding4.core;

import app.binding4.report.Marker;

/**
 * Hands out the report that ReportPresenter builds.
 */
public interface ReportSource {
    Marker getReport();
}
