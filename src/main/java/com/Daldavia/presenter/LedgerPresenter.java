package com.Daldavia.presenter;

public interface LedgerPresenter {
    /**
     * Takes no dates, unlike getLedgerStmt in CustomerLedgerPresenter.
     */
    void getAccountLedger(String userName, String groupCode, String accountName);

}
