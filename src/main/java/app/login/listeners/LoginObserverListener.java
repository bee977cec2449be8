/*
 * Reacts to two asynchronous results for the login fragment: a Retrofit Response delivered through
 * a LiveData Observer, and a completed Task yielding an FCM registration token. A successful
 * response whose body carries an app version becomes the shared AppConfig.instance and moves
 * navigation to home. Any other response keeps the user on the login screen, with a toast and the
 * login button shown again. A successful token task saves the token in PreferenceStore and shows
 * it in a toast.
 */
package app.login.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import retrofit2.Response;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.melritec.topup.R;
import com.melritec.topup.ui.login.LoginFragment;

import app.banking.AppConfig;
import app.banking.PreferenceStore;

import com.melritec.topup.databinding.LoginBinding;

public final class LoginObserverListener implements Observer<Response>, OnCompleteListener<String> {

    public final LoginFragment fragment;

    public LoginObserverListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Response value) {
        LoginFragment fragment = this.fragment;
        Response resource     = (Response) value;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if(resource.isSuccessful()) {
            Log.e(fragment.logTag, "initialize: controller success loading");
            // The raw Response body is cast to AppConfig, so a body of another type throws
            // ClassCastException; a null body is handled like one without a version.
            AppConfig appConfig = (AppConfig) resource.body();
            String appVersion = appConfig != null ? appConfig.getApp_version() : null;
            if(appVersion!=null) {
                // Stored in the static AppConfig.instance before navigating.
                AppConfig.instance = appConfig;
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_navigation_login_to_navigation_home);
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDestination currentDestination = navController.getCurrentDestination();
                // The action is looked up on the current destination first, so navigate runs only
                // while that destination defines it. A repeated emission after leaving the login
                // screen then does nothing instead of throwing.
                if(currentDestination!=null) {
                    Object navAction = currentDestination.getAction(action.getActionId());
                    if(navAction != null) {
                        navController.navigate(action);
                    }
                }
            } else {
                // A success without a version shows the body's response text, which may be null,
                // then hides the progress bar and restores the login button.
                Toast.makeText(fragment.getActivity(), appConfig != null ? appConfig.getResponse() : null, Toast.LENGTH_SHORT).show();
                LoginBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(View.GONE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.loginButton.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the toast includes resource.code(). The login button is restored, the
            // retry button is retitled and the progress bar is hidden.
            Toast.makeText(fragment.getContext(), "\u09a8\u09cb\u099f\u09bf\u09b6 \u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09b8\u09ab\u09b2 \u09b9\u09df \u09a8\u09bf \u0964 \u0995\u09cb\u09a1\u0983 " + resource.code(), Toast.LENGTH_SHORT).show();
            LoginBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.loginButton.setVisibility(View.VISIBLE);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.loginButton.setText("\u09aa\u09b0\u09ac\u09b0\u09a4\u09c0");
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete(Task<String> task) {
        LoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task only logs its exception; nothing is saved.
        if (!task.isSuccessful()) {
            Log.w(fragment.logTag, "Fetching FCM registration token failed", task.getException());
        } else {
            String token = (String) task.getResult();
            PreferenceStore.Companion companion = PreferenceStore.Companion;
            Intrinsics.checkNotNullExpressionValue(token, "token");
            // requireActivity throws if the fragment is not attached, so the token is saved only
            // while the fragment has an activity.
            Context baseContext = fragment.requireActivity().getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "requireActivity().baseContext");
            // Saved under the key FCM_TOKEN through PreferenceStore, using the activity's base
            // context.
            companion.save_string("FCM_TOKEN", token, baseContext);
            Object[] formatArgs  = new Object[]{token};
            // The formatted message that includes the token goes to the toast, while the debug log
            // records only that the save happened.
            String  getString = fragment.getResources().getString(R.string.msg_token_fmt, formatArgs);
            Intrinsics.checkNotNullExpressionValue(getString, "getString(R.string.msg_token_fmt, token)");
            Log.d(fragment.logTag, "FCM registration token saved");
            Toast.makeText(fragment.requireContext(), getString, Toast.LENGTH_SHORT).show();
        }
    }

}
