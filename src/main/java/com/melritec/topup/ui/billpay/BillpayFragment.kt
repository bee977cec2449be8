/*
 * Screen for paying a bill, backed by BillpayViewModel. onCreateView inflates and binds the
 * layout, attaches listener objects for biller choice, date picking, tab changes and the submit
 * button, starts a history load while the in-memory history is empty, and observes three LiveData
 * streams of the view model. submitBill checks the form, builds a BillRequest, launches
 * SubmitBillAction in the view model scope, and gives toast and vibration feedback. The binding
 * exists only between onCreateView and onDestroyView, so every path that reaches it through !!
 * must run while the view is alive.
 */
package com.melritec.topup.ui.billpay

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.topup.R
import com.melritec.topup.databinding.FragmentBillpayBinding
import app.banking.BillHistory
import app.banking.BillRequest
import app.banking.BillProvider
import app.banking.DialogHelper
import app.ui.FragmentCallback
import callbacks.ObserverCallback
import listener.BillpayView
import clicks.OtpClickListener
import app.callbacks.NotificationCallbackListener
import billpay.BillpayTouchListener
import billpay.BillpayViewModel
import billpay.DateSelectListener
import billpay.DatePickerClickListener
import billpay.LoadBillHistoryAction
import billpay.LoadBillPayAction
import billpay.SubmitBillAction
import billpay.TabSelectListener
import kotlinx.coroutines.launch
import java.util.Calendar

class BillpayFragment : Fragment(), BillpayView {

    lateinit var billpayViewModel: BillpayViewModel
    var binding: FragmentBillpayBinding? = null
    /**
     * Set only by selectBiller to the chosen provider's id; submitBill refuses to send while it is
     * null.
     */
    var selectedBiller: String? = null
    @JvmField var billProviders: ArrayList<BillProvider> = ArrayList()


    var isBusy = false
    var lastClickTime : Long = 0
    /**
     * Starts empty for each new fragment instance; while it is empty, onCreateView launches
     * LoadBillHistoryAction.
     */
    @JvmField var billHistory: ArrayList<BillHistory> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to this fragment, so the view model and its LiveData survive view recreation such
        // as rotation, but not the fragment itself.
        billpayViewModel = ViewModelProvider(this).get(BillpayViewModel::class.java)
        val view = layoutInflater.inflate(R.layout.fragment_billpay, container, false)


        // binding is nullable and cleared in onDestroyView; every !! access below depends on it
        // being assigned here first.
        binding = FragmentBillpayBinding.bind(view)

        binding!!.billRecycler.setHasFixedSize(true)
        binding!!.billRecycler.layoutManager = LinearLayoutManager(activity)

        // Click Event
        binding!!.billerDhoron.setOnClickListener(OtpClickListener(this))



        //Date Picker Dialog start
        val calendar = Calendar.getInstance()

        // The same Calendar instance is handed to both DateSelectListener and
        // DatePickerClickListener, so both work on one shared object.
        val datePickerDialog = DateSelectListener(calendar, this)



        binding!!.billdate.setOnClickListener(DatePickerClickListener(this, datePickerDialog, calendar))


        //Bill Pay
        val tab = binding?.tablayout?.getTabAt(defaultIndex)
        // The default tab is selected before the listener is added, so this first selection never
        // reaches TabSelectListener.
        tab?.select()
        binding?.tablayout?.addOnTabSelectedListener(TabSelectListener(this))


        // A Handler built with no Looper binds to the current thread, here the main thread, and is
        // passed to the touch listener.
        val handler = Handler()
        binding?.Submit?.setOnTouchListener(
            BillpayTouchListener(
                this@BillpayFragment,
                handler
            )
        )

        //If Bill History Empty

        if (billHistory.isEmpty()) {
            billpayViewModel.viewModelScope.launch(
                block = LoadBillHistoryAction(billpayViewModel)
            )
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // the next onCreateView registers fresh ones instead of piling up duplicates.
        billpayViewModel.billHistoryLiveData.observe(viewLifecycleOwner, FragmentCallback(this, 10))

        billpayViewModel.billPayLiveData.observe(viewLifecycleOwner, ObserverCallback(this))

        billpayViewModel.submitLiveData.observe(viewLifecycleOwner, NotificationCallbackListener(this, 9))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy while the fragment itself may stay
        // alive, for example on the back stack.
        binding = null
    }

