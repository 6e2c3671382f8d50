/*
 * Holds the static state shared by every SheetWriter, RowWriter and CellWriter: the current
 * workbook, one centred cell style, the last row index written and the widest value per column.
 * Companion.createSheet starts a fresh workbook, style and row counter. Companion.attachSheet only
 * swaps in a given workbook, leaving the counter and style as they were. Because this state is
 * static, two reports built at once would overwrite each other's rows and widths.
 */
package app.report;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * Класс ReportContext предназначен для хранения временных переменных,
 * связанных с созданием одного или нескольких Workbook
 */

public final class ReportContext {

    public static HSSFWorkbook workbook;
    public static CellStyle style;
    public static int rowCounter;

    @NonNull public static final Companion Companion = new Companion(null);

    /** Наибольшая ширина по индексу столбца */
    public static final SparseIntArray columnWidths = new SparseIntArray();


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }

        @NonNull
        public final SheetWriter createSheet(@NonNull String name) {

            Intrinsics.checkParameterIsNotNull(name, "name");

            // Restarts row numbering for the new workbook; columnWidths is not reset, so widths
            // from an earlier report stay and only grow.
            rowCounter = 0;

            workbook = new HSSFWorkbook();
            HSSFWorkbook wb = getWorkbook();

            // новый стиль ячейки
            CellStyle sty = wb.createCellStyle();
            Intrinsics.checkExpressionValueIsNotNull(sty, "wb.createCellStyle()");

            ReportContext.style = sty;

            // Centre alignment on this single style applies to every cell that CellWriter writes.
            HorizontalAlignment alignment = HorizontalAlignment.CENTER;
            sty.setAlignment(alignment);

            return new SheetWriter(this, getWorkbook(), name);
        }


        @NonNull
        public final SheetWriter attachSheet(@NonNull HSSFWorkbook wb, @NonNull String name) {

            Intrinsics.checkParameterIsNotNull(wb, "workbook");
            Intrinsics.checkParameterIsNotNull(name, "name");

            // Keeps rowCounter and style untouched, so a chain that starts here continues from the
            // last row written.
            workbook = wb;

            return new SheetWriter(this, getWorkbook(), name);
        }

        @NonNull
        public final HSSFWorkbook getWorkbook() {
            // Throws if neither createSheet nor attachSheet has set a workbook yet.
            HSSFWorkbook wb = workbook;
            if (wb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wb");
                throw new NullPointerException();
            }
            return wb;
        }


    }
}
