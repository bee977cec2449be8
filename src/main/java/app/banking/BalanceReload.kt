package app.banking

/** Whether home must reload the balances from the server: set after each sale, cleared by the reload. */
class BalanceReload {
    companion object {
        /**
         * Process-wide and not persisted, so it starts false after every restart.
         */
        var isloadneed = false
    }
}
