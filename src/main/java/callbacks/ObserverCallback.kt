package callbacks

import android.widget.Toast
import androidx.lifecycle.Observer
import app.banking.BillProvider
import billpay.BillAdapter
import com.melritec.topup.ui.billpay.BillpayFragment
import retrofit2.Response

/** The billers loaded for bill pay: kept for the biller picker and shown in the bill recycler. */
class ObserverCallback(private val fragment: BillpayFragment) : Observer<Response<List<BillProvider>>> {
    override fun onChanged(value: Response<List<BillProvider>>) {
        val billers = value.body()
        if (value.isSuccessful && billers != null) {
            // A copy, so later changes to billProviders do not alter the list the adapter shows.
            fragment.billProviders = ArrayList(billers)
            fragment.binding?.billRecycler?.adapter = BillAdapter(billers, fragment)
        } else {
            // Any failure, including a null body, shows the HTTP status message, which can be
            // empty.
            Toast.makeText(fragment.requireContext(), "Bill pay Loading Failed " + value.raw().message(), Toast.LENGTH_SHORT).show()
        }
    }
}
