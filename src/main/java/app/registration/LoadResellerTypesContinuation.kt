/*
 * Fetches reseller types; a null reply leaves resellerTypesResult unchanged.
 */
package app.registration

import app.banking.ServerApiProvider

suspend fun RegistrationViewModel.loadResellerTypes() {
    ServerApiProvider.SERVER_API.getResellerTypes()?.let { resellerTypesResult.value = it }
}
