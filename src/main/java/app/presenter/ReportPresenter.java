/*
 * Supplies a new DefaultReport on every getReport call; the constructor ignores its AppModule
 * argument.
 */
package app.presenter;

import app.binding4.component.AppModule;
import app.binding4.report.Marker;
import app.report2.DefaultReport;

public final class ReportPresenter implements ReportContract
{
    @Override
    public Marker getReport() {
        return new DefaultReport();
    }

    public ReportPresenter(AppModule module) {}
}
