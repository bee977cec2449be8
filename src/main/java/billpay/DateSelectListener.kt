package billpay

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.melritec.topup.ui.billpay.BillpayFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Keeps the picked date in the calendar and writes it in the bill date field. */
class DateSelectListener(private val calendar: Calendar, private val fragment: BillpayFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based here as in Calendar; the time of day already in the calendar is
        // kept.
        calendar.set(year, month, dayOfMonth)
        // Locale.US keeps the digits and pattern fixed whatever the device language; month 0 is
        // written as 01.
        fragment.binding?.billdate?.text = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.time)
    }
}
