package sendmoney

import kotlin.coroutines.Continuation
import app.sendmoney.SendMoneyViewModel
import app.sendmoney.sendTheMoney
import kotlinx.coroutines.CoroutineScope

/** Sends an amount of one balance type to the reseller with the given number. */
class SendMoneyAction @JvmOverloads constructor(
    private val amount: String,
    private val number: String,
    private val type: String,
    private val viewModel: SendMoneyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The view model takes type, amount, number, an order different from this constructor's.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendTheMoney(type, amount, number)
}
