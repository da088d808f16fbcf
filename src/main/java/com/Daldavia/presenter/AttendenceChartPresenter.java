package com.Daldavia.presenter;

/**
 * Contract for loading attendance chart data, with a flag that controls the progress dialog, and
 * for loading the shop list.
 */
public interface AttendenceChartPresenter {
    void getAttendenceChaertData(boolean show, String userName,String userPwd,
                                 String shopCode, String currentDate,String vv, String outputType);
    void getShopList(String userName,String userPwd);
}
