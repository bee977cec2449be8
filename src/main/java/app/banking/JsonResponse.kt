/*
 * Keeps status, response and error as three mutable strings, and nothing here parses or checks
 * them.
 */
package app.banking

data class JsonResponse(
        var status: String,
        var response: String,
        var error: String
)
