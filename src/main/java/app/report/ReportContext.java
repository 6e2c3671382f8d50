package app.report;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import m.a.a.d.b.m0;
import m.a.a.d.c.i_2;

/**
 * Класс ReportContext предназначен для хранения временных переменных,
 * связанных с созданием одного или нескольких Workbook
 */

public final class ReportContext {

    /**
     * All report state is static. A createSheet call replaces the workbook, style and row counter
     * seen by every writer, so only one report can be built at a time.
     */
    public static i_2 workbook;
    public static m.a.a.f.c.c_2 style;
    public static int rowCounter;

    @NonNull public static final Companion Companion = new Companion(null);

    /** Наибольшая ширина по индексу столбца */
    public static final SparseIntArray columnWidths = new SparseIntArray();


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }

        @NonNull
        public final SheetWriter createSheet(@NonNull String name) {

            Intrinsics.checkParameterIsNotNull(name, "name");

            rowCounter = 0;

            workbook = new i_2();
            i_2 wb = getWorkbook();

            m.a.a.d.a.b book = wb.g;
            if (book == null) {
                throw new NullPointerException();
            }

            // новая запись формата ячейки
            m0 fmt = new m0();

            fmt.a_4 = 0;
            fmt.b_3 = 0;
            fmt.c_4 = 1;
            fmt.d = 32;
            fmt.e = 0;
            fmt.f = 0;
            fmt.g = 0;
            fmt.h = 0;
            fmt.i = 8384;

            int flags = fmt.h = m0.J.a(0, 8);
            fmt.h = m0.K.a(flags, 8);
            short shortFlags = fmt.g = m0.G.a(fmt.g, (short) 8);
            fmt.g = m0.H.a(shortFlags, (short) 8);

            m.a.a.d.a.d_2 records = book.a_4;
            records.a(records.k + 1, fmt);
            book.a_4.k++;
            book.f++;

            m.a.a.d.a.b book1 = wb.g;
            if (book1 == null) {
                throw new NullPointerException();
            }
            if (m.a.a.d.a.b.j == null) {
                throw new NullPointerException();
            }

            // This is the index of the format record just added: when f goes from 21 to 22,
            // styleIndex is 21.
            short styleIndex = (short) ((short) book1.f - 1);
            m.a.a.f.c.c_2 sty = new m.a.a.d.c.b(styleIndex, fmt, wb);
            Intrinsics.checkExpressionValueIsNotNull(sty, "wb.createCellStyle()");

            // Every cell written afterwards gets this one style; CellWriter rejects it for cells
            // of any other workbook.
            ReportContext.style = sty;

            m.a.a.f.c.d_2 alignment = m.a.a.f.c.d_2.CENTER;
            sty.a((short) 2);

            return new SheetWriter(this, getWorkbook(), name);
        }


        @NonNull
        public final SheetWriter attachSheet(@NonNull i_2 wb, @NonNull String name) {

            Intrinsics.checkParameterIsNotNull(wb, "workbook");
            Intrinsics.checkParameterIsNotNull(name, "name");

            // Only the workbook is replaced; the style from the last createSheet stays. So wb must
            // be that call's workbook, or cell writes throw.
            workbook = wb;

            return new SheetWriter(this, getWorkbook(), name);
        }

        @NonNull
        public final i_2 getWorkbook() {
            // Throws until createSheet or attachSheet has set a workbook.
            i_2 wb = workbook;
            if (wb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wb");
                throw new NullPointerException();
            }
            return wb;
        }


    }
}
