/*
 * Each click builds a new date dialog seeded from the shared calendar, which the date listener
 * updates, so the dialog reopens on the last picked date. Calendar.MONTH is zero-based, as
 * DatePickerDialog expects.
 */
package billpay

import android.app.DatePickerDialog
import android.view.View
import com.melritec.topup.ui.billpay.BillpayFragment
import java.util.Calendar

/** Opens the bill date picker on the calendar's date. */
class DatePickerClickListener(
    private val fragment: BillpayFragment,
    private val listener: DatePickerDialog.OnDateSetListener,
    private val calendar: Calendar
) : View.OnClickListener {
    override fun onClick(v: View) {
        DatePickerDialog(
            fragment.requireContext(), listener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
