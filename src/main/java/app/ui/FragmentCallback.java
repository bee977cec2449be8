package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryAdapter;

import b4.r_2;

import com.melritec.topup.ui.addbalance.AddBalanceFragment;
import com.melritec.topup.ui.banking.BankingFragment;
import com.melritec.topup.ui.billpay.BillpayFragment;
import com.melritec.topup.ui.rensaria.RensaRiaFragment;
import com.melritec.topup.ui.history.HistoryFragment;
import com.melritec.topup.ui.login.LoginFragment;
import com.melritec.topup.ui.profile.ProfileFragment;
import com.melritec.topup.ui.registration.RegistrationFragment;

import databinding.AddBalanceBinding;
import databinding.BankingBinding;
import databinding.FlexiLoadBinding;
import databinding.ProfileBinding;
import databinding.RegistrationBinding;

import f8.k0_2;
import f8.l0_2;

import h4.p_2;

import h7.i0_2;
import h7.y_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import l6.g_2;

import app.banking.AppConfig2;
import model.DialogHelper;
import app.banking.JsonResponse;
import app.banking.ResponseStatus;
import app.banking.UserSession;
import app.banking.ViewModelResponse;

import p5.i_2;
import p5.j_2;

import viewbinding.OperatorItemBinding;

import viewmodel.FlexiLoadViewModel;

import w.e_2;

import ya.z;

