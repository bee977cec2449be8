/*
 * Guards bill submission against repeat taps with busy and last-click state kept on the fragment.
 * Only ACTION_UP is acted on.
 */
package billpay

import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.melritec.topup.ui.billpay.BillpayFragment

/** The submit button: a released touch submits the bill, at most once a second. */
class BillpayTouchListener(private val fragment: BillpayFragment, private val handler: Handler) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        val now = SystemClock.elapsedRealtime()
        // A release while busy, or under 1000 ms after the last accepted one, is consumed without
        // submitting; e.g. a release 500 ms later is swallowed.
        if (fragment.isBusy || now - fragment.lastClickTime < 1000) return true
        fragment.isBusy = true
        fragment.lastClickTime = now
        BillpayFragment.submitBill(fragment)
        handler.postDelayed({ fragment.isBusy = false }, 1000)
        return false
    }
}
