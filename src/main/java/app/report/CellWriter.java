package app.report;

import androidx.annotation.NonNull;

import app.dialog.Checks;
import kotlin.jvm.internal.Intrinsics;
import m.a.a.d.b.b3;
import m.a.a.d.b.f0;
import m.a.a.d.b.m1;
import m.a.a.d.b.s;
import m.a.a.d.b.t2;
import m.a.a.d.b.x0;
import m.a.a.d.c.g_2;
import m.a.a.d.c.i_2;
import m.a.a.f.c.f_2;

/**
 * Writes one string cell into the row when constructed; nextCell and newRow move on to the next
 * column or row.
 */
public final class CellWriter {


    public final ReportContext.Companion builder;

    public final f_2 sheet;

    public final m.a.a.f.c.e_2 row;

    public int columnNum;

    public int columnIndex;

    @NonNull
    public final i_2 getWorkbook()
    {
        return this.builder.getWorkbook();
    }

    @NonNull
    public final RowWriter newRow()
    {
        int newRow = ++ReportContext.rowCounter;

        // Advances the shared counter first, so the new row sits directly below the current one.
        return new RowWriter(this.builder, this.sheet, newRow, false, 8);
    }

    @NonNull
    public final CellWriter nextCell(@NonNull String value)
    {
        Intrinsics.checkParameterIsNotNull(value, "value");

        // This writer's own column advances too; the new writer starts from the incremented index.
        int newColumn = ++this.columnIndex;

        return new CellWriter(this.builder, this.sheet, this.row, this.columnNum, newColumn, value);
    }

    public CellWriter (@NonNull ReportContext.Companion builder,
        @NonNull f_2 sheet,
        @NonNull m.a.a.f.c.e_2 row,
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

        g_2 rowImpl = (g_2) row;

        // создание ячейки в строке
        short column = columnIndex > 32767 ? (short) (65535 - columnIndex) : (short) columnIndex;
        m.a.a.d.c.a cell = new m.a.a.d.c.a(rowImpl.i, rowImpl.j, rowImpl.f, column, 3);
        // The column is read back as an unsigned 16-bit value and used as the slot in the row's
        // cell array.
        int cellIndex = 0xffff & cell.e.c();
        m.a.a.d.c.a[] cells = rowImpl.g;
        if (cellIndex >= cells.length) {
            // The array grows to the larger of double its size and index + 1: length 4 with index
            // 10 gives 11; with index 5 it gives 8.
            int doubled = cells.length * 2;
            int required = cellIndex + 1;
            System.arraycopy(cells, 0, rowImpl.g = new m.a.a.d.c.a[doubled < required ? required : doubled], 0, cells.length);
        }

        rowImpl.g[cellIndex] = cell;

        t2 dimensions = rowImpl.h;
        // These hold the row's first column and last column + 1; both zero means the row had no
        // cells yet.
        if ((dimensions.c_4 | dimensions.b_3) == 0 || cellIndex < rowImpl.h.b_3) {
            rowImpl.h.b_3 = (short) cellIndex;
        }
        dimensions = rowImpl.h;
        if ((dimensions.c_4 | dimensions.b_3) == 0 || cellIndex >= rowImpl.h.c_4) {
            rowImpl.h.c_4 = (short) (cellIndex + 1);
        }

        m.a.a.d.a.a sheetModel = rowImpl.j.f;
        s cellRecord = cell.e;
        if (sheetModel == null) {
            throw new NullPointerException();
        }
        if (m.a.a.d.a.a.p == null) {
            throw new NullPointerException();
        }

        f0 sheetDimensions = sheetModel.m_3;
        // Widens the sheet's column bounds to cover this cell.
        if (cellRecord.c() > sheetDimensions.d) {
            sheetDimensions.d = (short) (cellRecord.c() + 1);
        }
        if (cellRecord.c() < sheetDimensions.c_4) {
            sheetDimensions.c_4 = cellRecord.c();
        }
        sheetModel.n.a(cellRecord);

        // запись строкового значения в ячейку
        m.a.a.d.c.f_2 text = new m.a.a.d.c.f_2(value);

        int rowIndex = cell.e.a();
        short colIndex = cell.e.c();
        short xfIndex = cell.e.b();

        // Text longer than 32767 characters is rejected before anything is stored.
        if (text.a() > m.a.a.f.a.EXCEL97.h)
        {
            throw new IllegalArgumentException("The maximum length of cell contents (text) is 32,767 characters");
        }

        int type = cell.c_4;
        // A formula cell keeps the text as its cached string result, flagged by whether it is
        // empty. Any other cell becomes a string cell: the text goes into the workbook's shared
        // string table and the cell keeps its index.
        if (type == 2) {
            m.a.a.d.b.x3.b formula = (m.a.a.d.b.x3.b) cell.e;
            String toSet = text.f.h;
            if (formula.c == null) {
                formula.c = new b3();
            }
            b3 stringRecord = formula.c;
            stringRecord.b = toSet;
            stringRecord.a_4 = Checks.hasMultibyte(toSet);
            int length = toSet.length();
            x0 formulaRecord = formula.a;
            if (length < 1) {
                if (formulaRecord == null) {
                    throw new NullPointerException();
                }
                formulaRecord.h = x0.a.a(3, 0);
            } else {
                if (formulaRecord == null) {
                    throw new NullPointerException();
                }
                formulaRecord.h = x0.a.a(0, 0);
            }
            cell.d = new m.a.a.d.c.f_2(text.f.h);
        } else {
            if (type != 1) {
                cell.a(1, false, rowIndex, colIndex, xfIndex);
            }
            m.a.a.d.b.a4.b b = text.g == null ? text.f : (m.a.a.d.b.a4.b) text.f.clone();
            int stringIndex = cell.a_4.g.a(b);
            ((m1) cell.e).d = stringIndex;
            cell.d = text;
            text.f = (text.g = cell.a_4.g).c(stringIndex);
        }

        // запоминаем наибольшую ширину столбца
        int width = ReportContext.columnWidths.get(this.columnIndex);
        // Width is estimated at 300 units per character and kept as a per-column maximum: "Ширина
        // колеи" (12 characters) needs 3600.
        int needed = value.length() * 300;
        if (width < needed) {
            ReportContext.columnWidths.put(this.columnIndex, needed);
        }

        m.a.a.f.c.c_2 cellStyle = ReportContext.style;
        if (cellStyle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("style");
            throw new NullPointerException();
        }
        m.a.a.d.c.b style = (m.a.a.d.c.b) cellStyle;
        // Throws if the style was created for another workbook, for example one from an earlier
        // createSheet call.
        if (cell.a_4.g != style.c)
        {
            throw new IllegalArgumentException("This Style does not belong to the supplied Workbook. Are you trying to assign a style from one workbook to the cell of a differnt workbook?");
        }
        cell.e.a(style.b);

    }
}
