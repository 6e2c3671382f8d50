/*
 * Builds a report from a list and writes it to the stream held since construction, returning Unit.
 */
package app.report.viewmodel;

import java.io.FileOutputStream;
import java.util.List;

import app.report.ReportWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportWriter3 extends Lambda<Unit> implements Function1<List, Unit> {
    @Override
    public Unit invoke(List reportList) {
        if (reportList == null) {
            Intrinsics.throwParameterIsNullNPE("reportList");
            throw null;
        }
        try {
            // This call writes to the stream without closing it, so closing stays with the caller.
            // IOException is rethrown unchecked, as the overridden invoke cannot declare it.
            new ReportWriter().buildArrowReport(reportList).write(output);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    public ReportWriter3(FileOutputStream fileOutputStream) {
        super(1);
        output = fileOutputStream;
    }

    public final FileOutputStream output;
}
