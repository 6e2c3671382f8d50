/*
 * Builds the two report workbooks, one for track (picket) measurements and one for switch (arrow)
 * measurements. Each writes a title row, sorts the input records and, for each record, writes a
 * block of label/value rows followed by one row per measurement. Every chain re-attaches the same
 * workbook through ReportContext.Companion, and rows are placed using the shared rowCounter.
 * Column widths are applied at the end, and the static workbook is returned.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;

import app.dialog.Checks;
import app.report.data.CaldeRioData;
import app.report.data.ReportPicketData;
import app.track.model.PicketMeasure;
import app.crossing.wear.MeasureType;
import app.track.model.ArrowMeasurement;
import app.track.model.Measure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import unnamed.MeasureFilter;

/**
 * Класс ReportWriter предназначен для создания отчёта по измерениям.
 */

public final class ReportWriter {

    public final String valueLabel         = "Ширина колеи";
    public final String elevationLabel     = "Возвышение";
    public final String distanceLabel      = "Расстояние до следующего измерения";
    public final String controllerLabel    = "Имя контроллера:";
    public final String roadNameLabel      = "Название дороги:";
    public final String pchLabel           = "Название ПЧ:";
    public final String trackNameLabel     = "Название пути:";
    public final String picketLabel        = "Пикет:";
    public final String stationLabel       = "Название станции:";
    public final String arrowLabel         = "Стрелка:";
    public final String measureDateLabel   = "Дата измерения:";

    public final String reportSheetName    = "Отчёт";
    public final String picketSheetName    = "Отчётная форма путевых измерений";
    public final String arrowSheetName     = "Отчётная форма измерений стрелочных переводов";

    /** Формирование отчёта по путевым измерениям
     * @param picketList - лист данных по измерениям
     * @return книга с листом отчёта,
     * если список пустой - только с заголовком
     */
    public Workbook buildPicketReport(@NonNull List<ReportPicketData> picketList) {

        Intrinsics.checkParameterIsNotNull(picketList, "picketList");

        ReportContext.Companion ctx     = ReportContext.Companion;

        // addRow raises rowCounter from 0 to 1 but writes the title in row 0, so the first record
        // block, placed at rowCounter + 2, starts at row 3.
        HSSFWorkbook wkb = ctx.createSheet(reportSheetName)
            .addRow()
            .cell(picketSheetName)
            .getWorkbook();

        // Sorting a copy leaves the caller's list in its given order.
        List<ReportPicketData> ls =
            CollectionsKt.toMutableList((Collection)picketList);

        // Each pass re-sorts the whole list, so picketName, sorted last, decides the final order.
        // The earlier keys only matter among equal picket names, and only when the sort keeps
        // equal elements in place. Lists of 0 or 1 elements skip sorting.
        if (ls.size() > 1) {
            Checks.sortWith(ls, new PicketComparator(0));
        }
        if (ls.size() > 1) {
            Checks.sortWith(ls, new PicketComparator(1));
        }
        if (ls.size() > 1) {
            Checks.sortWith(ls, new PicketComparator(2));
        }
        if (ls.size() > 1) {
            Checks.sortWith(ls, new PicketComparator(3));
        }

        for (ReportPicketData p : ls)
        {
            // A block starts two rows below the last written row, leaving one blank row. It takes
            // 8 rows, from the road name down to the column header. Starting at row 3, the header
            // lands in row 10 and the first measurement in row 11.
            wkb = ctx.attachSheet(wkb, reportSheetName)
                .row(ReportContext.rowCounter + 2)
                .cell(roadNameLabel) .nextCell(p.wayName)   .newRow()
                .cell(pchLabel)      .nextCell(p.pchName)   .newRow()
                .cell(trackNameLabel).nextCell(p.putName)   .newRow()
                .cell(picketLabel)   .nextCell(p.picketName).newRow()
                .cell(measureDateLabel).newRow()
                .cell("с " + p.dateStart).nextCell(" по " + p.dateEnd).newRow()
                .cell(controllerLabel).nextCell(p.userName)  .newRow()
                .cell(distanceLabel) .nextCell(valueLabel)   .nextCell(elevationLabel)
                .getWorkbook();


            // Each measurement row goes one below the previous one, in list order, with the three
            // numbers written as text.
            for (PicketMeasure pms : p.measureList)
            {
                wkb = ctx.attachSheet(wkb, reportSheetName)
                    .row(ReportContext.rowCounter + 1)
                    .cell(String.valueOf(pms.distance))
                    .nextCell(String.valueOf(pms.value))
                    .nextCell(String.valueOf(pms.elevation))
                    .getWorkbook();

            }
        }

        // Widths are set only once all rows are written, since they cover every value written so
        // far.
        ctx.attachSheet(wkb, reportSheetName).autoSizeColumns();

        return ctx.getWorkbook();

    }       // buildPicketReport()





