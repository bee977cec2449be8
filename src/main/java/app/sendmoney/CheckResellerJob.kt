package app.sendmoney

import kotlinx.coroutines.CoroutineScope

/** Looks up the reseller that money is to be sent to. */
class CheckResellerJob(
    private val number: String,
    private val viewModel: SendMoneyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchResellerByPhoneNumber(number)
}
