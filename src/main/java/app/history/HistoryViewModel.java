package app.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import java.util.List;

import app.banking.AllHistory;
import app.banking.BankingHistory;
import app.banking.MbankingHistory;

import ya.Resource;

/**
 * Holds account, type and item history lists, each wrapped in a Resource.
 */
public final class HistoryViewModel extends ViewModel {
    public s_2<Resource<List<AllHistory>>> historyAccounts = new s_2<>();
    public s_2<Resource<List<MbankingHistory>>> historyTypes = new s_2<>();
    public s_2<Resource<List<BankingHistory>>> historyItems = new s_2<>();
}
