/*
 * Builds the picket and switch reports with ReportWriter from data made in the test, writes each
 * workbook to bytes and parses it back as HSSF. It then checks titles, labels and values by row
 * and column on the sheet named "Отчёт". Reading the bytes back shows what survives the .xls
 * format, not only what the in-memory workbook holds.
 */
package app.report;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.crossing.wear.MeasureType;
import app.report.data.CaldeRioData;
import app.report.data.ReportPicketData;
import app.track.model.ArrowMeasurement;
import app.track.model.Measure;
import app.track.model.MeasureList;
import app.track.model.Position;
import app.track.model.PutMeasurement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The .xls reports as the share buttons write them: the file is read back with POI.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportWriterTest {

    /**
     * Round-trips the workbook through a byte array so the assertions see the written file. POI's
     * getSheet returns null if no sheet has that name.
     */
    private static Sheet readBack(Workbook book) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        return new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheet("Отчёт");
    }

    private static String text(Sheet sheet, int row, int column) {
        // Cells are read as strings, so numeric values are checked as text, for example "1520.0".
        return sheet.getRow(row).getCell(column).getStringCellValue();
    }

    @Test
    public void picketReportHasTitleBlockAndOneRowPerMeasurement() throws Exception {
        // Two measurements under report 7: the first has both values, and the second only an
        // Id0001 value.
        List<PutMeasurement> measures = Arrays.asList(
                new PutMeasurement(1L, new MeasureList(0, Arrays.asList(new Measure(MeasureType.Id0001.id, 1520.0),
                        new Measure(MeasureType.Id0002.id, 4.0))), 7L, new Position(55.0, 37.0), 1000L),
                new PutMeasurement(2L, new MeasureList(0, Collections.singletonList(new Measure(MeasureType.Id0001.id, 1521.0))),
                        7L, new Position(55.0, 37.0), 2000L));
        ReportPicketData data = new ReportPicketData("Иванов", "Дорога", "ПЧ-1", "Путь 1", "12", f.v.t.a(1000L),
                f.v.t.a(2000L), f.v.t.a(measures));

        // The data is passed as a one-element list, so the sheet holds one title block.
        Sheet sheet = readBack(new ReportWriter().buildPicketReport(Collections.singletonList(data)));

        assertEquals("Отчётная форма путевых измерений", text(sheet, 0, 0));
        assertEquals("Название дороги:", text(sheet, 3, 0));
        assertEquals("Дорога", text(sheet, 3, 1));
        assertEquals("Пикет:", text(sheet, 6, 0));
        assertEquals("12", text(sheet, 6, 1));
        assertEquals("Имя контроллера:", text(sheet, 9, 0));
        assertEquals("Расстояние до следующего измерения", text(sheet, 10, 0));
        // each value stands under its own header: distance | track width | elevation
        assertEquals("Ширина колеи", text(sheet, 10, 1));
        assertEquals("Возвышение", text(sheet, 10, 2));
        // The title block and the header take rows 0 to 10, so the first measurement is in row 11,
        // with distance 0.0 in column 0, width in column 1 and elevation in column 2.
        assertEquals("0.0", text(sheet, 11, 0));
        assertEquals("1520.0", text(sheet, 11, 1));
        assertEquals("4.0", text(sheet, 11, 2));
        // The second measurement lands in row 12; only its width is checked, since it has no
        // elevation value.
        assertEquals("1521.0", text(sheet, 12, 1));
        assertEquals(HorizontalAlignment.CENTER, sheet.getRow(11).getCell(2).getCellStyle().getAlignment());
        // the widths are kept across reports (static), so only the lower bound is known here
        assertEquals(true, sheet.getColumnWidth(0) >= 34 * 300);
    }

    @Test
    /** The header ends with an empty row (newRow after the date), so measures start at row 10. */
    public void arrowReportHasOneRowPerMeasureWithPosition() throws Exception {
        // One switch measurement of type Id1001 at position (1.5, 2.5).
        ArrowMeasurement m = new ArrowMeasurement(1L, new MeasureList(0,
                Collections.singletonList(new Measure(MeasureType.Id1001.id, 1535.0))), 3L, new Position(1.5, 2.5), 1000L);
        CaldeRioData data = new CaldeRioData("Иванов", "Дорога", "ПЧ-1", "Станция", "A3", "s", "e", 1,
                new ArrayList<>(Collections.singletonList(m)));

        Sheet sheet = readBack(new ReportWriter().buildArrowReport(new ArrayList<>(Collections.singletonList(data))));

        assertEquals("Отчётная форма измерений стрелочных переводов", text(sheet, 0, 0));
        assertEquals("Стрелка:", text(sheet, 7, 0));
        assertEquals("A3", text(sheet, 7, 1));
        // The "s" and "e" arguments are joined with '-' into one cell.
        assertEquals("s-e", text(sheet, 8, 1));
        // Row 10 holds the measure's type title, its growth text, the value and the position, in
        // that column order.
        assertEquals(MeasureType.Id1001.title.text, text(sheet, 10, 0));
        assertEquals(MeasureType.Id1001.growth.text, text(sheet, 10, 1));
        assertEquals("1535.0", text(sheet, 10, 2));
        // The position is written as its two coordinates joined by ':', first then second.
        assertEquals("1.5:2.5", text(sheet, 10, 3));
    }
}
