package banking

/** A bank account to deposit into for add balance, as the server lists it. */
data class BankItem(
    var name: String,
    var bank_details: String,
    var description: String,
    var bank_logo: String,
    var whatsapp_number: String
)