// One callback object serving several listeners; kind selects which body runs.
public final class FragmentCallback implements g_2.b_2, j4.b_2.a_2, l0.d_2, p5.a_2, p5.d_2, Observer {
    public final int kind;
    public final Object target;

    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        // Only kind 1 is handled here; every other kind treats the target as a p_2.
        switch (this.kind) {
            case 1: {
                i4.d_2 this_ = (i4.d_2) this.target;
                return this_.k();
            }
            default: {
                p_2 initializer = (p_2) this.target;
                // Each context from d0() is passed to c.b with the fixed argument 1; an empty
                // result does nothing and returns null.
                for (r_2 transportContext : initializer.b.d0()) {
                    initializer.c.b(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final void b(i_2 task) {
        // Kind 7 forwards to the request; every other kind treats the target as a LoginFragment
        // and only logs the task outcome.
        switch (this.kind) {
            case 7: {
                l0_2.a_2 request = (l0_2.a_2) this.target;
                int n = k0_2.b;
                request.a();
                return;
            }
            default: {
                LoginFragment this_ = (LoginFragment) this.target;
                int n = LoginFragment.DEFAULT_STATE;
                e_2.g(this_, "this$0");
                e_2.g(task, "task");
                String message = task.m() ? "Subscribed" : "Subscribe failed";
                Log.d(this_.logTag, message);
                return;
            }
        }
    }

    @Override
    public final Object f(i_2 task) {
        // Kind 5 reports whether the report was enqueued; every other kind copies the task result
        // into a completion source.
        switch (this.kind) {
            case 5: {
                Objects.requireNonNull((i0_2) this.target);
                boolean successful = task.m();
                if (successful) {
                    y_2 crashlyticsReport = (y_2) task.i();
                    c1.a_2 logger = c1.a_2.x;
                    logger.c("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReport.c());
                    File reportFile = crashlyticsReport.b();
                    // A report that was enqueued still counts as success when its file cannot be
                    // deleted; only a failed enqueue returns false.
                    if (reportFile.delete()) {
                        logger.c("Deleted report file: " + reportFile.getPath());
                        return true;
                    }
                    logger.f("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h());
                return false;
            }
            default: {
                j_2 taskCompletionSource = (j_2) this.target;
                ExecutorService executor = h7.k0_2.a;
                // Success passes the result on; failure passes the task's exception, which must be
                // non-null or requireNonNull throws before c is called.
                if (task.m()) {
                    taskCompletionSource.d(task.i());
                } else {
                    Exception error = task.h();
                    Objects.requireNonNull(error);
                    taskCompletionSource.c(error);
                }
                return null;
            }
        }
    }

    @Override
    public final void onChanged(Object resource) {
        // Kinds 8 to 12 and 14 each cast the target to one fragment; any other kind, 13 included,
        // falls to the registration body.
        switch (this.kind) {
            case 8: {
                AddBalanceFragment this_ = (AddBalanceFragment) this.target;
                z response = (z) resource;
                int n = AddBalanceFragment.defaultIndex;
                e_2.g(this_, "this$0");
                AddBalanceBinding addBalanceBinding = this_.binding;
                e_2.d(addBalanceBinding);
                // The value 8 is View.GONE, so the spinner is hidden before any result is shown.
                addBalanceBinding.progressBar.setVisibility(8);
                // A load is flagged as needed whatever the outcome, success or failure.
                AppConfig2.Companion.setIsloadneed(true);
                // When a() is false, the message shown includes a.r from the response; b is read
                // only after a() is true.
                if (response.a()) {
                    Object object = response.b;
                    e_2.d(object);
                    JsonResponse result = (JsonResponse)object;
                    // Status is compared exactly with "success"; a null status throws here instead
                    // of showing an error dialog.
                    if (result.getStatus().equals("success")) {
                        new DialogHelper().success(this_.h0(), result.getResponse(), "\u098f\u09a1 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 ! ");
                        return;
                    }
                    new DialogHelper().error(this_.h0(), result.getResponse(), "\u098f\u09a1 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                    return;
                }
                new DialogHelper().error(this_.h0(), "\u0986\u09aa\u09a8\u09be\u09b0 Add Balance \u09b8\u09ab\u09b2 \u09b9\u09df \u09a8\u09bf ! " + response.a.r, "AddBalance \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                return;
            }
            case 9: {
                BankingFragment this_ = (BankingFragment) this.target;
                z response = (z) resource;
                int n = BankingFragment.DEFAULT_INDEX;
                e_2.g(this_, "this$0");
                BankingBinding bankingBinding = this_.binding;
                e_2.d(bankingBinding);
                ((ProgressBar) bankingBinding.progressBar).setVisibility(8);
                AppConfig2.Companion.setIsloadneed(true);
                if (response.a()) {
                    JsonResponse result = (JsonResponse) response.b;
                    // Unlike the add balance case, a null body gives a null status, and then e_2.d
                    // is called on it.
                    String status = result != null ? result.getStatus() : null;
                    e_2.d(status);
                    // The status is compared through ea.g_2.z instead of equals.
                    if (ea.g_2.z(status, "success")) {
                        new DialogHelper().success(this_.h0(), result.getResponse(), "Success Request");
                        return;
                    }
                    new DialogHelper().error(this_.h0(), result.getResponse(), "Failed Request");
                    return;
                }
                new DialogHelper().error(this_.h0(), "Mbanking Failed, Something went wrong!", "Failed Request");
                return;
            }
            case 10: {
                BillpayFragment this_ = (BillpayFragment) this.target;
                z response = (z) resource;
                int n = BillpayFragment.defaultIndex;
                e_2.g(this_, "this$0");
                // A null response does nothing at all, and the spinner is not touched in this
                // case.
                if (response != null) {
                    if (response.a()) {
                        Toast.makeText(this_.h0(), "\u09aa\u09cd\u09b0\u09cb\u09ad\u09be\u0987\u09a1\u09be\u09b0 \u09b2\u09cb\u09a1 \u09b9\u09df\u09c7\u099b\u09c7 ", 0).show();
                        Object object = response.b;
                        e_2.d(object);
                        Collection bills = (Collection)object;
                        // Copies the provider list into a new ArrayList, replacing any earlier
                        // history.
                        this_.billHistory = new ArrayList(bills);
                        return;
                    }
                    Toast.makeText(this_.h0(), "Provider Loading Failed" + response.a.r, 0).show();
                }
                return;
            }
            case 11: {
                RensaRiaFragment this_ = (RensaRiaFragment)this.target;
                ViewModelResponse result = (ViewModelResponse)resource;
                int n = RensaRiaFragment.DEFAULT_INDEX;
                e_2.g(this_, "this$0");
                // A response already marked shown is skipped, so the same result does not show a
                // dialog twice when observed again.
                if (result == null || result.getShown()) {
                    return;
                }
                FlexiLoadBinding rensaRiaBinding = this_.binding;
                e_2.d(rensaRiaBinding);
                rensaRiaBinding.progressBar.setVisibility(8);
                AppConfig2.Companion.setIsloadneed(true);
                if (result.getMsgType() == ResponseStatus.succes) {
                    new DialogHelper().success(this_.w(), result.getMsg(), result.getTitle());
                } else {
                    new DialogHelper().error(this_.w(), result.getMsg(), result.getTitle());
                }
                FlexiLoadViewModel rensaRiaViewModel = this_.viewModel;
                if (rensaRiaViewModel == null) {
                    // A missing view model throws instead of continuing.
                    e_2.l("viewModel");
                    throw null;
                }
                // Posts an empty response marked shown, so observers that get it again return
                // early at the shown check.
                rensaRiaViewModel.resultLiveData.j(new ViewModelResponse(null, null, null, true));
                return;
            }
            case 12: {
                HistoryFragment this_ = (HistoryFragment) this.target;
                z response = (z) resource;
                int n = HistoryFragment.initialValue;
                e_2.g(this_, "this$0");
                OperatorItemBinding operatorItemBinding = this_.binding;
                // The spinner is hidden even when the response is null.
                e_2.d(operatorItemBinding);
                ((ProgressBar)operatorItemBinding.progressBar).setVisibility(8);
                if (response != null) {
                    if (response.a()) {
                        OperatorItemBinding operatorItemBinding2 = this_.binding;
                        e_2.d(operatorItemBinding2);
                        ((RecyclerView)operatorItemBinding2.recyclerView).setHasFixedSize(true);
                        OperatorItemBinding operatorItemBinding3 = this_.binding;
                        e_2.d(operatorItemBinding3);
                        RecyclerView recyclerView = (RecyclerView)operatorItemBinding3.recyclerView;
                        this_.w();
                        // The value 1 is the vertical orientation.
                        recyclerView.setLayoutManager(new LinearLayoutManager(1));
                        // On success with a null body, the list keeps its layout manager but gets
                        // no adapter.
                        if (response.b != null) {
                            OperatorItemBinding operatorItemBinding4 = this_.binding;
                            e_2.d(operatorItemBinding4);
                            RecyclerView recyclerView2 = (RecyclerView)operatorItemBinding4.recyclerView;
                            Object object = response.b;
                            e_2.d(object);
                            List historyList = (List)object;
                            Context context = this_.h0();
                            recyclerView2.setAdapter(new HistoryAdapter(historyList, context, this_));
                        }
                        return;
                    }
                    Toast.makeText(this_.w(), "Something went wrong!", 0).show();
                }
                return;
            }
            case 14: {
                ProfileFragment this_ = (ProfileFragment)this.target;
                z response = (z)resource;
                int n = ProfileFragment.ZERO;
                e_2.g(this_, "this$0");
                ProfileBinding profileBinding = this_.binding;
                e_2.d(profileBinding);
                profileBinding.progressBar.setVisibility(8);
                if (response.a()) {
                    UserSession userSession = (UserSession)response.b;
                    // A successful response with no session leaves the current instance and the
                    // shown info unchanged.
                    if (userSession != null) {
                        UserSession.Companion.setInstance(userSession);
                        this_.bindUserInfo();
                    }
                    return;
                }
                Toast.makeText(this_.h0(), "Reseller Loading Problem" + response.a.r, 0).show();
                return;
            }
            default: {
                RegistrationFragment this_ = (RegistrationFragment)this.target;
                z response = (z)resource;
                int n = RegistrationFragment.ZERO;
                e_2.g(this_, "this$0");
                RegistrationBinding registrationBinding = this_.binding;
                e_2.d(registrationBinding);
                registrationBinding.progressBar.setVisibility(8);
                if (response.a()) {
                    Object object = response.b;
                    e_2.d(object);
                    JsonResponse result = (JsonResponse)object;
                    if (result.getStatus().equals("success")) {
                        RegistrationBinding registrationBinding2 = this_.binding;
                        e_2.d(registrationBinding2);
                        // The submit button stays disabled after a successful registration, so the
                        // form cannot be sent again.
                        registrationBinding2.submitButton.setEnabled(false);
                        new DialogHelper().success(this_.h0(), result.getResponse(), "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7!");
                    } else {
                        new DialogHelper().error(this_.h0(), result.getResponse(), "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7!");
                    }
                } else {
                    Toast.makeText(this_.w(), "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae\u0983 \u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae \u0995\u09cb\u09a1\u0983 " + response.a.r, 0).show();
                }
            }
        }
        return;
    }
}
