package com.Daldavia.presenter;

public interface AttendenceChartPresenter {
    /**
     * show decides whether a progress dialog appears. Pass false for refreshes that should stay
     * silent.
     */
    void getAttendenceChaertData(boolean show, String fromDate,String todate,
                                 String userId, String shopIp,String compid, String empId);
    void getShopList(String fromDate,String todate);
}
