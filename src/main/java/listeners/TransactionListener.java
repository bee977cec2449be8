package listeners;

import app.banking.AllHistory;

/** The history screen, told of a tapped flexi history row. */
public interface TransactionListener {
    /**
     * This is called on a row tap, on the main thread, with the tapped entry.
     */
    void showFlexiHistoryMessage(AllHistory flexihistory);
}
