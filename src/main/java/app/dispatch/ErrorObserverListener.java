/*
 * Routes six unrelated callback interfaces through one object that holds a target and an integer
 * kind, both set once in the constructor. Each callback casts target to the type it needs: a
 * fragment for LiveData results, a task completion source, a SQLite event store or result map, a
 * messaging instance, a deferred analytics proxy, or a view. Only onChanged and apply read kind,
 * each as a switch that picks one body; then, onSuccess, handle and onCommitContent ignore it. The
 * caller must pair kind with a target of the matching type, because a mismatch fails with
 * ClassCastException only when the callback fires, not at construction.
 */
package app.dispatch;

import com.melritec.topup.databinding.MyResellersFragmentBinding;
import com.melritec.topup.databinding.MbankingFragmentBinding;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import app.banking.BalanceReload;
import app.banking.DialogHelper;
import app.banking.JsonResponse;
import app.banking.OfferItem;
import app.banking.SendMoneyReseller;
import app.banking.SessionStore;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestBuilder;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melritec.topup.R;
import com.melritec.topup.ui.rensaria.RensaRiaFragment;
import com.melritec.topup.ui.login.LoginFragment;
import com.melritec.topup.ui.mbanking.MbankingFragment;
import com.melritec.topup.ui.myreseller.MyResellersFragment;
import com.melritec.topup.ui.package_recharge.PackageFragment;
import com.melritec.topup.ui.registration.RegistrationFragment;
import com.melritec.topup.ui.sendmoney.SendMoneyFragment;


import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;

import com.melritec.topup.databinding.FlexiLoadBinding;
import com.melritec.topup.databinding.FragmentPackageBinding;
import com.melritec.topup.databinding.LoginBinding;
import com.melritec.topup.databinding.SendMoneyBinding;

import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import app.rensaria.NumberTextWatcher;
import app.rensaria.OperatorAdapter;


import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import java.util.concurrent.locks.Lock;

import com.google.firebase.crashlytics.internal.Logger;

import app.login.listeners.LoginViewModel;
import app.login.listeners.ResendCountdown;

import com.google.firebase.messaging.TopicsSubscriber;

import retrofit2.Response;

import velnora.PackageAdapter;

import kotlin.text.StringsKt;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;

import app.reseller.ui.ResellerListAdapter;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.OnSuccessListener;

import refs.CountdownTimer;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * One instance serves whichever single interface it was handed to; the other five methods are
 * never reached for that instance, but any of them would still cast target, so target's runtime
 * type decides which callback is usable.
 */
