/*
 * Holds one notice's title, details and time, plus an image that may be null.
 */
package app.banking

data class Notice(
    var title: String,
    var details: String,
    var image: String?,
    var time: String
)
