/*
 * One object serves as four kinds of callback: a datatransport critical section, a Tasks
 * continuation, a completion listener and a LiveData observer. The int kind chosen at construction
 * picks the branch that runs inside whichever callback method fires, and that branch casts target
 * to the type it needs. A kind paired with a target of another type throws ClassCastException only
 * when the callback runs. Most onChanged branches follow the same pattern. They hide the
 * fragment's progress bar, some flag a balance reload, and then they show a success or error
 * dialog or a toast, depending on the HTTP result and the body's status.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.TransactionAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.messaging.WithinAppServiceConnection;

import com.melritec.topup.ui.addbalance.AddBalanceFragment;
import com.melritec.topup.ui.banking.BankingFragment;
import com.melritec.topup.ui.billpay.BillpayFragment;
import com.melritec.topup.ui.rensaria.RensaRiaFragment;
import com.melritec.topup.ui.history.HistoryFragment;
import com.melritec.topup.ui.login.LoginFragment;
import com.melritec.topup.ui.profile.ProfileFragment;
import com.melritec.topup.ui.registration.RegistrationFragment;

import com.melritec.topup.databinding.AddBalanceBinding;
import com.melritec.topup.databinding.BankingFragmentBinding;
import com.melritec.topup.databinding.FlexiLoadBinding;
import com.melritec.topup.databinding.ProfileBinding;
import com.melritec.topup.databinding.RegistrationBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.banking.BalanceReload;
import app.banking.DialogHelper;
import app.banking.JsonResponse;
import app.banking.ResponseStatus;
import app.banking.UserSession;
import app.banking.ViewModelResponse;

import com.melritec.topup.databinding.FragmentHistoryBinding;

import app.rensaria.RensaRiaViewModel;

import kotlin.text.StringsKt;

import retrofit2.Response;

// One callback object serving several listeners; kind selects which body runs.
public final class FragmentCallback implements SynchronizationGuard.CriticalSection, Continuation, OnCompleteListener<Void>, Observer {
    /**
     * Each method matches kind against its own cases, and any unmatched value runs that method's
     * default branch. For example, kind 5 in onChanged runs the registration branch.
     */
    public final int kind;
    /**
     * The required runtime type depends on both kind and which callback method is invoked, and
     * nothing checks it at construction.
     */
    public final Object target;

    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Only kind 1 is handled here; every other kind treats the target as a WorkInitializer.
        switch (this.kind) {
            case 1: {
                ClientHealthMetricsStore clientHealthMetricsStore = (ClientHealthMetricsStore) this.target;
                // The loaded metrics are the critical section's return value, handed back to
                // whoever ran it under the guard.
                return clientHealthMetricsStore.loadClientMetrics();
            }
            default: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                // Each active context is scheduled with the fixed argument 1; an empty
                // result does nothing and returns null.
                for (TransportContext transportContext : initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final void onComplete(Task<Void> task) {
        switch (this.kind) {
            case 7: {
                WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.target;
                // The bind request is finished whether the task succeeded or failed, since the
                // task is never inspected here.
                request.finish();
                return;
            }
            default: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // Only the task's success flag is read, and it is turned into one of two log lines
                // under the fragment's logTag.
                String message = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
                Log.d(loginFragment.logTag, message);
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 5: {
                // Kind 5 returns Boolean true once the report was enqueued, even if the file could
                // not be deleted. It returns false on any failure. For example, a successful task
                // whose delete() returns false logs a warning and still returns true.
                boolean successful = task.isSuccessful();
                if (successful) {
                    CrashlyticsReportWithSessionId crashlyticsReport = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.getLogger();
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReport.getSessionId());
                    File reportFile = crashlyticsReport.getReportFile();
                    // The local report file is deleted only after the task reports that enqueueing
                    // succeeded, so a failed enqueue leaves the file on disk.
                    if (reportFile.delete()) {
                        logger.d("Deleted report file: " + reportFile.getPath());
                        return true;
                    }
                    logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            }
            default: {
                // The default branch forwards the task's outcome into this completion source and
                // returns null as the continuation result.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // Success passes the result on; failure passes the task's exception, which must be
                // non-null or requireNonNull throws before setException is called.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                } else {
                    Exception error = task.getException();
                    Objects.requireNonNull(error);
                    taskCompletionSource.setException(error);
                }
                return null;
            }
        }
    }

    @Override
    public final void onChanged(Object resource) {
        switch (this.kind) {
            case 8: {
                AddBalanceFragment addBalanceFragment = (AddBalanceFragment) this.target;
                Response response = (Response) resource;
                Intrinsics.checkNotNullParameter(addBalanceFragment, "this$0");
                AddBalanceBinding addBalanceBinding = addBalanceFragment.binding;
                Intrinsics.checkNotNull(addBalanceBinding);
                // The spinner is hidden before any result is shown.
                addBalanceBinding.progressBar.setVisibility(View.GONE);
                // The reload flag is set before the HTTP result is checked, so it is raised for
                // failed responses too.
                BalanceReload.Companion.setIsloadneed(true);
                // When isSuccessful() is false, the message shown includes the response code; body()
                // is read only after isSuccessful() is true.
                if (response.isSuccessful()) {
                    Object object = response.body();
                    // A successful response with no body throws NullPointerException here before
                    // any dialog is shown.
                    Intrinsics.checkNotNull(object);
                    JsonResponse result = (JsonResponse)object;
                    // The match is exact and case-sensitive, so any other status, including
                    // "Success", shows the error dialog.
                    if (result.getStatus().equals("success")) {
                        new DialogHelper().success(addBalanceFragment.requireContext(), result.getResponse(), "\u098f\u09a1 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 ! ");
                        return;
                    }
                    new DialogHelper().error(addBalanceFragment.requireContext(), result.getResponse(), "\u098f\u09a1 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                    return;
                }
                // For a non-2xx response the HTTP code is appended to the message, for example
                // 500.
                new DialogHelper().error(addBalanceFragment.requireContext(), "\u0986\u09aa\u09a8\u09be\u09b0 Add Balance \u09b8\u09ab\u09b2 \u09b9\u09df \u09a8\u09bf ! " + response.code(), "AddBalance \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                return;
            }
            case 9: {
                BankingFragment bankingFragment = (BankingFragment) this.target;
                Response response = (Response) resource;
                Intrinsics.checkNotNullParameter(bankingFragment, "this$0");
                BankingFragmentBinding bankingBinding = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding);
                bankingBinding.progressBar.setVisibility(View.GONE);
                // As in kind 8, a reload is flagged whatever the outcome.
                BalanceReload.Companion.setIsloadneed(true);
                if (response.isSuccessful()) {
                    JsonResponse result = (JsonResponse) response.body();
                    // Unlike the add balance case, a null body gives a null status, and then checkNotNull
                    // is called on it.
                    String status = result != null ? result.getStatus() : null;
                    Intrinsics.checkNotNull(status);
                    // The status is compared through StringsKt.equals instead of equals.
                    if (StringsKt.equals(status, "success", false)) {
                        new DialogHelper().success(bankingFragment.requireContext(), result.getResponse(), "Success Request");
                        return;
                    }
                    new DialogHelper().error(bankingFragment.requireContext(), result.getResponse(), "Failed Request");
                    return;
                }
                // Unlike kind 8, the failure message here carries no HTTP code.
                new DialogHelper().error(bankingFragment.requireContext(), "Mbanking Failed, Something went wrong!", "Failed Request");
                return;
            }
            case 10: {
                BillpayFragment billpayFragment = (BillpayFragment) this.target;
                Response response = (Response) resource;
                Intrinsics.checkNotNullParameter(billpayFragment, "this$0");
                // A null emission is ignored silently. This branch touches neither a progress bar
                // nor the reload flag.
                if (response != null) {
                    if (response.isSuccessful()) {
                        Toast.makeText(billpayFragment.requireContext(), "\u09aa\u09cd\u09b0\u09cb\u09ad\u09be\u0987\u09a1\u09be\u09b0 \u09b2\u09cb\u09a1 \u09b9\u09df\u09c7\u099b\u09c7 ", Toast.LENGTH_SHORT).show();
                        Object object = response.body();
                        Intrinsics.checkNotNull(object);
                        Collection bills = (Collection)object;
                        // The body is copied into a new ArrayList that replaces billHistory
                        // wholesale rather than adding to it.
                        billpayFragment.billHistory = new ArrayList(bills);
                        return;
                    }
                    // The code is concatenated with no separator, so a 404 reads "Provider Loading
                    // Failed404".
                    Toast.makeText(billpayFragment.requireContext(), "Provider Loading Failed" + response.code(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 11: {
                RensaRiaFragment rensaRiaFragment = (RensaRiaFragment)this.target;
                ViewModelResponse result = (ViewModelResponse)resource;
                Intrinsics.checkNotNullParameter(rensaRiaFragment, "this$0");
                // A LiveData observer also receives the latest value when it becomes active. This
                // guard stops an already-shown result from opening a second dialog.
                if (result == null || result.getShown()) {
                    return;
                }
                FlexiLoadBinding rensaRiaBinding = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding);
                rensaRiaBinding.progressBar.setVisibility(View.GONE);
                BalanceReload.Companion.setIsloadneed(true);
                // Only ResponseStatus.succes gives the success dialog, and every other message
                // type gives the error dialog.
                if (result.getMsgType() == ResponseStatus.succes) {
                    new DialogHelper().success(rensaRiaFragment.getActivity(), result.getMsg(), result.getTitle());
                } else {
                    new DialogHelper().error(rensaRiaFragment.getActivity(), result.getMsg(), result.getTitle());
                }
                RensaRiaViewModel rensaRiaViewModel = rensaRiaFragment.viewModel;
                if (rensaRiaViewModel == null) {
                    // An unset lateinit viewModel throws UninitializedPropertyAccessException
                    // here, after the dialog has already been shown.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // setValue delivers the new value to active observers, including this one. The
                // early return above skips it when getShown() is true for it.
                rensaRiaViewModel.resultLiveData.setValue(new ViewModelResponse(null, null, null, true));
                return;
            }
            case 12: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Response response = (Response) resource;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                FragmentHistoryBinding operatorItemBinding = historyFragment.binding;
                Intrinsics.checkNotNull(operatorItemBinding);
                ((ProgressBar)operatorItemBinding.progressBar).setVisibility(View.GONE);
                if (response != null) {
                    if (response.isSuccessful()) {
                        FragmentHistoryBinding operatorItemBinding2 = historyFragment.binding;
                        Intrinsics.checkNotNull(operatorItemBinding2);
                        ((RecyclerView)operatorItemBinding2.recyclerView).setHasFixedSize(true);
                        FragmentHistoryBinding operatorItemBinding3 = historyFragment.binding;
                        Intrinsics.checkNotNull(operatorItemBinding3);
                        RecyclerView recyclerView = (RecyclerView)operatorItemBinding3.recyclerView;
                        recyclerView.setLayoutManager(new LinearLayoutManager(historyFragment.getContext(), LinearLayoutManager.VERTICAL, false));
                        // A successful response with a null body leaves the current adapter in
                        // place and shows no message.
                        if (response.body() != null) {
                            FragmentHistoryBinding operatorItemBinding4 = historyFragment.binding;
                            Intrinsics.checkNotNull(operatorItemBinding4);
                            RecyclerView recyclerView2 = (RecyclerView)operatorItemBinding4.recyclerView;
                            Object object = response.body();
                            Intrinsics.checkNotNull(object);
                            List historyList = (List)object;
                            Context context = historyFragment.requireContext();
                            // The fragment itself is passed to the adapter alongside the list and
                            // context.
                            recyclerView2.setAdapter(new TransactionAdapter(historyList, context, historyFragment));
                        }
                        return;
                    }
                    // The toast appears only for a non-null, unsuccessful response.
                    Toast.makeText(historyFragment.getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 14: {
                ProfileFragment profileFragment = (ProfileFragment)this.target;
                Response response = (Response) resource;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ProfileBinding profileBinding = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding);
                profileBinding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    UserSession userSession = (UserSession)response.body();
                    if (userSession != null) {
                        // The shared session instance is replaced before bindUserInfo runs, and a
                        // null body leaves both untouched.
                        UserSession.Companion.setInstance(userSession);
                        profileFragment.bindUserInfo();
                    }
                    return;
                }
                // The HTTP code is appended with no separator, for example "Reseller Loading
                // Problem401".
                Toast.makeText(profileFragment.requireContext(), "Reseller Loading Problem" + response.code(), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Every kind without its own case ends up here and is treated as a registration
                // result. This branch does not flag a balance reload.
                RegistrationFragment registrationFragment = (RegistrationFragment)this.target;
                Response response = (Response) resource;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                RegistrationBinding registrationBinding = registrationFragment.binding;
                Intrinsics.checkNotNull(registrationBinding);
                registrationBinding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Object object = response.body();
                    Intrinsics.checkNotNull(object);
                    JsonResponse result = (JsonResponse)object;
                    if (result.getStatus().equals("success")) {
                        RegistrationBinding registrationBinding2 = registrationFragment.binding;
                        Intrinsics.checkNotNull(registrationBinding2);
                        // On success the submit button is disabled, so the same form cannot be
                        // submitted again from this screen.
                        registrationBinding2.submitButton.setEnabled(false);
                        new DialogHelper().success(registrationFragment.requireContext(), result.getResponse(), "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7!");
                    } else {
                        new DialogHelper().error(registrationFragment.requireContext(), result.getResponse(), "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7!");
                    }
                } else {
                    // A non-2xx response gives a toast with the HTTP code appended instead of a
                    // dialog.
                    Toast.makeText(registrationFragment.getContext(), "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae\u0983 \u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae \u0995\u09cb\u09a1\u0983 " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        return;
    }
}
