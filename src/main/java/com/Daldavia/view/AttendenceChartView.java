/*
 * Screen contract for the attendance chart: beyond BaseView's calls, it receives the rows for the
 * pie chart and the shop list.
 */
package com.Daldavia.view;

import com.Daldavia.model.ShopModel;
import com.Daldavia.model.attendencechart.AttendenceChartDataItem;

import java.util.ArrayList;
import java.util.List;

public interface AttendenceChartView extends BaseView {
    void setPieChartData(List<AttendenceChartDataItem> attendenceChartDataItemList);

    void setShopList(ArrayList<ShopModel> shopModelArrayList);
}
