package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b1.o0_2;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melritec.topup.ui.addbalance.SelectGatewayFragment;
import com.melritec.topup.ui.banking.BankingFragment;
import com.melritec.topup.ui.billpay.BillpayFragment;
import com.melritec.topup.ui.rensaria.RensaRiaFragment;
import com.melritec.topup.ui.history.HistoryFragment;
import com.melritec.topup.ui.login.LoginFragment;
import com.melritec.topup.ui.package_recharge.PackageFragment;
import com.melritec.topup.ui.profile.ProfileFragment;
import com.melritec.topup.ui.sendmoney.SendMoneyFragment;
import com.melritec.topup.ui.transaction.TransactionFragment;

import f8.e0_2;
import f8.f0_2;
import f8.h0_2;

import h7.k0_2;

import app.history.HistoryAdapter;
import app.banking.DialogHelper;
import app.banking.JsonResponse;
import app.banking.SessionStore;
import app.banking.AppConfig2;
import app.banking.UserSession;
import app.banking2.GatewayAdapter;
import app.login.listeners.LoginViewModel;
import app.login.listeners.PostLoginTask;
import app.transaction.TransactionAdapter;
import binding.OperatorItemBinding;
import databinding.BankingBinding;
import databinding.FlexiLoadBinding;
import databinding.FragmentPackageBinding;
import databinding.TransactionBinding;
import databinding.SendMoneyBinding;
import databinding.LoginBinding;
import databinding.ProfileBinding;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import p5.y_2;

import w.e_2;

import ya.z;

/**
 * Callback shared by several screens and services; {@code target} is the captured owner
 * and {@code type} picks the branch taken when an observed value arrives.
 */
public final class NotificationCallbackListener implements ActivityResultCallback, j4.b_2.a_2, f7.a_2, p5.a_2, p5.h_2, p5.d_2, Observer, la.p_2.b_2 {
    public final int type;
    public final Object target;

