/*
 * Writes one text cell with the shared centred style and records the widest text per column for
 * later sizing. It reads and updates the static state in ReportContext, and chains to the next
 * cell or row. ReportContext.Companion.createSheet must run first so that the style and workbook
 * exist.
 */
package app.report;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public final class CellWriter {


    public final ReportContext.Companion builder;

    public final Sheet sheet;

    public final Row row;

    public int columnNum;

    public int columnIndex;

    @NonNull
    public final HSSFWorkbook getWorkbook()
    {
        return this.builder.getWorkbook();
    }

    @NonNull
    public final RowWriter newRow()
    {
        // Bumps the shared row counter and writes the following row at that index, so consecutive
        // newRow calls fill consecutive rows no matter which CellWriter they start from.
        int newRow = ++ReportContext.rowCounter;

        return new RowWriter(this.builder, this.sheet, newRow, false, 8);
    }

    @NonNull
    public final CellWriter nextCell(@NonNull String value)
    {
        Intrinsics.checkParameterIsNotNull(value, "value");

        // Increments this writer's own column index before building the next cell, so
        // cell("a").nextCell("b").nextCell("c") fills columns 0, 1 and 2 of the same row;
        // columnNum carries the row number that RowWriter.cell passed in.
        int newColumn = ++this.columnIndex;

        return new CellWriter(this.builder, this.sheet, this.row, this.columnNum, newColumn, value);
    }

    public CellWriter (@NonNull ReportContext.Companion builder,
        @NonNull Sheet sheet,
        @NonNull Row row,
        int columnNum,
        int columnIndex,
        @NonNull String value)
    {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull(sheet, "sheet");
        Intrinsics.checkParameterIsNotNull(row, "row");
        Intrinsics.checkParameterIsNotNull(value, "value");

        this.builder = builder;
        this.sheet = sheet;
        this.row = row;
        this.columnNum = columnNum;
        this.columnIndex = columnIndex;

        // создание ячейки в строке
        Cell cell = row.createCell(columnIndex);

        // запись строкового значения в ячейку; text longer than 32767 characters is rejected
        cell.setCellValue(value);

        // запоминаем наибольшую ширину столбца
        int width = ReportContext.columnWidths.get(this.columnIndex);
        // Widths are stored at 300 per character. For example, "Пикет:" has 6 characters and needs
        // 1800. SparseIntArray.get returns 0 for an unseen column, so the first non-empty value in
        // a column always sets its width. Widths are keyed only by column index and are never
        // cleared here, so they carry over to later reports.
        int needed = value.length() * 300;
        if (width < needed) {
            ReportContext.columnWidths.put(this.columnIndex, needed);
        }

        // The style is static and set only by createSheet; if no sheet was created, this throws
        // instead of writing an unstyled cell.
        CellStyle cellStyle = ReportContext.style;
        if (cellStyle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("style");
            throw new NullPointerException();
        }
        cell.setCellStyle(cellStyle);

    }
}
