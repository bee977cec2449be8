/*
 * Pairs a module's name and code with a Boolean status flag.
 */
package app.banking

data class Modules(
    var name: String,
    var code: String,
    var status: Boolean
)
