/*
 * Writes a received report data list to the stream given at construction. A fresh ReportWriter
 * builds the picket report from the list and writes it out. A null list is refused first. Any
 * IOException surfaces as UncheckedIOException, since invoke declares no checked exceptions. The
 * stream is not closed here.
 */
package app.picket.viewmodel;

import app.report.ReportWriter;

import java.io.FileOutputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PchCsvExporter extends Lambda implements Function1 {
    public final FileOutputStream stream;

    @Override
    public final Object invoke(Object input) {
        List list = (List)input;
        if (list == null)
            Intrinsics.throwParameterIsNullException("reportDataList");
        try {
            (new ReportWriter())
                    .buildPicketReport(list)
                    .write(this.stream);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    public PchCsvExporter(FileOutputStream stream) {
        super(1);
        this.stream = stream;
    }
}
