/*
 * Describes one gateway by its name, logo string and active flag, and lists its MbankingOption
 * entries.
 */
package app.banking

data class MbankingGateway(
        var name: String,
        var logo: String,
        var is_active: Boolean,
        var options: List<MbankingOption>
)
