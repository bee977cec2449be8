/*
 * Registers a user under a reseller via the server API, storing any non-null reply in
 * registrationResult.
 */
package app.registration

import app.banking.ServerApiProvider

suspend fun RegistrationViewModel.createUnderReseller(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    referralId: String,
    password: String,
    pin: String
) {
    // Passes referralId twice, with the mode string "under".
    ServerApiProvider.SERVER_API.createUnderReseller(
        referralId,
        lastName,
        phoneNumber,
        firstName,
        password,
        pin,
        referralId,
        "under"
    )?.let { registrationResult.value = it }
}
