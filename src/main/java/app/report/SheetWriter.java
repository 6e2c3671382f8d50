package app.report;

import androidx.annotation.NonNull;
import androidx.core.util.SparseIntArrayKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import m.a.a.d.b.k_2;
import m.a.a.d.b.u3;
import m.a.a.d.c.h_2;
import m.a.a.d.c.i_2;
import m.a.a.f.c.f_2;

/**
 * Opens a sheet by name on a workbook, creating it when absent. Writers opened with the same name
 * share one sheet.
 */
public final class SheetWriter {



        public final ReportContext.Companion builder;
        public final f_2 sheet;

        /** Установка ширины столбцов по наибольшей длине записанных значений */
        @NonNull
        public final SheetWriter autoSizeColumns() {

            // The width map is static and is read here, not cleared.
            Iterator<Integer> iter = SparseIntArrayKt.keyIterator(ReportContext.columnWidths);
            while (iter.hasNext()) {
                int column = iter.next().intValue();

                this.sheet.a(column,
                    ReportContext.columnWidths.get(column));
            }


            return this;
        }
        @NonNull
        public final RowWriter addRow() {
            ReportContext.rowCounter++;

            // The counter moves on, but the row written is always row 0; callers use this right
            // after createSheet for the title.
            return new RowWriter(this.builder, this.sheet, 0, false, 8);
        }

        @NonNull
        public final RowWriter row(int number) {
            // Sets the shared counter to the requested row, so later newRow calls continue from
            // it.
            ReportContext.rowCounter = number;

            return new RowWriter(this.builder, this.sheet, number, false, 8);
        }


    public SheetWriter(@NonNull ReportContext.Companion builder, @NonNull i_2 wb, @NonNull String name) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull(wb, "workbook");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.builder = builder;
        h_2 newSheet;
        String expression;
        // Looks up the exact name first and returns an existing sheet as is.
        if (wb.b(name) == null) {
            m.a.a.d.a.b book = wb.g;
            int sheetCount = wb.h.size();
            if (book == null) {
                throw new NullPointerException();
            }

            boolean selected = false;
            // имена листов сравниваются по первым 31 символам
            String shortName = name.length() > 31 ? name.substring(0, 31) : name;
            boolean exists = false;
            for (int i = 0; i < book.d.size(); i++) {
                k_2 record = book.b(i);
                if (sheetCount != i) {
                    String other = record.d;
                    if (other.length() > 31) {
                        other = other.substring(0, 31);
                    }
                    // A new name that matches another sheet's ignoring case, after both are cut to
                    // 31 characters, is rejected.
                    if (shortName.equalsIgnoreCase(other)) {
                        exists = true;
                        break;
                    }
                }
            }

            if (exists) {
                throw new IllegalArgumentException("The workbook already contains a sheet of this name");
            }

            newSheet = new h_2(wb);
            m.a.a.d.a.b book1 = wb.g;
            int index = wb.h.size();
            book1.a(index);
            book1.d.get(index).a(name);

            wb.h.add(newSheet);
            // Only the first sheet of a workbook gets both window flags set; later sheets get them
            // cleared.
            if (wb.h.size() == 1) {
                selected = true;
            }
            u3 windowRecord = newSheet.f.i;
            windowRecord.a_4 = u3.q.a(windowRecord.a_4, selected);
            windowRecord = newSheet.f.i;
            windowRecord.a_4 = u3.r.a(windowRecord.a_4, selected);

            expression = "workbook.createSheet(name)";
        } else {
            newSheet = wb.b(name);
            expression = "workbook.getSheet(name)";
        }
        Intrinsics.checkExpressionValueIsNotNull(newSheet, expression);
        this.sheet = newSheet;
    }


    }
