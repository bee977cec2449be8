package app.banking

/** How a server reply shown in a result dialog ended (ViewModelResponse.msgType). */
enum class ResponseStatus { succes, failed, error }
