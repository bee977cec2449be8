/*
 * Sends an amount to a receipt through the server API, storing any non-null reply in
 * sendMoneyResult.
 */
package app.sendmoney

import app.banking.ServerApiProvider

suspend fun SendMoneyViewModel.sendTheMoney(
    receiptId: String,
    amount: String,
    receiptNumber: String
) {
    ServerApiProvider.SERVER_API.sendTheMoney(
        receiptId,
        amount,
        receiptNumber
    )?.let { sendMoneyResult.value = it }
}
