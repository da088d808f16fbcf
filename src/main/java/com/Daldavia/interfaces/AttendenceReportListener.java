/*
 * Callback through which an attendance chart data item is handed to its implementer.
 */
package com.Daldavia.interfaces;

import com.Daldavia.model.attendencechart.AttendenceChartDataItem;

public interface AttendenceReportListener {

    void getAttendenceReportData(AttendenceChartDataItem item);

}
