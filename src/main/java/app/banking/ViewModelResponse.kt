/*
 * Bundles a nullable title, message and ResponseStatus with a non-null shown flag.
 */
package app.banking

data class ViewModelResponse (
    var title: String?,
    var msg: String?,
    var msgType: ResponseStatus?,
    var shown: Boolean

)
