/*
 * Screen contract that is handed the whole group sale report reply.
 */
package com.Daldavia.view;

import com.Daldavia.model.gpsalereport.GroupSaleReportResponse;

public interface GroupSalesView extends BaseView {
    void setGroupSalesData(GroupSaleReportResponse groupSaleReportResponse);
}
