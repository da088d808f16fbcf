package com.Daldavia.presenter;

public interface AttendenceDetailPresenter {
    /**
     * Dates and ids go to the attendance service unchanged, as strings.
     */
    void getAttandenceDetail(String fromDate,String todate,
                             String userId, String shopIp,String compId, String empId);
}
