/*
 * Screen contract that receives the attendance rows to display, plus BaseView's calls.
 */
package com.Daldavia.view;

import com.Daldavia.model.attendence.AttendenceDataItem;

import java.util.List;

public interface AttendenceDetailView extends BaseView {
    void setAttendenceDetail(List<AttendenceDataItem> attendenceDataItemList);
}
