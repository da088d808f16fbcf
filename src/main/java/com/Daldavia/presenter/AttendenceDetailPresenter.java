package com.Daldavia.presenter;

/**
 * Contract for fetching attendance detail rows for a shop and date.
 */
public interface AttendenceDetailPresenter {
    void getAttandenceDetail(String userName,String userPwd,
                             String shopCode, String currentDate,String vv, String outputType);
}