public final class ErrorObserverListener implements InputConnectionCompat.OnCommitContentListener, SQLiteEventStore.Function, Deferred.DeferredHandler, Continuation, OnSuccessListener, Observer {
    // selects which callback body runs for the wrapped target
    public final int kind;
    /**
     * Untyped on purpose so one class can carry fragments, stores, maps and views; each callback
     * casts it on entry, which is where a wrong pairing throws.
     */
    public final Object target;
    /**
     * Copies the finished task's outcome into the completion source held in target, so whoever
     * waits on that source sees the same result or exception; the returned value is always null
     * and carries nothing.
     */
    @Override
    public final Object then(Task firebaseTask) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        if (firebaseTask.isSuccessful()) {
            completionSource.setResult(firebaseTask.getResult());
            return null;
        }
        // A failed task normally carries its exception; if it has none, requireNonNull throws
        // NullPointerException here and the completion source is left unset.
        Exception exception = firebaseTask.getException();
        Objects.requireNonNull(exception);
        completionSource.setException(exception);
        return null;
    }

    /**
     * LiveData observer body. kind 7 loads operators, 8 handles login, 9 mbanking, 10 the reseller
     * list, 11 offer packages, 12 registration levels, and any other value falls to the send-money
     * lookup, so a kind meant for apply would land there too.
     */
    @Override
    public final void onChanged(final Object observed) {
        // Stays null; the default branch passes it as the error message when the send-money reply
        // has no body.
        String statusText = null;
        switch (this.kind) {
            // observed is the operator list. The branch hides the progress bar, replaces the
            // fragment's operators, attaches a number watcher, then builds an OperatorAdapter and
            // a horizontal LinearLayoutManager on the operator recycler.
            case 7: {
                RensaRiaFragment rensaRiaFragment = (RensaRiaFragment) this.target;
                List operator = (List) observed;

                Intrinsics.checkNotNullParameter(rensaRiaFragment, "this$0");
                FlexiLoadBinding binding = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(View.GONE);
                // Clearing before addAll makes a repeated emission replace the previous operators
                // instead of appending a second copy; the empty check only skips a clear that
                // would do nothing.
                if (rensaRiaFragment.operators.isEmpty()) {
                } else {
                    rensaRiaFragment.operators.clear();
                }

                ArrayList operators = rensaRiaFragment.operators;
                Intrinsics.checkNotNullExpressionValue(operator, "it");
                operators.addAll(operator);

                FlexiLoadBinding binding1 = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.numberInput.addTextChangedListener(new NumberTextWatcher(rensaRiaFragment));

                ArrayList operatorList = rensaRiaFragment.operators;
                Context appContext = rensaRiaFragment.requireContext();
                // The adapter wraps the fragment's own operators list, not a copy, so later edits
                // to that list are what the adapter shows once notified.
                rensaRiaFragment.adapter = new OperatorAdapter(operatorList, appContext, rensaRiaFragment);
                FlexiLoadBinding operatorRecyclerBinding  = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(operatorRecyclerBinding);
                operatorRecyclerBinding.operatorRecycler.setHasFixedSize(true);

                FlexiLoadBinding bd = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(bd);
                RecyclerView recyclerView = bd.operatorRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.operatorRecycler");
                rensaRiaFragment.recyclerView = recyclerView;
                RecyclerView layoutTarget = rensaRiaFragment.getRecyclerView();
                rensaRiaFragment.requireContext();
                layoutTarget.setLayoutManager(new LinearLayoutManager(rensaRiaFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                RecyclerView recyclerView2 = rensaRiaFragment.getRecyclerView();
                OperatorAdapter operatorAdapter = rensaRiaFragment.adapter;
                // adapter was assigned a few lines above, so this branch is the normal path; the
                // else path never completes normally.
                if (operatorAdapter != null) {
                    recyclerView2.setAdapter(operatorAdapter);
                    return;
                }
                // throwUninitializedPropertyAccessException always throws, so throw null is never
                // reached; it only closes the branch for the language's reachability rules.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // observed is the login HTTP response whose body is a SessionStore. A status equal to
            // "success" (case-sensitive, since ignoreCase is false) either starts the OTP step or
            // registers the device; any other outcome shows a toast and the credential fields
            // again.
            case 8: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Response resource = (Response) observed;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                LoginBinding binding = loginFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(View.GONE);
                if (resource.isSuccessful()) {
                    SessionStore sessionStore = (SessionStore) resource.body();
                    String string = null;
                    if (sessionStore != null) {
                        string = sessionStore.getStatus();
                    }
                    // A null body or null status throws here, which is why the lines below use
                    // sessionStore without further null checks.
                    Intrinsics.checkNotNull(string);
                    if (StringsKt.equals(string, "success", false)) {
                        // The accepted session becomes the shared SessionStore.instance before
                        // either follow-up step runs, so later screens read this reply.
                        SessionStore.instance = sessionStore;

                        Boolean aBoolean = sessionStore.getIs_otp();
                        Intrinsics.checkNotNullExpressionValue(aBoolean, "authModel.is_otp");
                        // checkNotNullExpressionValue above throws on a null flag first, so this
                        // unboxing cannot hit a null Boolean.
                        if (aBoolean) {
                            new DialogHelper().success(
                                    loginFragment.requireContext(),
                                    sessionStore.getResponse(),
                                    "\u0993\u099f\u09bf\u09aa\u09bf \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8"
                            );
                            LoginBinding binding2 = loginFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            binding2.credentialGroup.setVisibility(View.GONE);
                            LoginBinding binding3 = loginFragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            binding3.otpGroup.setVisibility(View.VISIBLE);
                            // Reset so the user can submit the OTP once the OTP group is showing.
                            loginFragment.isSubmitting = false;
                            CountdownTimer timer = new CountdownTimer();
                            // The countdown starts at 120 seconds; the text set just below shows
                            // the same 120, so both must change together.
                            timer.remainingSeconds = 120;
                            LoginBinding binding4 = loginFragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            binding4.otpResendText.setText("\u09aa\u09c1\u09a8\u09b0\u09be\u09df \u0993\u099f\u09bf\u09aa\u09bf \u09aa\u09be\u09a0\u09be\u09a8  120.00 \u09b8\u09c7\u0995\u09a8\u09cd\u09a1 \u09aa\u09b0");
                            // The no-argument Handler binds to the current thread's Looper;
                            // LiveData calls observers on the main thread, so the countdown ticks
                            // run there too.
                            Handler handler = new Handler();
                            // The first tick runs 1000 ms after this post; ResendCountdown
                            // receives the fragment, timer and handler.
                            handler.postDelayed(new ResendCountdown(loginFragment, timer, handler), 1000L);
                            return;
                        } else {
                            LoginBinding binding5 = loginFragment.binding;
                            Intrinsics.checkNotNull(binding5);
                            // Progress is shown again while the device registers; the return below
                            // skips the hide at the end of this branch, so the bar stays visible
                            // until other code hides it.
                            binding5.progressBar.setVisibility(View.VISIBLE);
                            LoginViewModel loginViewModel = loginFragment.viewModel;
                            if (loginViewModel != null) {
                                String androidId = loginFragment.getAndroidId();
                                Intrinsics.checkNotNull(androidId);
                                // The Android id must be non-null or checkNotNull throws; the FCM
                                // token is passed as the fragment returns it.
                                loginViewModel.registerDevice(androidId, loginFragment.getFcmToken());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    } else {
                        // Reached when the status is anything other than "success"; the server's
                        // response text is shown and the credential fields come back so the user
                        // can retry.
                        Toast.makeText(loginFragment.getActivity(), "Response: " + sessionStore.getResponse(), Toast.LENGTH_SHORT).show();
                        LoginBinding binding6 = loginFragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        binding6.credentialGroup.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-2xx HTTP reply: the toast carries the numeric status code, and the
                    // credential group and login button text are restored.
                    Toast.makeText(loginFragment.getActivity(), "\u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09b8\u09ab\u09b2 \u09b9\u09df \u09a8\u09bf \u0964 \u0995\u09cb\u09a1\u0983 " + resource.code(), Toast.LENGTH_SHORT).show();
                    LoginBinding viewBinding = loginFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    viewBinding.credentialGroup.setVisibility(View.VISIBLE);
                    LoginBinding viewBinding1 = loginFragment.binding;
                    Intrinsics.checkNotNull(viewBinding1);
                    viewBinding1.loginButton.setText("\u09aa\u09b0\u09ac\u09b0\u09a4\u09c0");
                }
                // Reached only by the two failure paths; both success paths return earlier.
                LoginBinding binding7 = loginFragment.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.progressBar.setVisibility(View.GONE);
                return;
            }

            // observed is the mbanking HTTP response with a JsonResponse body; the result is
            // reported in a success or error dialog.
            case 9: {
                MbankingFragment mbankingFragment = (MbankingFragment) this.target;

                Response resource = (Response) observed;
                Intrinsics.checkNotNullParameter(mbankingFragment, "this$0");
                MbankingFragmentBinding rensaRiaBinding = mbankingFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding);
                rensaRiaBinding.progressBar.setVisibility(View.GONE);
                // Set before the outcome is checked, so a balance reload is flagged after every
                // delivered reply, failed ones included.
                BalanceReload.Companion.setIsloadneed(true);
                if (resource.isSuccessful()) {
                    JsonResponse jsonResponse = (JsonResponse) resource.body();
                    String status = null;
                    if (jsonResponse != null) {
                        status = jsonResponse.getStatus();
                    }
                    // A 2xx reply with a null body or null status throws here instead of showing a
                    // dialog.
                    Intrinsics.checkNotNull(status);
                    boolean b = StringsKt.equals(status, "success", false);
                    if (b) {
                        new DialogHelper()
                                .success(
                                        mbankingFragment.requireContext(),
                                        jsonResponse.getResponse(),
                                        "Success Request"
                                );
                    } else {
                        new DialogHelper()
                                .error(
                                        mbankingFragment.requireContext(),
                                        jsonResponse.getResponse(),
                                        "Failed Request"
                                );
                    }
                } else {

                    new DialogHelper()
                            .error(
                                    mbankingFragment.requireContext(),
                                    "Mbanking Failed, Something went wrong!",
                                    "Failed Request"
                            );
                }
                return;
            }

            // observed is the reseller list response. This is the only branch that tests the
            // response for null, showing a toast instead of throwing.
            case 10: {
                MyResellersFragment myResellersFragment = (MyResellersFragment) this.target;
                Response resource = (Response) observed;
                Intrinsics.checkNotNullParameter(myResellersFragment, "this$0");

                if (resource == null) {
                    Toast.makeText(
                            myResellersFragment.requireContext(),
                            "No reseller Found!",
                            Toast.LENGTH_SHORT
                    ).show();

                } else if (resource.isSuccessful()) {
                    MyResellersFragmentBinding binding = myResellersFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recycler.setHasFixedSize(true);

                    Object list = resource.body();
                    // A 2xx reply with no body throws here; an empty list still builds an empty
                    // adapter.
                    Intrinsics.checkNotNull(list);
                    List resellers = (List) list;

                    MyResellersFragmentBinding resellerListBinding = myResellersFragment.binding;
                    Intrinsics.checkNotNull(resellerListBinding);

                    RecyclerView recyclerView = resellerListBinding.recycler;
                    myResellersFragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(myResellersFragment.requireContext(), LinearLayoutManager.VERTICAL, false));

                    MyResellersFragmentBinding adapterBinding = myResellersFragment.binding;
                    Intrinsics.checkNotNull(adapterBinding);
                    RecyclerView recyclerVi = adapterBinding.recycler;
                    // A new adapter is created on every successful emission and replaces the one
                    // already attached.
                    ResellerListAdapter resellerListAdapter = new ResellerListAdapter(resellers, myResellersFragment);
                    recyclerVi.setAdapter(resellerListAdapter);

                } else {
                    Toast.makeText(
                            myResellersFragment.requireContext(),
                            "Something went wrong: code: " + resource.code(),
                            Toast.LENGTH_SHORT
                    ).show();

                }
                return;
            }

            // observed is the offer package response; a 2xx reply fills a vertical list through a
            // PackageAdapter over the fragment's offers.
            case 11: {
                PackageFragment packageFragment = (PackageFragment) this.target;
                Response resource = (Response) observed;
                Intrinsics.checkNotNullParameter(packageFragment, "this$0");

                FragmentPackageBinding binding = packageFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.offerProgressbar.setVisibility(View.GONE);

                // A null response makes loaded null and checkNotNull throws, so unlike the
                // reseller branch a null emission does not reach the toast.
                Boolean loaded = resource == null ? null : resource.isSuccessful();
                Intrinsics.checkNotNull(loaded);
                if (loaded) {
                    if (packageFragment.offers.isEmpty()) {
                    } else {
                        packageFragment.offers.clear();
                    }

                    List list = resource == null ? null : (List) resource.body();
                    Intrinsics.checkNotNull(list);
                    // A copy, so that a second delivery of the same body is not emptied above.
                    packageFragment.offers = new ArrayList(list);
                    FragmentPackageBinding bd = packageFragment.binding;
                    Intrinsics.checkNotNull(bd);
                    bd.packageRecycler.setHasFixedSize(true);

                    FragmentPackageBinding binding1 = packageFragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    RecyclerView packageRecycler = binding1.packageRecycler;
                    packageFragment.requireContext();
                    packageRecycler.setLayoutManager(new LinearLayoutManager(packageFragment.requireContext(), LinearLayoutManager.VERTICAL, false));

                    // Read back from the field after the copy was stored, so the adapter wraps the
                    // new list rather than the cleared one.
                    List<OfferItem> offers = packageFragment.offers;
                    PackageAdapter packageAdapter = new PackageAdapter(offers, packageFragment);
                    FragmentPackageBinding binding2 = packageFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.packageRecycler.setAdapter(packageAdapter);
                } else {
                    // The toast appends the HTTP status code, for example 404, to a fixed message.
                    Toast.makeText(
                            packageFragment.requireContext(),
                            "\u0995\u09cb\u09a8 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df \u09a8\u09bf ! " + resource.code(),
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            }

            // observed is the reseller level response; a 2xx body fills the fragment's items list
            // in place.
            case 12: {
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                Response resource = (Response) observed;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                if (resource.isSuccessful()) {
                    // items is cleared first, so a second emission replaces the types instead of
                    // appending them again.
                    ArrayList arrayList = registrationFragment.items;
                    arrayList.clear();
                    Object list = resource.body();
                    // A 2xx reply with no body throws here; items was already cleared, so it stays
                    // empty.
                    Intrinsics.checkNotNull(list);
                    arrayList.addAll((Collection) list);
                } else {
                    Toast.makeText(
                            registrationFragment.requireContext(),
                            "Reseller Level not loaded",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            }

            // observed is the reseller lookup response for sending money. A 2xx reply whose status
            // is "success" fills the info text, loads the photo, and shows and enables the send
            // button; every other case shows an error dialog.
            default: {
                SendMoneyFragment sendMoneyFragment = (SendMoneyFragment) this.target;
                Response resource = (Response) observed;
                Intrinsics.checkNotNullParameter(sendMoneyFragment, "this$0");
                SendMoneyBinding binding = sendMoneyFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setVisibility(View.GONE);
                // Unlike the reseller branch, a null response throws here rather than showing a
                // message.
                Intrinsics.checkNotNull(resource);
                if (resource.isSuccessful()) {
                    SendMoneyReseller sendMoneyReseller = (SendMoneyReseller) resource.body();
                    // status stays null when the body is null, and StringsKt.equals gets that null.
                    String status = null;
                    if (sendMoneyReseller != null) {
                        status = sendMoneyReseller.getStatus();
                    }
                    // StringsKt.equals accepts null, so a missing body gives status null, the
                    // comparison is false, and the error dialog below runs; for example a 2xx
                    // reply with an empty body ends there with a null message.
                    boolean b = StringsKt.equals(status, "success", false);
                    if (b) {
                        // Cannot throw, because a true comparison above needs a non-null body.
                        Intrinsics.checkNotNull(sendMoneyReseller);
                        SendMoneyBinding binding2 = sendMoneyFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.infoText.setText(
                                "\u09a8\u09be\u09ae\u0983 " + sendMoneyReseller.getName() +
                                        "\n \u09ae\u09cb\u09ac\u09be\u0987\u09b2\u0983 " + sendMoneyReseller.getPhone() +
                                        "\n \u09b2\u09c7\u09ad\u09c7\u09b2: " + sendMoneyReseller.getType().getTitle()
                        );
                        // Glide loads the photo only when it differs from the literal "/none/";
                        // otherwise profileImage keeps its current drawable but is still made
                        // visible below.
                        if (!Intrinsics.areEqual(sendMoneyReseller.getPhoto(), "/none/")) {
                            // placeholder shows the bundled profile drawable until the image
                            // arrives, and centerCrop fills the image view.
                            RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(sendMoneyFragment.requireContext()).load(sendMoneyReseller.getPhoto())
                                    .placeholder(R.drawable.logo_profile)).centerCrop();
                            SendMoneyBinding imageBinding = sendMoneyFragment.binding;
                            Intrinsics.checkNotNull(imageBinding);
                            request.into(imageBinding.profileImage);
                        }
                        SendMoneyBinding binding3 = sendMoneyFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.profileImage.setVisibility(View.VISIBLE);
                        SendMoneyBinding binding4 = sendMoneyFragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        binding4.sendButton.setEnabled(true);
                        SendMoneyBinding binding5 = sendMoneyFragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        binding5.profileImage.setVisibility(View.VISIBLE);
                        SendMoneyBinding bd = sendMoneyFragment.binding;
                        Intrinsics.checkNotNull(bd);
                        bd.sendButton.setVisibility(View.VISIBLE);
                        SendMoneyBinding binding6 = sendMoneyFragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        binding6.infoText.setVisibility(View.VISIBLE);
                    } else {
                        // A non-"success" status shows the server's response text; with a null
                        // body the message is the null statusText.
                        new DialogHelper().error(
                                sendMoneyFragment.requireContext(),
                                sendMoneyReseller != null ? sendMoneyReseller.getResponse() : statusText,
                                "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b0\u09c7\u09b8\u09aa\u09a8\u09cd\u09b8\u0983 "
                        );
                    }
                } else {
                    // Non-2xx HTTP reply: the dialog message ends with the status code.
                    new DialogHelper()
                            .error(
                                    sendMoneyFragment.requireContext(),
                                    "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7 \u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09b8\u09ab\u09b2 \u09b9\u09df \u09a8\u09bf\u0964  " + resource.code(),
                                    "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b0\u09c7\u09b8\u09aa\u09a8\u09cd\u09b8\u0983 "
                            );
                }
                return;
            }

        }

    }

    /**
     * Runs inside the event store's database work; kind 2 expects the store as target and a
     * SQLiteDatabase as input, while any other kind expects a Map as target and a Cursor as input.
     */
    @Override

    public final Object apply(Object input) {
        switch (this.kind) {
            case 2: {
                SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
                SQLiteDatabase query = (SQLiteDatabase) input;
                Lock storeLock = SQLiteEventStore.lock;
                Objects.requireNonNull(eventStore);
                // Removes every row from log_event_dropped, then stamps last_metrics_upload_ms
                // with the store clock's current time.
                query.compileStatement("DELETE FROM log_event_dropped").execute();
                // The time is a long concatenated straight into the SQL, so no quoting or binding
                // is needed for it.
                query.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                return null;
            }
            default: {
                // The map is filled in place and must accept puts; nothing is returned, so the
                // caller reads its results from this same map.
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) input;
                Lock lock = SQLiteEventStore.lock;
                // Each row gives a long key in column 0 and two strings in columns 1 and 2. Rows
                // (5,a,b), (5,c,d), (7,e,f) yield key 5 with two entries and key 7 with one.
                while (cursor.moveToNext()) {
                    long anInt = cursor.getLong(0);
                    // The long is boxed to Long for both get and put, so a key written here is
                    // found again on its next row.
                    Set set = (Set) map.get(anInt);
                    if (set == null) {
                        set = new HashSet();
                        map.put(anInt, set);
                    }
                    set.add(new SQLiteEventStore.Entry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
        }
    }

    /**
     * After the topics subscriber is ready, a sync starts only if the messaging instance in target
     * has auto-init enabled.
     */
    @Override
    public final void onSuccess(final Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) result;
        // The subscriber syncs only when auto-init is enabled; otherwise this callback does nothing.
        boolean b = firebaseMessaging.isAutoInitEnabled();
        if (b) {
            subscriber.startTopicsSyncIfNecessary();
        }
    }

    /**
     * Runs once the analytics provider is available. It registers a listener with the connector,
     * first under origin "clx" and then under "crash", and on success wires a breadcrumb receiver
     * and a blocking event logger into both the listener and the proxy held in target.
     */
    @Override
    public final void handle(Provider analyticsListener) {

        AnalyticsDeferredProxy analytics = (AnalyticsDeferredProxy) this.target;
        Objects.requireNonNull(analytics);
        final Logger logger = Logger.getLogger();
        logger.d("AnalyticsConnector now available.");
        // get is called once here and the same connector serves both registration attempts.
        final AnalyticsConnector connector = (AnalyticsConnector) analyticsListener.get();

        final CrashlyticsOriginAnalyticsEventLogger bridge = new CrashlyticsOriginAnalyticsEventLogger(connector);
        final CrashlyticsAnalyticsListener dataCollector = new CrashlyticsAnalyticsListener();

        // registerListener returns null when registration fails, which the checks below use as the
        // failure signal.
        AnalyticsConnector.Registration origin = connector.registerListener("clx", dataCollector);
        if (origin == null) {
            // This message appears only when debug logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Fallback registration under the other origin; when it works, a warning advises
            // updating the analytics SDK.
            origin = connector.registerListener("crash", dataCollector);
            if (origin != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " +
                        "For improved performance and compatibility with Crashlytics, please update " +
                        "to the latest version.", null);
            }
        }

        if (origin != null) {
            logger.d("Registered Firebase Analytics listener.");
            final BreadcrumbAnalyticsEventReceiver eventBus = new BreadcrumbAnalyticsEventReceiver(1);
            final TimeUnit eventBusTimeUnit = TimeUnit.MILLISECONDS;
            // The origin event logger is wrapped in a BlockingAnalyticsEventLogger before it is
            // handed to the listener and the proxy.
            final BlockingAnalyticsEventLogger enableCrashOnLog = new BlockingAnalyticsEventLogger(bridge);
            // The proxy's monitor is held while its pending breadcrumb handlers move to the new
            // receiver and the receiver and logger fields are swapped, so any code that also
            // synchronizes on the proxy sees either the old pair or the new pair.
            synchronized (analytics) {
                for (final BreadcrumbHandler deferred : (ArrayList<BreadcrumbHandler>) analytics.pendingHandlers) {
                    eventBus.register(deferred);
                }
                dataCollector.receiver = eventBus;
                dataCollector.eventLogger = enableCrashOnLog;

                analytics.receiver = eventBus;
                analytics.eventLogger = enableCrashOnLog;
            }
        } else {
            // Both origins returned null, so no receiver or logger is installed and the proxy
            // keeps its current fields.
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Stores the pair without checking it; kind only matters to onChanged and apply.
     */
    public ErrorObserverListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Commits content sent by an input method into the View held in target. It returns true only
     * when the view consumed all of the content, and false when the permission request fails or
     * some content is left over.
     */
    @Override
    public final boolean onCommitContent(final InputContentInfoCompat inputContentInfoCompat, final int flags, Bundle bundle) {
        View view = (View) this.target;
        // Starts false, so the permission failure path below reports the content as not accepted.
        boolean b = false;
        // The read-URI grant is requested only on API 25 or later and only when the flags ask for
        // it; otherwise the bundle is passed on unchanged, possibly null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (final Exception ex) {

                // The exception is logged and false returned, so the view never receives content
                // it could not read.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return b;
            }
            InputContentInfo info = (InputContentInfo) inputContentInfoCompat.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copying leaves the caller's Bundle unchanged when the content info is added.
                bundle = new Bundle(bundle);
            }
            // The platform InputContentInfo travels in the extras under this key, so a receiver on
            // the view can reach it.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        // The clip holds one item made from the content URI, described by the content's
        // description.
        final ClipData data = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));

        final ContentInfoCompat.Builder build;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            build = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            build = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        // The link URI and extras go with the content; extras may be null when no permission was
        // requested.
        build.setLinkUri(inputContentInfoCompat.getLinkUri());
        build.setExtras(bundle);

        // performReceiveContent returns the part the view did not consume; null means everything
        // was consumed, so true is reported to the input method.
        if (ViewCompat.performReceiveContent(view, build.build()) == null) {
            b = true;
        }
        return b;
    }
}
