/*
 * Writes a report built from a list to the stream given at construction, as a one-argument
 * function that returns Unit.
 */
package app.report.viewmodel;

import java.io.FileOutputStream;
import java.util.List;

import app.report.ReportWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaldeRioWriter extends Lambda<Unit> implements Function1<List, Unit> {
    @Override
    public Unit invoke(List caldeRioDataList) {
        if (caldeRioDataList == null) {
            Intrinsics.throwParameterIsNullNPE("caldeRioDataList");
            throw null;
        }
        try {
            // The stream belongs to the caller and is not closed here. An IOException is rethrown
            // as UncheckedIOException because invoke overrides a method with no throws clause.
            new ReportWriter().buildArrowReport(caldeRioDataList).write(output);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    public CaldeRioWriter(FileOutputStream fileOutputStream) {
        super(1);
        output = fileOutputStream;
    }

    public final FileOutputStream output;
}
