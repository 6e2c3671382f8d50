/*
 * Opens a sheet of a workbook by name, reusing it if it exists and creating it otherwise, and
 * starts rows on it. Rows are positioned through the shared ReportContext.rowCounter.
 * autoSizeColumns applies the per-column widths that CellWriter has accumulated. Repeated
 * attachSheet calls with the same name therefore keep writing to one sheet.
 */
package app.report;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;

public final class SheetWriter {



        public final ReportContext.Companion builder;
        public final Sheet sheet;

        /** Установка ширины столбцов по наибольшей длине записанных значений */
        @NonNull
        public final SheetWriter autoSizeColumns() {

            // setColumnWidth counts in 1/256 of a character and rejects widths over 65280. At 300
            // per character, a value of 218 or more characters (65400) exceeds that limit.
            for (int i = 0; i < ReportContext.columnWidths.size(); i++) {
                int column = ReportContext.columnWidths.keyAt(i);

                this.sheet.setColumnWidth(column,
                    ReportContext.columnWidths.get(column));
            }


            return this;
        }
        @NonNull
        public final RowWriter addRow() {
            // The counter goes up by one, but the row is always index 0. After createSheet this
            // leaves the title in row 0 and the counter at 1.
            ReportContext.rowCounter++;

            return new RowWriter(this.builder, this.sheet, 0, false, 8);
        }

        @NonNull
        public final RowWriter row(int number) {
            // Sets the counter to the row index, so the following newRow calls continue from
            // number + 1.
            ReportContext.rowCounter = number;

            return new RowWriter(this.builder, this.sheet, number, false, 8);
        }


    public SheetWriter(@NonNull ReportContext.Companion builder, @NonNull HSSFWorkbook wb, @NonNull String name) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull(wb, "workbook");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.builder = builder;
        HSSFSheet newSheet;
        String expression;
        // Reusing an existing sheet of the same name lets each attachSheet call in ReportWriter
        // append to the same report sheet instead of failing on a duplicate name.
        if (wb.getSheet(name) == null) {
            // A new name that matches another sheet's ignoring case, after both are cut to 31
            // characters, is rejected; only the first sheet of a workbook is selected.
            newSheet = wb.createSheet(name);
            expression = "workbook.createSheet(name)";
        } else {
            newSheet = wb.getSheet(name);
            expression = "workbook.getSheet(name)";
        }
        Intrinsics.checkExpressionValueIsNotNull(newSheet, expression);
        this.sheet = newSheet;
    }


    }
