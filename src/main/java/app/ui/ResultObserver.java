package app.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melritec.topup.ui.home.HomeFragment;

import app.banking.UserSession;

import retrofit2.Response;

/**
 * Home's balance reload (HomeViewModel.results): a reseller with fresh balances becomes the session
 * and its balances are shown; a failed reload puts the last known balances back with a toast.
 */
public final class ResultObserver implements Observer<Response<UserSession>> {
    public final HomeFragment fragment;

    public ResultObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Response<UserSession> response) {
        // An unsuccessful response is treated like an empty body, even if it carries one.
        UserSession reseller = response.isSuccessful() ? response.body() : null;
        // A reseller without a username counts as a failure, so a partial body never replaces the
        // session.
        if (reseller != null && reseller.getUsername() != null) {
            UserSession.Companion.setInstance(reseller);
            fragment.reseller = reseller;
        } else {
            Toast.makeText(fragment.getContext(), "\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09b2\u09cb\u09a1 \u09b9\u09df \u09a8\u09bf \u0964 \u0995\u09cb\u09a1\u0983 " + response.code(), Toast.LENGTH_SHORT).show();
        }
        // This runs on both paths, so after a failure the balances shown come from the unchanged
        // session.
        fragment.updateBalanceTexts();
    }
}
