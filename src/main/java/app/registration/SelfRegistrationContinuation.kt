/*
 * Self-registers a user through the server API, storing any non-null reply in registrationResult.
 */
package app.registration

import app.banking.ServerApiProvider

suspend fun RegistrationViewModel.selfRegistration(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    resellerId: String,
    password: String,
    pin: String
) {
    // Passes resellerId twice, with the mode string "self".
    ServerApiProvider.SERVER_API.selfRegistration(
        resellerId,
        lastName,
        phoneNumber,
        firstName,
        password,
        pin,
        resellerId,
        "self"
    )?.let { registrationResult.value = it }
}