    /**
     * The action is launched without waiting for it, so the toast appears at once, before the load
     * finishes.
     */
    fun loadBillPay() {
        billpayViewModel.viewModelScope.launch(
            block = LoadBillPayAction(billpayViewModel)
        )
        Toast.makeText(requireContext(), "Loading bill pay ....", Toast.LENGTH_SHORT).show()
    }


    companion object {
        const val defaultIndex = 0

        /**
         * Takes the fragment explicitly and reads binding with !!, so it must only be called while
         * that fragment's view exists.
         */
        fun submitBill( fragment: BillpayFragment)  {
            // Each listed field must hold some text; whitespace-only input passes because only
            // exactly empty text is rejected, and mobilenumber is not checked at all.
            if (fragment.binding!!.billno.text.toString() != "" &&
                fragment.binding!!.customername.text.toString() != "" &&
                fragment.binding!!.pin.text.toString() != "" &&
                fragment.binding!!.billdate.text.toString() != "" &&
                fragment.binding!!.billerDhoron.text.toString() != "" &&
                fragment.binding!!.amountText.text.toString() != "" &&
                fragment.binding!!.areaEditText.text.toString() != ""
            ) {
               // The text checks above do not prove that an id was chosen, so selectedBiller is
               // tested separately; when it is null, a toast is shown and nothing is sent.
               if( fragment.selectedBiller == null ){
                   Toast.makeText(
                       fragment.requireContext(),
                       "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09ac\u09bf\u09b2 \u098f\u09b0 \u09a7\u09b0\u09a8 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8 ",
                       Toast.LENGTH_SHORT
                   ).show()
               }else{

                   fragment.activity


                   // Built from the current field text; mobilenumber was not part of the check, so
                   // it may be empty here.
                   val billRequest = BillRequest(
                       fragment.binding!!.billno.text.toString(),
                       fragment.binding!!.billdate.text.toString(),
                       fragment.binding!!.customername.text.toString(),
                       fragment.binding!!.mobilenumber.text.toString(),
                       fragment.selectedBiller!!,
                       fragment.binding!!.amountText.text.toString(),
                       fragment.binding!!.mobilenumber.text.toString(),
                       fragment.binding!!.areaEditText.text.toString()
                   )


                   // The PIN is passed to SubmitBillAction on its own, outside the BillRequest.
                   fragment.billpayViewModel.viewModelScope.launch(
                       block = SubmitBillAction(billRequest, fragment.billpayViewModel, fragment.binding!!.pin.text.toString())
                   )


                   // Shown as soon as the launch is made, not after the submission completes.
                   Toast.makeText(
                       fragment.activity,
                       "Bill Pay sent!",
                       Toast.LENGTH_SHORT
                   ).show()


                   val vibratorService = fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                   // VibrationEffect exists from API 26; older devices use the millisecond
                   // overload, and both paths give a 500 ms buzz.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                       vibratorService.vibrate(
                           VibrationEffect.createOneShot(
                               500,
                               VibrationEffect.DEFAULT_AMPLITUDE
                           )
                       )
                   } else {
                       //deprecated in API 26
                       vibratorService.vibrate(500)
                   }
               }
            } else {
                // Reached when any required field is empty; no request is built and only the
                // warning dialog appears.
                val dialogsCommon = DialogHelper()
                dialogsCommon.msg(
                    fragment.activity,
                    "Please Enter All Field",
                    "Warning!!"
                )
            }
        }
    }


    /**
     * Stores the id for the request and shows the provider's name in billerDhoron, which also lets
     * that field pass the emptiness check in submitBill.
     */
    fun selectBiller(biller: BillProvider) {
        selectedBiller = biller.id
        binding?.billerDhoron?.text = biller.name
    }

    override fun onBillpayReceived(billpay: BillHistory) {

    }


}