    /** Формирование отчёта по измерениям стрелочных переводов
     * @param arrowList - лист данных по измерениям стрелки
     * @return книга с листом отчёта,
     * если список пустой - только с заголовком
     */
    public Workbook buildArrowReport(@NonNull List<CaldeRioData> arrowList) {

        Intrinsics.checkParameterIsNotNull(arrowList, "arrowList");

        ReportContext.Companion ctx     = ReportContext.Companion;

        HSSFWorkbook wkb = ctx.createSheet(reportSheetName)
            .addRow()
            .cell(arrowSheetName)
            .getWorkbook();

        // Unlike buildPicketReport, this sorts the caller's list in place, so the caller sees it
        // reordered; arrowName, sorted last, sets the main order.
        CollectionsKt.sortWith(arrowList, new ArrowComparator(0));
        CollectionsKt.sortWith(arrowList, new ArrowComparator(1));
        CollectionsKt.sortWith(arrowList, new ArrowComparator(2));
        CollectionsKt.sortWith(arrowList, new ArrowComparator(3));


        for (CaldeRioData arrow : arrowList)
        {
            // Six rows per block: controller, road, ПЧ, station, switch and date. The date reads
            // as dateStart-dateEnd in one cell.
            wkb = ctx.attachSheet(wkb, reportSheetName)
                .row(ReportContext.rowCounter + 2)

                .cell(controllerLabel)  .nextCell(arrow.userName)   .newRow()
                .cell(roadNameLabel)    .nextCell(arrow.wayName)    .newRow()
                .cell(pchLabel)         .nextCell(arrow.pchName)    .newRow()
                .cell(stationLabel)     .nextCell(arrow.stationName).newRow()
                .cell(arrowLabel)       .nextCell(arrow.arrowName)  .newRow()
                .cell(measureDateLabel) .nextCell(arrow.dateStart + "-" + arrow.dateEnd).newRow()
                .builder.getWorkbook();


            // sortedWith returns a new sorted list, leaving arrow.measureList itself unchanged.
            List<ArrowMeasurement> measures = CollectionsKt.sortedWith(arrow.measureList,
                new MeasureFilter(0));

            for (ArrowMeasurement measurement : measures)
            {
                // A measurement with no nested list, or a null inner list, yields an empty list
                // and writes no rows.
                List<Measure> measure = (measurement.measureList == null || measurement.measureList.measureList == null)
                    ? CollectionsKt.emptyList() : CollectionsKt.sortedWith(measurement.measureList.measureList, new MeasureFilter(1));

                if (!measure.isEmpty()) {

                    for (Measure mp : measure)
                    {
                        // Each row holds the type title, its growth text, the value, and
                        // latitude:longitude. A null position gives "null:null", because
                        // StringBuilder appends a null String as "null".
                        wkb = ctx.attachSheet(wkb, reportSheetName)
                            .row(ReportContext.rowCounter + 1)
                            .cell(MeasureType.Companion.from(mp.typeId).title.text)
                            .nextCell(MeasureType.Companion.from(mp.typeId).growth.text)
                            .nextCell(String.valueOf(mp.value))
                            .nextCell(new StringBuilder()
                                .append(measurement.position != null ? String.valueOf(measurement.position.latitude) : null).append(":")
                                .append(measurement.position != null ? String.valueOf(measurement.position.longitude): null).toString())
                            .getWorkbook();

                    }
                }

            }
        }

        ctx.attachSheet(wkb, reportSheetName).autoSizeColumns();

        return ctx.getWorkbook();

    }       // buildArrowReport()


}
