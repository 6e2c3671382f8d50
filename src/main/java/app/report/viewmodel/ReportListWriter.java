/*
 * Builds a report from the given list and writes it to the stream passed at construction,
 * returning Unit.
 */
package app.report.viewmodel;

import java.io.FileOutputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportListWriter extends Lambda<Unit> implements Function1<List, Unit> {
    @Override
    public Unit invoke(List reportList) {
        if (reportList == null) {
            Intrinsics.throwParameterIsNullNPE("reportList");
            throw null;
        }
        try {
            // The caller owns the stream, and this call does not close it. Any IOException becomes
            // an UncheckedIOException, since invoke overrides a method with no throws clause.
            new app.report.ReportWriter().buildArrowReport(reportList).write(output);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    public ReportListWriter(FileOutputStream fileOutputStream) {
        super(1);
        output = fileOutputStream;
    }

    public final FileOutputStream output;
}
