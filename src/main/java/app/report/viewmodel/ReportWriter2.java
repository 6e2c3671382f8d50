/*
 * Writes a report built from the given list to the stream it was constructed with, returning Unit.
 */
package app.report.viewmodel;

import java.io.FileOutputStream;
import java.util.List;

import app.report.ReportWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportWriter2 extends Lambda<Unit> implements Function1<List, Unit> {
    @Override
    public Unit invoke(List reportList) {
        if (reportList == null) {
            Intrinsics.throwParameterIsNullNPE("reportList");
            throw null;
        }
        try {
            // The stream stays open and remains the caller's to close. IOException is wrapped in
            // UncheckedIOException because the overridden invoke declares no checked exceptions.
            new ReportWriter().buildArrowReport(reportList).write(output);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    public ReportWriter2(FileOutputStream fileOutputStream) {
        super(1);
        output = fileOutputStream;
    }

    public final FileOutputStream output;
}
