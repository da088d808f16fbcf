package com.Daldavia.presenter;

public interface LedgerPresenter {
    /**
     * Takes no company id, unlike getLedgerStmt in CustomerLedgerPresenter.
     */
    void getAccountLedger(String userId, String fromDate, String toDate);

}
