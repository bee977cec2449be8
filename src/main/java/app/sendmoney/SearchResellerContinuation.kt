/*
 * Looks up a reseller by phone number; a null reply leaves searchResellerResult unchanged.
 */
package app.sendmoney

import app.banking.ServerApiProvider

suspend fun SendMoneyViewModel.searchResellerByPhoneNumber(phoneNumber: String) {
    ServerApiProvider.SERVER_API.searchResellerByPhoneNumber(phoneNumber)?.let { searchResellerResult.value = it }
}
