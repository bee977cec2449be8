package billpay

import com.google.android.material.tabs.TabLayout
import com.melritec.topup.ui.billpay.BillpayFragment

/** Bill-pay tabs: the first shows the loaded bill history, the other loads the billers. */
class TabSelectListener(private val fragment: BillpayFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The history tab reuses the already loaded fragment.billHistory and does not reload it.
        if (tab.position == BillpayFragment.defaultIndex) {
            fragment.binding?.billRecycler?.adapter = BillAdapter(fragment.billHistory, fragment)
        } else {
            fragment.loadBillPay()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Reselecting repeats the selection: billers reload, or the history list is rebuilt.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
}
