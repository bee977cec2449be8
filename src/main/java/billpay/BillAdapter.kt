/*
 * Binds a mixed list to Android's two-line list rows. Each position is checked by type: paid bills
 * fill both lines with provider, amount, status, account, date and time, and billers show their
 * name and amount range. A tap hands the row's item back to the fragment.
 */
package billpay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banking.BillHistory
import app.banking.BillProvider
import com.melritec.topup.ui.billpay.BillpayFragment

/** The bill recycler's rows: paid bills (history tab) or billers (bill-pay tab); a biller row picks that biller. */
class BillAdapter(private val items: List<Any>, private val fragment: BillpayFragment) :
    RecyclerView.Adapter<BillAdapter.BillHolder>() {

    /**
     * The !! makes construction fail if the inflated layout lacks text1 or text2;
     * simple_list_item_2 has both.
     */
    class BillHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val detail: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BillHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BillHolder, position: Int) {
        val item = items[position]
        // An item of neither type leaves the recycled row with its previous text and click
        // listener.
        if (item is BillHistory) {
            holder.title.text = "${item.bill_provider.name}  ${item.amount}  ${item.status}"
            holder.detail.text = "${item.account_number}  ${item.bill_date}  ${item.time}"
            holder.itemView.setOnClickListener { fragment.onBillpayReceived(item) }
        } else if (item is BillProvider) {
            holder.title.text = item.name
            holder.detail.text = "${item.min_amount} - ${item.max_amount}"
            holder.itemView.setOnClickListener { fragment.selectBiller(item) }
        }
    }
}
