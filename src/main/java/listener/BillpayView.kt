package listener

import app.banking.BillHistory

/** The bill-pay screen, told of a bill row the user taps. */
interface BillpayView {
    /**
     * This is called from a row tap on the main thread, with that row's bill.
     */
    fun onBillpayReceived(billpay: BillHistory)
}
