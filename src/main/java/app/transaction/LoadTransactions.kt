package app.transaction

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Loads the transactions of a balance type (topup, drive or bank) into the view model. */
class LoadTransactions(
    private val balanceType: String,
    private val viewModel: TransactionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This replaces the whole list, so loading another balance type overwrites the earlier
        // type's answer.
        viewModel.transactions.value = ServerApiProvider.SERVER_API.getTransactions(balanceType)
    }
}
