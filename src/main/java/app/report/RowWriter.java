/*
 * Creates a spreadsheet row at a given index and hands out CellWriters starting at column 0. Row
 * placement works together with the shared ReportContext.rowCounter. SheetWriter and CellWriter
 * build these with mask 8, which always takes the row-creation branch.
 */
package app.report;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public final class RowWriter {

    public final ReportContext.Companion builder;
    public final Sheet sheet;
    public Row row;

    public int rowNum;

    @NonNull
    public final CellWriter cell(@NonNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");

        // Every row begins at column 0; the row index is passed on as CellWriter's columnNum.
        return new CellWriter(builder, sheet, row, rowNum, 0, value);
    }



    public RowWriter(@NonNull ReportContext.Companion builder, @NonNull Sheet sheet, int rowNum, boolean newRow, int mask) {
        // бит 8 маски означает значение newRow по умолчанию
        newRow = (mask & 8) != 0 ? false:newRow;

        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull(sheet, "sheet");
        this.builder = builder;
        this.sheet = sheet;
        this.rowNum = rowNum;
        Row receiver;
        String expression;
        if (newRow) {
            receiver = sheet.getRow(rowNum);
            expression = "sheet.getRow(numRow)";
        } else {
            // Index 0, used by addRow for the title, leaves rowCounter unchanged, so addRow's
            // increment to 1 stays; any other index becomes the new counter.
            if (rowNum > 0) {
                ReportContext.rowCounter = rowNum;
                sheet.createRow(rowNum);
            }

            receiver = this.sheet.createRow(this.rowNum);
            expression = "sheet.createRow(numRow)";
        }
        Intrinsics.checkExpressionValueIsNotNull(receiver, expression);

        this.row = receiver;
    }
}
