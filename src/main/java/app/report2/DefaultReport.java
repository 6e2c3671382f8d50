/*
 * Empty implementation of Marker, returned by ReportPresenter.getReport.
 */
package app.report2;

import app.binding4.report.Marker;

public final class DefaultReport implements Marker
{
}