    public NotificationCallbackListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CropImageActivity cropImageActivity = (CropImageActivity) this.target;
        Uri uri = (Uri) obj;
        int cropIndex = CropImageActivity.R;
        // A null result means nothing was picked. I() is called and nothing is loaded.
        if (uri == null) {
            cropImageActivity.I();
        }
        if (uri != null) {
            cropImageActivity.L = uri;
            // Below API 23 runtime permissions can't be requested, so the image is loaded
            // directly. Otherwise the result arrives in the activity's permission callback with
            // request code 201.
            if ((!w3.i_2.c(cropImageActivity, uri)) || Build.VERSION.SDK_INT < 23) {
                CropImageView cropImageView = cropImageActivity.O;
                if (cropImageView != null) {
                    cropImageView.setImageUriAsync(cropImageActivity.L);
                }
            } else {
                cropImageActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
            }
        }
    }

    // Queues a topic subscription and returns the task that completes once it is processed.
    @Override
    public final p5.i_2 e(Object obj) {
        String topic = (String) this.target;
        h0_2 subscriber = (h0_2) obj;
        com.google.firebase.messaging.a_2 messagingInstance = FirebaseMessaging.n;
        // A null subscriber fails here with NullPointerException before anything is recorded.
        Objects.requireNonNull(subscriber);
        e0_2 operation = new e0_2("S", topic);
        f0_2 store = subscriber.h;
        // The operation key is recorded in the store under its own lock, and before the completion
        // source is queued.
        synchronized (store) {
            store.a.a(operation.c);
        }
        p5.j_2 taskCompletionSource = new p5.j_2<>();
        // Callers asking for the same operation key share one deque, and each gets its own
        // completion source. This block runs before f() so the entry already exists when
        // processing starts.
        synchronized (subscriber.e) {
            String operationKey = operation.c;
            ArrayDeque arrayDeque;
            if (subscriber.e.containsKey(operationKey)) {
                arrayDeque = (ArrayDeque) subscriber.e.getOrDefault(operationKey, null);
            } else {
                arrayDeque = new ArrayDeque<>();
                subscriber.e.put(operationKey, arrayDeque);
            }
            arrayDeque.add(taskCompletionSource);
        }
        y_2 task = taskCompletionSource.a;
        subscriber.f();
        return task;
    }

    // Posts the gzip-encoded request body and maps the HTTP result to a response.
    @Override
    public final Object h(Object obj) throws IOException {
        z3.c_2 backend = (z3.c_2) this.target;
        z3.c_2.a_2 request = (z3.c_2.a_2) obj;
        Objects.requireNonNull(backend);
        f4.a_2.e("Making request to: %s", request.a);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from backend.g.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        // The body is always gzip-compressed JSON, so both headers are sent on every request.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream httpURLConnectionOutputStream = httpURLConnection.getOutputStream();
            // These nested try blocks close the gzip stream and then the connection stream on any
            // failure. A close error is attached as suppressed so the first error is the one
            // rethrown.
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(httpURLConnectionOutputStream);
                try {
                    backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable error) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // Closing the gzip stream writes its trailer. It must happen before
                // getResponseCode(), or the server receives a truncated body.
                gZIPOutputStream.close();
            } catch (Throwable error) {
                if (httpURLConnectionOutputStream != null) {
                    try {
                        httpURLConnectionOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (httpURLConnectionOutputStream != null) {
                httpURLConnectionOutputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            f4.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new z3.c_2.b_2(500, null, 0);
        } catch (s7.b_2 | IOException encodeError) {
            f4.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new z3.c_2.b_2(400, null, 0);
        }
        // Failures from getResponseCode() are not caught here and propagate to the caller as
        // IOException.
        int responseCode = httpURLConnection.getResponseCode();
        f4.a_2.e("Status Code: %d", Integer.valueOf(responseCode));
        f4.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        f4.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirects are not followed automatically (line 161), so 301, 302 and 307 come back with
        // the Location URL for the caller to act on. A redirect without a Location header makes
        // new URL throw MalformedURLException, which leaves this method as an IOException.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new z3.c_2.b_2(responseCode, new URL(headerField), 0);
        } else if (responseCode != 200) {
            return new z3.c_2.b_2(responseCode, null, 0);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                // The body is decompressed only when the server says it is gzip, even though gzip
                // was only offered through Accept-Encoding.
                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    long parsedValue = ((a4.h_2) a4.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                    z3.c_2.b_2 response = new z3.c_2.b_2(responseCode, null, parsedValue);
                    if (responseStream != null) {
                        responseStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                } catch (Throwable error) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
            } catch (Throwable error) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        String value = null;
        // Only this method reads type. Values 7 to 15 pick a screen, and any other value is
        // handled as the transaction screen.
        switch (this.type) {
            case 7:
                SelectGatewayFragment selectGatewayFragment = (SelectGatewayFragment) this.target;
                z response = (z) obj;
                int selectGatewayIndex = SelectGatewayFragment.DEFAULT_INDEX;
                // The progress bar is hidden only on success, and a failure leaves it visible
                // under the dialog.
                if (response.a()) {
                    TransactionBinding binding = selectGatewayFragment.binding;
                    e_2.d(binding);
                    // 8 is View.GONE, and Toast duration 0 is LENGTH_SHORT.
                    binding.progressBar.setVisibility(8);
                    List list = (List) response.b;
                    e_2.d(list);
                    selectGatewayFragment.gateways = list;
                    selectGatewayFragment.showGateways();
                    return;
                }
                DialogHelper dialogHelper = new DialogHelper();
                Context gatewayContext = selectGatewayFragment.h0();
                dialogHelper.error(gatewayContext, "\u0997\u09c7\u099f\u0993" +
                        "\u09df\u09c7 \u09b2\u09bf\u09b8\u09cd\u099f \u09b2\u09cb\u09a1 " +
                        "\u0995\u09b0\u09be \u09b8\u09ae\u09cd\u09ad\u09ac \u09b9\u09df \u09a8\u09bf ! " + response.a.r, "\u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae \u09b9\u09df\u09c7\u099b\u09c7 !");
                return;
            case 8:
                BankingFragment bankingFragment = (BankingFragment) this.target;
                z response2 = (z) obj;
                int bankingIndex = BankingFragment.DEFAULT_INDEX;
                BankingBinding binding2 = bankingFragment.binding;
                e_2.d(binding2);
                ((ProgressBar) binding2.progressBar).setVisibility(8);
                // A failed response and an empty list both end in the same toast. The progress bar
                // is hidden either way.
                if (response2.a()) {
                    Collection collection = (Collection) response2.b;
                    e_2.d(collection);
                    // The fragment keeps its own copy of the observed collection.
                    bankingFragment.gateways = new ArrayList<>(collection);
                    if (!bankingFragment.gateways.isEmpty()) {
                        BankingBinding binding3 = bankingFragment.binding;
                        e_2.d(binding3);
                        ((RecyclerView) binding3.recyclerView).setHasFixedSize(true);
                        BankingBinding binding4 = bankingFragment.binding;
                        e_2.d(binding4);
                        RecyclerView bankingRecyclerView = (RecyclerView) binding4.recyclerView;
                        bankingFragment.h0();
                        bankingRecyclerView.setLayoutManager(new LinearLayoutManager(0));
                        ArrayList gatewayList = bankingFragment.gateways;
                        Context bankingContext = bankingFragment.h0();
                        GatewayAdapter gatewayAdapter = new GatewayAdapter(gatewayList, bankingContext, bankingFragment);
                        BankingBinding binding5 = bankingFragment.binding;
                        e_2.d(binding5);
                        ((RecyclerView) binding5.recyclerView).setAdapter(gatewayAdapter);
                        return;
                    }
                }
                Toast.makeText(bankingFragment.h0(), "No Mbanking Gateway Found!", 0).show();
                return;
            case 9:
                BillpayFragment billpayFragment = (BillpayFragment) this.target;
                z resource = (z) obj;
                int billpayIndex = BillpayFragment.DEFAULT_INDEX;
                if (resource.a()) {
                    JsonResponse jsonResponse = (JsonResponse) resource.b;
                    if (jsonResponse != null) {
                        value = jsonResponse.getStatus();
                    }
                    e_2.d(value);
                    // Both outcomes show the server's response text; only the dialog type and
                    // title differ.
                    if (ea.g_2.z(value, "success")) {
                        new DialogHelper().success(billpayFragment.h0(), jsonResponse.getResponse(), "Success Request");
                        return;
                    }
                    new DialogHelper().error(billpayFragment.h0(), jsonResponse.getResponse(), "Failed Request");
                    return;
                }
                new DialogHelper().error(billpayFragment.h0(), d.b_2.a("Billpay Failed, " +
                        "Something went wrong!", resource.a.r), "Failed Request");
                return;
            case 10:
                RensaRiaFragment rensaRiaFragment = (RensaRiaFragment) this.target;
                // This branch receives a plain list rather than a wrapped response. A null or
                // empty list leaves amountOffers unchanged and shows nothing.
                List offers = (List) obj;
                int rensaRiaIndex = RensaRiaFragment.DEFAULT_INDEX;
                FlexiLoadBinding binding6 = rensaRiaFragment.binding;
                e_2.d(binding6);
                binding6.progressBar.setVisibility(8);
                if (!(offers == null || offers.isEmpty())) {
                    rensaRiaFragment.amountOffers = offers;
                    Toast.makeText(rensaRiaFragment.g0(), "AMOUNT " +
                            "OFFER \u09b2\u09cb\u09a1 " +
                            "\u0995\u09b0\u09be " +
                            "\u09b9\u09df\u09c7\u099b\u09c7 ! ", 0).show();
                    Log.e(rensaRiaFragment.tag, "attachObserverForViewModel: " + offers);
                    return;
                }
                return;
            case 11:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                z resource2 = (z) obj;
                int historyIndex = HistoryFragment.DEFAULT_INDEX;
                OperatorItemBinding binding7 = historyFragment.binding;
                e_2.d(binding7);
                ((ProgressBar) binding7.progressBar).setVisibility(8);
                // A null response only hides the progress bar.
                if (resource2 != null) {
                    if (resource2.a()) {
                        OperatorItemBinding binding8 = historyFragment.binding;
                        e_2.d(binding8);
                        ((RecyclerView) binding8.recyclerView).setHasFixedSize(true);
                        OperatorItemBinding binding9 = historyFragment.binding;
                        e_2.d(binding9);
                        RecyclerView historyRecyclerView = (RecyclerView) binding9.recyclerView;
                        historyFragment.w();
                        historyRecyclerView.setLayoutManager(new LinearLayoutManager(1));
                        // A successful response with no body keeps the layout manager but gets no
                        // adapter.
                        if (resource2.b != null) {
                            OperatorItemBinding binding10 = historyFragment.binding;
                            e_2.d(binding10);
                            RecyclerView recyclerView = (RecyclerView) binding10.recyclerView;
                            List historyItems = (List) resource2.b;
                            e_2.d(historyItems);
                            recyclerView.setAdapter(new HistoryAdapter(historyItems, historyFragment.h0(), historyFragment));
                            return;
                        }
                        return;
                    }
                    Toast.makeText(historyFragment.w(), "S0mething went wrong!", 0).show();
                    return;
                }
                return;
            case 12:
                LoginFragment loginFragment = (LoginFragment) this.target;
                z resource3 = (z) obj;
                int loginIndex = LoginFragment.DEFAULT_INDEX;
                if (resource3.a()) {
                    Log.e(loginFragment.tag, "initialize: reseller success loading");
                    UserSession userSession = (UserSession) resource3.b;
                    if ((userSession == null ? null : userSession.getUsername()) != null) {
                        Toast.makeText(loginFragment.w(), "\u09b2\u0997-\u0987\u09a8 \u09b8\u09be\u0995\u09b8\u09c7\u09b8 ! " +
                                "\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6 " + (userSession == null ? null : userSession.getName()), 0).show();
                        // The value persisted below is SessionStore.instance, not userSession
                        // itself. Whatever setInstance leaves there is what gets stored.
                        UserSession.Companion companion = UserSession.Companion;
                        companion.setInstance(userSession);
                        j8.i_2 jsonSerializer = new j8.i_2();
                        Context loginContext = loginFragment.w();
                        // With no context there is no editor, and the session is kept only in
                        // memory. apply() writes asynchronously.
                        android.content.SharedPreferences sharedPrefs = loginContext == null ? null : loginContext.getSharedPreferences("com.mayerduwa.adminsharedprfs", 0);
                        android.content.SharedPreferences.Editor edit = sharedPrefs != null ? sharedPrefs.edit() : null;
                        String sessionJson = jsonSerializer.f(SessionStore.instance);
                        if (edit != null) {
                            edit.putString("aldk3iaxkfjsdkSuth", sessionJson);
                        }
                        if (edit != null) {
                            edit.apply();
                        }
                        LoginViewModel loginViewModel = loginFragment.viewModel;
                        if (loginViewModel != null) {
                            o0_2.g(androidx.activity.n_2.l(loginViewModel), null, new PostLoginTask(loginViewModel, null), 3);
                            return;
                        } else {
                            // If e_2.l returns, throw null raises NullPointerException.
                            e_2.l("viewModel");
                            throw null;
                        }
                    }
                    // Reached when the response succeeded but carries no username.
                    new DialogHelper().error(loginFragment.h0(), userSession == null ? value : userSession.getResponse(), "\u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae !");
                    return;
                }
                // On 401 the in-memory session is dropped and every entry in the preference file
                // is cleared, not just the session key.
                if (resource3.a.r == 401) {
                    Toast.makeText(loginFragment.w(), "\u09b2\u0997-\u0987\u09a8 \u099f\u09cb\u0995\u09c7\u09a8 \u098f\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u0964 \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u09b2\u0997-\u0987\u09a8 \u0995\u09b0\u09c1\u09a8", 0).show();
                    Context logoutContext = loginFragment.w();
                    android.content.SharedPreferences sharedPrefs2 = logoutContext == null ? null : logoutContext.getSharedPreferences("com.mayerduwa.adminsharedprfs", 0);
                    android.content.SharedPreferences.Editor edit2 = sharedPrefs2 != null ? sharedPrefs2.edit() : null;
                    SessionStore.instance = null;
                    if (edit2 != null) {
                        edit2.clear();
                    }
                    if (edit2 != null) {
                        edit2.apply();
                    }
                } else {
                    Toast.makeText(loginFragment.w(), "\u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09b8\u09ab\u09b2 " +
                            "\u09b9\u09df " +
                            "\u09a8\u09bf " +
                            "\u0964 \u0995\u09cb\u09a1\u0983 " + resource3.a.r, 0).show();
                }
                // Every failure path ends here, making the login form visible again and hiding the
                // progress bar so the user can retry.
                LoginBinding binding11 = loginFragment.binding;
                e_2.d(binding11);
                binding11.contentView.setVisibility(0);
                LoginBinding binding12 = loginFragment.binding;
                e_2.d(binding12);
                binding12.nextButton.setText("\u09aa\u09b0\u09ac\u09b0\u09a4\u09c0");
                LoginBinding binding13 = loginFragment.binding;
                e_2.d(binding13);
                binding13.progressBar.setVisibility(8);
                return;
            case 13:
                PackageFragment packageFragment = (PackageFragment) this.target;
                z resource4 = (z) obj;
                int packageIndex = PackageFragment.DEFAULT_INDEX;
                FragmentPackageBinding binding14 = packageFragment.binding;
                e_2.d(binding14);
                binding14.progressBar.setVisibility(8);
                if (resource4.a()) {
                    // The flag is set for every successful response, before the status is checked,
                    // so a non-success status sets it too.
                    AppConfig2.Companion.setIsloadneed(true);
                    Object jsonResponse2 = resource4.b;
                    e_2.d(jsonResponse2);
                    JsonResponse jsonResponse3 = (JsonResponse) jsonResponse2;
                    if (jsonResponse3.getStatus().equals("success")) {
                        new DialogHelper().success(packageFragment.h0(), jsonResponse3.getResponse(), "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 ! ");
                        return;
                    }
                    new DialogHelper().error(packageFragment.h0(), jsonResponse3.getResponse(), "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c " +
                            "\u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                    return;
                }
                new DialogHelper().error(packageFragment.h0(), d.b_2.a("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c " +
                        "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c " +
                        "\u09b8\u09ab\u09b2 " +
                        "\u09b9\u09df " +
                        "\u09a8\u09bf ! ", resource4.a.r), "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c " +
                        "\u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                return;
            case 14:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                z rs = (z) obj;
                int profileIndex = ProfileFragment.DEFAULT_INDEX;
                ProfileBinding binding15 = profileFragment.binding;
                e_2.d(binding15);
                binding15.progressBar.setVisibility(8);
                if (rs.a()) {
                    Object jsonResponse4 = rs.b;
                    e_2.d(jsonResponse4);
                    JsonResponse jsonResponse5 = (JsonResponse) jsonResponse4;
                    // The profile reloads only when the server status is "success".
                    if (jsonResponse5.getStatus().equals("success")) {
                        new DialogHelper().success(profileFragment.h0(), jsonResponse5.getResponse(), "Success!");
                        profileFragment.loadProfile();
                        return;
                    }
                    new DialogHelper().error(profileFragment.h0(), jsonResponse5.getResponse(), "Failed!");
                    return;
                }
                Toast.makeText(profileFragment.h0(), "Something went wrong!", 0).show();
                return;
            case 15:
                SendMoneyFragment sendMoneyFragment = (SendMoneyFragment) this.target;
                z response3 = (z) obj;
                int sendMoneyIndex = SendMoneyFragment.DEFAULT_INDEX;
                SendMoneyBinding binding16 = sendMoneyFragment.binding;
                e_2.d(binding16);
                binding16.progressBar.setVisibility(8);
                // The send button is re-enabled before the result is inspected, so the user can
                // retry after either outcome.
                SendMoneyBinding binding17 = sendMoneyFragment.binding;
                e_2.d(binding17);
                binding17.sendButton.setEnabled(true);
                e_2.d(response3);
                if (response3.a()) {
                    JsonResponse jsonResponse6 = (JsonResponse) response3.b;
                    if (ea.g_2.A(jsonResponse6 == null ? null : jsonResponse6.getStatus(), "success", false)) {
                        new DialogHelper().success(sendMoneyFragment.h0(), jsonResponse6 == null ?
                                null : jsonResponse6.getResponse(), "\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf " +
                                "\u09b8\u09be\u0995\u09b8\u09c7\u09b8  ");
                        return;
                    }
                    new DialogHelper().error(sendMoneyFragment.h0(), jsonResponse6 ==
                            null ? null : jsonResponse6.getResponse(), "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b0\u09c7\u09b8\u09aa\u09a8\u09cd\u09b8\u0983 ");
                    return;
                }
                new DialogHelper().error(sendMoneyFragment.h0(), "\u09b8\u09c7" +
                        "\u09a8\u09cd\u09a1 " +
                        "\u09ae\u09be\u09a8\u09bf \u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f " +
                        "\u09b8\u09ab\u09b2 \u09b9\u09df " +
                        "\u09a8\u09bf ! " +
                        "\u09a6\u09df\u09be " +
                        "\u0995\u09b0\u09c7 " +
                        "\u09aa\u09b0\u09c7 " +
                        "\u0986\u09ac\u09be" +
                        "\u09b0 " +
                        "\u099a\u09c7\u09b7\u09cd\u099f\u09be " +
                        "\u0995\u09b0\u09c1\u09a8 " + response3.a.r, "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b0\u09c7\u09b8\u09aa\u09a8\u09cd\u09b8\u0983 ");
                return;
            default:
                TransactionFragment transactionFragment = (TransactionFragment) this.target;
                z response4 = (z) obj;
                int transactionIndex = TransactionFragment.DEFAULT_INDEX;
                TransactionBinding binding18 = transactionFragment.binding;
                e_2.d(binding18);
                binding18.progressBar.setVisibility(8);
                if (response4.a()) {
                    Collection collection2 = (Collection) response4.b;
                    e_2.d(collection2);
                    transactionFragment.transactions = new ArrayList<>(collection2);
                    // An empty list still installs an adapter, so rows shown earlier are replaced
                    // by an empty list.
                    if (transactionFragment.transactions.isEmpty()) {
                        Toast.makeText(transactionFragment.h0(), "\u0995\u09cb\u09a8 \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df  \u09a8\u09bf! ", 0).show();
                    }
                    TransactionBinding binding19 = transactionFragment.binding;
                    e_2.d(binding19);
                    binding19.recyclerView.setHasFixedSize(true);
                    TransactionBinding binding20 = transactionFragment.binding;
                    e_2.d(binding20);
                    RecyclerView transactionRecyclerView = binding20.recyclerView;
                    transactionFragment.h0();
                    transactionRecyclerView.setLayoutManager(new LinearLayoutManager(1));
                    TransactionAdapter transactionAdapter = new TransactionAdapter(transactionFragment.transactions);
                    TransactionBinding binding21 = transactionFragment.binding;
                    e_2.d(binding21);
                    binding21.recyclerView.setAdapter(transactionAdapter);
                    return;
                }
                Toast.makeText(transactionFragment.h0(), "\u099f\u09cd\u09b0\u09be\u099e\u09cd\u099c\u09c7\u0995\u09b6\u09a8 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b8\u09ae\u09cd\u09ad\u09ac \u09b9\u09df \u09a8\u09bf! ", 0).show();
                return;
        }
    }

    /**
     * false lets a task that is already running finish; only runs that have not started are
     * cancelled.
     */
    @Override
    public final void b(p5.i_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void c(Bundle bundle) {
        ((d7.a_2) this.target).a.c(bundle);
    }

    @Override
    public final Object d() {
        ((h4.n_2) this.target).i.c();
        return null;
    }

    /**
     * Each call releases one count of the latch, so a waiter blocks until this has been called as
     * many times as the latch's initial count.
     */
    @Override
    public final Object f(p5.i_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = k0_2.a;
        countDownLatch.countDown();
        return null;
    }
}
