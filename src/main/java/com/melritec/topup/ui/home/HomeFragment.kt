/*
 * Builds a home screen that shows the signed-in user's profile, three balances, an image slider
 * and three groups of service buttons, and turns button taps into navigation actions or an
 * external link. onCreateView wires everything from the UserSession and AppConfig singletons,
 * builds each button list once per fragment instance, and starts a balance fetch through
 * HomeViewModel only when BalanceReload asks for one. Fetched results come back through the view
 * model's results LiveData to a ResultObserver that holds this fragment. The screen can also open
 * blocking dialogs for unpaid accounts and version mismatches, and it hides the host activity's
 * action bar while it is started.
 */
package com.melritec.topup.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afdhal_fa.imageslider.ImageSlider
import com.bumptech.glide.Glide
import com.melritec.topup.R
import com.melritec.topup.databinding.HomeBinding
import app.banking.AppConfig
import app.banking.BalanceReload
import app.banking.DialogHelper
import app.banking.HomeButton
import app.banking.PreferenceStore
import app.banking.ServiceType
import app.banking.UserSession
import app.banking.ViewClickListener
import app.home.ui.FinishActivityClickListener
import app.home.ui.FragmentDialogClickListener
import app.home.ui.HomeButtonAdapter
import app.home.ui.HomeItemClickListener
import app.home.ui.HomeViewModel
import app.home.ui.LoadDataCoroutine
import app.home.ui.RateAppClickListener
import app.home.ui.ToBottomSheetTransactionAction
import app.home.ui.ToPackageAction
import app.home.ui.ToRegistrationAction
import app.home.ui.ToSendMoneyAction
import app.home.ui.WhatsAppClickListener
import clicks.BalanceClickListener
import clicks.FlexiClickListener
import clicks.OtpClickListener
import app.ui.ResultObserver
import com.afdhal_fa.imageslider.model.SlideUIModel as SlideImageItem
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), HomeItemClickListener {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so the same instance and its
     * viewModelScope survive view recreation and configuration changes.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; it is a public JvmField, so outside
     * listeners can read it, and they must expect null once the view is gone.
     */
    @JvmField var binding: HomeBinding? = null
    private lateinit var appController: AppConfig
    private lateinit var adapter: HomeButtonAdapter
    /**
     * Re-read from the session on every onCreateView; the click handling and updateBalanceTexts
     * read it afterwards.
     */
    lateinit var reseller: UserSession
    /**
     * These lists are fields, so they outlive the view: when the view is recreated, the isEmpty
     * guards below reuse them, and disableUnavailableModules runs only on the first build.
     */
    private var bankingItems = ArrayList<HomeButton>()
    private var transferItems = ArrayList<HomeButton>()
    private var topupItems = ArrayList<HomeButton>()

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding = HomeBinding.inflate(inflater, container, false)
        val homeBinding = binding!!
        // Requires an existing session; if getInstance returns null, the !! throws and the screen
        // cannot be created.
        reseller = UserSession.getInstance()!!
        appController = AppConfig.instance
        // Shows the balances cached in the session right away; loadData may replace them with
        // placeholders and then fresh values.
        updateBalanceTexts()
        homeBinding.noticeToolbar.setOnClickListener(ViewClickListener(this, 3))
        homeBinding.runningNotice.text = appController.running_notice
        // A TextView set to marquee scrolls only while it is selected, so this keeps the running
        // notice moving.
        homeBinding.runningNotice.isSelected = true
        homeBinding.resellerType.text = reseller.type?.title
        homeBinding.name.text = reseller.name
        homeBinding.phone.text = reseller.phone
        homeBinding.telecomName.text = resources.getString(R.string.app_name)
        // The logo drawable stays in place until the session photo has loaded.
        Glide.with(requireContext()).load(UserSession.getInstance()?.photo)
            .placeholder(R.drawable.logo).centerCrop().into(homeBinding.logo)
        // Each balance grid is hidden independently when its config flag is off; its click
        // listener below is still attached.
        if (!appController.drive_balance_active) homeBinding.driveGrid.visibility = View.GONE
        if (!appController.bank_balance_active) homeBinding.bankGrid.visibility = View.GONE
        if (!appController.topup_balance_active) homeBinding.topupGrid.visibility = View.GONE
        homeBinding.driveBalance.setOnClickListener(FlexiClickListener(this))
        homeBinding.topupBalance.setOnClickListener(OtpClickListener(this))
        homeBinding.bankBalance.setOnClickListener(BalanceClickListener(this))
        // The order of the add calls is the display order in the horizontal row.
        if (topupItems.isEmpty()) {
            val items = ArrayList<HomeButton>()
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.rensaria,
                    "টপ-আপ",
                    ServiceType.Rensaria,
                    true,
                    "RR"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.driveoffer,
                    "ড্রাইভ অফার",
                    ServiceType.DriveRecharge,
                    true,
                    "DR"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.package_logo,
                    "স্পেশাল অফার",
                    ServiceType.VelnoRa,
                    true,
                    "PR"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.registration,
                    "রেজিস্ট্রেশন",
                    ServiceType.Registration,
                    true,
                    "RC"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.helpline,
                    "হেল্প-লাইন",
                    ServiceType.Helpline,
                    true,
                    "HL"
                )
            )
            // The view model is given the full list before the copy is taken, so the adapter sees
            // any changes it makes to the items.
            homeViewModel.disableUnavailableModules(items)
            topupItems = ArrayList(items)
        }
        // Only this first adapter is kept in a field; the other two recyclers get adapters that
        // are not stored.
        adapter = HomeButtonAdapter(topupItems, this)
        homeBinding.homeFirstRecycler.setHasFixedSize(true)
        // A horizontal row, so the five top buttons scroll sideways rather than wrap.
        homeBinding.homeFirstRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        homeBinding.homeFirstRecycler.adapter = adapter
        if (transferItems.isEmpty()) {
            val items = ArrayList<HomeButton>()
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.sendmoney,
                    "সেন্ড-মানি",
                    ServiceType.SendMoney,
                    true,
                    "SM"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.addbalance,
                    "এড বেলেন্স",
                    ServiceType.AddBalance,
                    true,
                    "AB"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.under_reseller,
                    "আমার রিসেলার",
                    ServiceType.UnderReseller,
                    true,
                    "MR"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.transaction,
                    "লেনদেন",
                    ServiceType.Transaction,
                    true,
                    "TR"
                )
            )
            homeViewModel.disableUnavailableModules(items)
            transferItems = ArrayList(items)
        }
        homeBinding.homeSecondRecycler.setHasFixedSize(true)
        // Four columns, so the four transfer buttons fill exactly one row.
        homeBinding.homeSecondRecycler.layoutManager = GridLayoutManager(activity, 4)
        homeBinding.homeSecondRecycler.adapter = HomeButtonAdapter(transferItems, this)
        if (bankingItems.isEmpty()) {
            val items = ArrayList<HomeButton>()
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.mobile_banking,
                    "মোবাইল ব্যাংকিং",
                    ServiceType.MobileBanking,
                    true,
                    "MB"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.logo_bank,
                    "ব্যাংকিং",
                    ServiceType.Banking,
                    true,
                    "BN"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo, R.drawable.billpay, "বিল পে",
                    ServiceType.Billpay, true, "BP"
                )
            )
            items.add(
                HomeButton(
                    R.drawable.blobtwo,
                    R.drawable.youtube,
                    "\u099f\u09bf\u0989\u099f\u09cb\u09b0\u09bf\u09df\u09be\u09b2",
                    ServiceType.Youtube,
                    true,
                    "TL"
                )
            )
            homeViewModel.disableUnavailableModules(items)
            bankingItems = ArrayList(items)
        }
        homeBinding.homeThirdRecycler.setHasFixedSize(true)
        // Also four columns, matching the four buttons in this group.
        homeBinding.homeThirdRecycler.layoutManager = GridLayoutManager(activity, 4)
        homeBinding.homeThirdRecycler.adapter = HomeButtonAdapter(bankingItems, this)
        // Builds a slider from three image sources taken from the config, then starts it.
        val imageSliderStates = ArrayList<SlideImageItem>()
        imageSliderStates.add(SlideImageItem(appController.appslide1, ""))
        imageSliderStates.add(SlideImageItem(appController.appslide2, " "))
        imageSliderStates.add(SlideImageItem(appController.appslide3, " "))
        homeBinding.imageSlide.setImageList(imageSliderStates)
        homeBinding.imageSlide.startSliding()
        // Balances are fetched only when BalanceReload flags a reload. Otherwise the cached session
        // values written by updateBalanceTexts stay on screen.
        if (BalanceReload.isloadneed) {
            loadData()
        }
        // Starts empty and stays empty if the package lookup throws, which makes the version check
        // below fail.
        var currentVersion: String? = ""
        try {
            currentVersion = requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName, 0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays empty
        }
        // Runs only for an unpaid reseller while the unpaid check is enabled in the config; the
        // dialog cannot be cancelled, so the user must choose Exit or the message button.
        if (!reseller.is_paid && appController.isUnpaid_check_enable) {
            // The phone number and name are concatenated into the text handed to
            // WhatsAppClickListener.
            val whatsAppMessage =
                "\u0986\u09aa\u09a8\u09be\u09b0 \u099f\u09c7\u09b2\u09bf\u0995\u09ae\u09c7 \u0986\u09ae\u09be\u09b0 \u098f\u0995\u099f\u09bf \u0986\u09a8 \u09aa\u09c7\u0987\u09a1 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09b0\u09df\u09c7\u099b\u09c7! \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u0983 \n" + reseller.phone + "\n নামঃ " + reseller.name + "\n \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09ae\u09be\u0995\u09c7 \u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09ab\u09bf \u09a6\u09c7\u0993\u09df\u09be\u09b0 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf \u099f\u09bf \u09ac\u09b2\u09c1\u09a8! "
            AlertDialog.Builder(activity).setTitle("আন পেইড একাউন্ট!")
                .setMessage(appController.unpaid_account_notice)
                .setNegativeButton("Exit!!", FragmentDialogClickListener(this, 0))
                .setPositiveButton(
                    "মেসেজ দিন",
                    WhatsAppClickListener(this, whatsAppMessage)
                )
                .setCancelable(false).show()
        }
        // Any difference between the configured version and the installed versionName opens a
        // non-cancellable update dialog; in that case the notice below is skipped for this view.
        if (!appController.app_version.equals(currentVersion)) {
            AlertDialog.Builder(activity).setTitle("UPDATE NEEDED!!")
                .setMessage("New Version Available On play Store. Please Update Your App First")
                .setNegativeButton("Exit!!", FinishActivityClickListener(this))
                .setPositiveButton("Update", RateAppClickListener(this)).setCancelable(false)
                .show()
        } else {
            // The notice needs both a non-null text and the show flag.
            if (appController.notice != null && appController.isIstoshow) {
                DialogHelper().msg(activity, appController.notice, "Notice")
                // Clearing the flag on the shared config keeps later view creations from showing
                // the notice again while this config object is in use.
                appController.isIstoshow = (false)
            }
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, and
        // each new view registers a fresh one.
        homeViewModel.results.observe(viewLifecycleOwner, ResultObserver(this))
        return homeBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold destroyed views; after this, loadData's
        // binding!! would throw, but updateBalanceTexts does nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The host must be an AppCompatActivity with a support action bar, or the cast or the !!
        // throws; the bar is hidden again in onResume as well.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.hide()
    }

    override fun onResume() {
        super.onResume()
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        val actionBar = (activity as AppCompatActivity).supportActionBar
        // Gives the action bar back to whatever screen comes next once this one stops.
        actionBar!!.show()
    }

    /**
     * Each service type picks one NavDirections, and a single navigate call at the end runs it;
     * the branches that return early (null item, unknown type, blocked registration, the video
     * link) never navigate.
     */
    override fun onHomeItemClick(item: HomeButton?) {
        var action: NavDirections
        if (item?.type === ServiceType.Rensaria) {
            action =
                ActionOnlyNavDirections(R.id.action_navigation_home_to_rensaRiaFragment)
        } else if (item?.type === ServiceType.SendMoney) {
            action = ToSendMoneyAction()
        } else if (item?.type === ServiceType.DriveRecharge) {
            action = ToPackageAction(true, "ড্রাইভ অফার ")
        } else if (item?.type === ServiceType.VelnoRa) {
            action = ToPackageAction(false, "রেগুলার প্যাকেজ")
        } else if (item?.type === ServiceType.Transaction) {
            action = ToBottomSheetTransactionAction(
                "ট্রাঞ্জেকশন ব্যালেন্স সিলেক্ট করুন",
                false
            )
        } else if (item?.type === ServiceType.AddBalance) {
            action =
                ActionOnlyNavDirections(R.id.action_navigation_home_to_selectGatewayFragment)
        } else if (item?.type === ServiceType.Registration) {
            // A reseller whose type id is 1 is blocked from registration with a toast, and no
            // navigation follows.
            if (reseller.type?.id == 1) {
                Toast.makeText(
                    activity, reseller.type?.title
                            + " নতুন রিসেলার বানাতে পারবেন নাহ!", Toast.LENGTH_SHORT
                ).show()
                return
            }
            action = ToRegistrationAction(false)
        } else if (item?.type === ServiceType.Billpay) {
            action = ActionOnlyNavDirections(R.id.action_navigation_home_to_billpayFragment)
        } else if (item?.type === ServiceType.Helpline) {
            action =
                ActionOnlyNavDirections(R.id.action_navigation_home_to_helplineFragment)
        } else if (item?.type === ServiceType.MobileBanking) {
            action =
                ActionOnlyNavDirections(R.id.action_navigation_home_to_mbankingFragment)
        } else if (item?.type === ServiceType.Banking) {
            action =
                ActionOnlyNavDirections(R.id.action_navigation_home_to_bankingFragment)
        } else if (item?.type === ServiceType.Youtube) {
            // Opens the configured link in an external viewer instead of navigating; if the link
            // is null, the tap does nothing.
            if (appController.youtube_link != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(
                    appController.youtube_link
                )
                startActivity(intent)
            }
            return
        } else if (item?.type === ServiceType.UnderReseller) {
            action = ActionOnlyNavDirections(R.id.action_navigation_home_to_myResellersFragment)
        } else {
            return
        }
        findNavController().navigate(action)
    }

    /**
     * Must be called while the view exists, because binding!! throws otherwise; it shows
     * placeholder text until results arrive through the observed LiveData.
     */
    fun loadData() {
        val homeBinding = binding!!
        homeBinding.driveBalance.text = "load.."
        homeBinding.topupBalance.text = "load.."
        homeBinding.bankBalance.text = "load.."
        // The flag is cleared before the fetch starts, so recreating the view skips the fetch
        // until something sets the flag again.
        BalanceReload.isloadneed = false
        // String concatenation turns a null ANDROID_ID into the text "null" rather than passing
        // null on.
        val uniquePseudoID =
            "" + Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        // May be null if no token was saved under this key; it is passed to the coroutine as it
        // is.
        val token: String? =
            PreferenceStore.get_a_saved_string(
                "FCM_TOKEN",
                requireContext()
            )
        // Runs in viewModelScope, so the fetch continues if the view is destroyed and is cancelled
        // only when the view model is cleared.
        homeViewModel.viewModelScope.launch(block = LoadDataCoroutine(uniquePseudoID, homeViewModel, token))
    }

    /**
     * Writes the session's cached balances with a TK suffix, and does nothing when the view is
     * gone, so it can be called from callbacks that arrive after onDestroyView.
     */
    fun updateBalanceTexts() {
        val homeBinding = binding
        if (homeBinding != null) {
            homeBinding.driveBalance.text = "${reseller.drive_balance} TK"
            homeBinding.topupBalance.text = "${reseller.balance} TK"
            homeBinding.bankBalance.text = "${reseller.bank_balance} TK"
        }
    }

    /** The app config this screen shows; the unpaid dialog's WhatsApp button reads its number. */
    fun getSettings(): AppConfig = appController
}
