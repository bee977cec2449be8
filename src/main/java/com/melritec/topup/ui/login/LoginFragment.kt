/*
 * Sets up the login screen and decides whether to log in again on its own or to ask for
 * credentials. It builds the view model from a repository and connects its live data to observer
 * listeners. When no token is saved yet, it subscribes to a messaging topic and requests a token.
 * It then reads a session saved as JSON in shared preferences, and if that session is usable it
 * logs in straight away with the device ID and saved token. The action bar is hidden while the
 * fragment is showing and shown again on pause.
 */
package com.melritec.topup.ui.login

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.NotificationCallbackListener
import clicks.FlexiClickListener
import clicks.OtpClickListener
import com.google.gson.Gson
import app.banking.PreferenceStore
import app.banking.SessionStore
import app.banking.ViewClickListener
import com.melritec.topup.databinding.LoginBinding
import factory.ViewModelFactory
import app.ui.FragmentCallback
import app.login.listeners.LoginClickListener
import app.login.listeners.LoginObserverListener
import app.login.listeners.LoginViewModel
import com.google.firebase.messaging.FirebaseMessaging
import app.dispatch.ErrorObserverListener
import repository.TopUpRepository

class LoginFragment : Fragment() {

    lateinit var viewModel: LoginViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses below only hold while the
     * view exists.
     */
    @JvmField var binding: LoginBinding? = null

    @JvmField var isSubmitting  = false
    @JvmField var lastAttemptTime:Long = 0

    @JvmField val logTag : String = "LoginFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val repository = TopUpRepository()
        val viewModelFactory = ViewModelFactory(repository)
        // Scoped to this fragment, so the provider returns the existing view model after
        // recreation and the factory is used only on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        binding = LoginBinding.inflate(inflater,container,false)

        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // Bound to viewLifecycleOwner, so these observers stop once the view is destroyed and the
        // binding is null.
        viewModel.loginData.observe(viewLifecycleOwner,
            LoginObserverListener(this))
        viewModel.notificationData.observe(viewLifecycleOwner,
           NotificationCallbackListener(this, 12))
        viewModel.errorData.observe(viewLifecycleOwner,
            ErrorObserverListener(this, 8))

        // Subscribe and fetch a token only when none is stored yet
        if (PreferenceStore.get_a_saved_string("FCM_TOKEN", requireContext()) == null) {
            // The token result goes to LoginObserverListener; until it is saved, getFcmToken
            // returns null.
            FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(FragmentCallback(this, 13))
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(LoginObserverListener(this))

        }

        val gson = Gson()
        val sPrefs: SharedPreferences? = requireContext().getSharedPreferences(
            "com.mayerduwa.adminsharedprfs", Context.MODE_PRIVATE)
        val sessJson = sPrefs?.getString("aldk3iaxkfjsdkSuth", null)

        // Gson returns null for a null JSON string, so with no saved session SessionStore.instance
        // is set to null.
        val saved_sess: SessionStore? = gson.fromJson(sessJson, SessionStore::class.java)
        SessionStore.instance = saved_sess

        Log.e(logTag,"checkIfLoggedIn: " + (saved_sess?.access != null))

        // Both conditions are needed: a stored session with an access value but status "failed"
        // still shows the credential form.
        if (saved_sess?.access != null && saved_sess.status  == "success"){

            viewModel.login(getAndroidId()!!,getFcmToken())
            Toast.makeText(requireContext(), "লগ-ইন হচ্ছে ... ", Toast.LENGTH_SHORT).show()

        }else{
            // Shows the credential form and hides the OTP entry, so only one of the two is
            // visible.
            binding!!.credentialGroup.visibility = View.VISIBLE
            binding!!.otpGroup.visibility = View.GONE
        }

        binding!!.otpResendText.setOnClickListener(LoginClickListener(this,0))

        binding!!.otpButton.setOnClickListener(ViewClickListener(this,4))

        binding!!.loginTextForgotpass.setOnClickListener(FlexiClickListener(this,3))

        binding!!.registrationtext.setOnClickListener(OtpClickListener(this,5))

        binding!!.loginButton.setOnClickListener(LoginClickListener(this,1))


        return binding!!.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Hide ActionBar
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    companion object {

        const val DEFAULT_STATE = 0
        @JvmField val tag: String = "LoginFragment"
    }

    fun getAndroidId(): String? {
        val android_id: String?
        android_id = "" + Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return android_id
    }

    fun getFcmToken(): String? {
        return  PreferenceStore.get_a_saved_string("FCM_TOKEN", requireContext())
    }


}
