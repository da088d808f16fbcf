package com.Daldavia.presenter;

public interface CustomerLedgerPresenter {
    /**
     * Ids and dates are forwarded as strings. The implementation names them customerId, fromDate,
     * toDate and groupCode.
     */
    void getLedgerStmt(String accountid,String fromdate,String todate,String groupCode);
}
