package listeners;

import app.banking.MbankingHistory;

/** The history screen, told of a tapped mobile-banking history row. */
public interface HistoryListener {
    /**
     * This is called on a row tap, on the main thread, with that row's entry.
     */
    void showMbankingHistoryMessage(MbankingHistory mbankinghistory);
}
