/*
 * Holds one button's text, ServiceType, Boolean status and code, alongside two Int fields,
 * blobdrawable and icon.
 */
package app.banking

data class HomeButton(
        var blobdrawable: Int,
        var icon: Int,
        var text: String,
        var type: ServiceType,
        var status: Boolean,
        var code: String
)
