package app.sendmoney

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Looks up the reseller that money is to be sent to. */
class CheckResellerJob @JvmOverloads constructor(
    private val number: String,
    private val viewModel: SendMoneyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * This returns whatever searchResellerByPhoneNumber returns, and the number is passed on
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchResellerByPhoneNumber(number)
}
