/*
 * Bundles several unrelated callbacks into one class: each interface method casts the captured
 * target to the type it expects and acts on it, and only onChanged also reads type to choose a
 * branch. The activity-result path hands a picked image URI to the crop screen, which then either
 * loads it or asks for storage read permission. The task continuation queues a Firebase messaging
 * topic operation and registers a completion source before starting sync. apply performs the
 * transport backend's gzip POST and maps the HTTP outcome to a response, while the remaining
 * callbacks cancel a scheduled future, reset client metrics or count down a latch. An instance
 * only works for the callback whose cast matches its target; any other call fails with
 * ClassCastException.
 */
package app.callbacks;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.Gson;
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

import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsStore;
import com.google.firebase.messaging.TopicsSubscriber;

import app.history.BankingHistoryAdapter;
import app.banking.DialogHelper;
import app.banking.JsonResponse;
import app.banking.SessionStore;
import app.banking.BalanceReload;
import app.banking.UserSession;
import app.banking.GatewayAdapter;
import app.login.listeners.LoginViewModel;
import app.login.listeners.PostLoginTask;
import app.transaction.TransactionAdapter;
import com.melritec.topup.databinding.FragmentHistoryBinding;
import com.melritec.topup.databinding.BankingFragmentBinding;
import com.melritec.topup.databinding.FlexiLoadBinding;
import com.melritec.topup.databinding.FragmentPackageBinding;
import com.melritec.topup.databinding.TransactionBinding;
import com.melritec.topup.databinding.TransactionListBinding;
import com.melritec.topup.databinding.SendMoneyBinding;
import com.melritec.topup.databinding.LoginBinding;
import com.melritec.topup.databinding.ProfileBinding;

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
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.text.StringsKt;

import retrofit2.Response;

/**
 * Callback shared by several screens and services; {@code target} is the captured owner
 * and {@code type} picks the branch taken when an observed value arrives.
 */
public final class NotificationCallbackListener implements ActivityResultCallback, SynchronizationGuard.CriticalSection, Function, Continuation, SuccessContinuation, OnCompleteListener, Observer {
    /**
     * Read only by onChanged, where 7 through 15 pick a screen-specific branch and every other
     * value falls to the transaction-list branch, so an unlisted value such as 0 or 16 also
     * reaches it.
     */
    public final int type;
    /**
     * Cast without any check to whatever type the invoked callback expects, so a mismatched
     * pairing of target and callback surfaces as ClassCastException only when that callback fires.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance serves one owner and one branch for its whole
     * lifetime.
     */
    public NotificationCallbackListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Receives the URI picked for cropping: a null result means nothing was chosen, so the crop
     * activity reports cancellation; otherwise the URI is stored and either loaded into the crop
     * view or held while read permission is requested.
     */
    @Override
    public final void onActivityResult(Object result) {
        CropImageActivity cropImageActivity = (CropImageActivity) this.target;
        Uri uri = (Uri) result;
        // The null and non-null checks are separate ifs, but they test opposite conditions, so
        // exactly one of them runs for any result.
        if (uri == null) {
            cropImageActivity.setResultCancel();
        }
        if (uri != null) {
            // The URI is kept on the activity in both branches below, not only when it is loaded
            // straight away.
            cropImageActivity.cropImageUri = uri;
            // Loads at once when the cropper reports no read permission is needed, or on devices
            // below API 23, where runtime permissions do not exist; for example SDK 22 loads even
            // if the check returned true.
            if ((!CropImage.isReadExternalStoragePermissionsRequired(cropImageActivity, uri)) || Build.VERSION.SDK_INT < 23) {
                CropImageView cropImageView = cropImageActivity.cropImageView;
                // If the crop view is not set up yet, nothing is loaded by this call.
                if (cropImageView != null) {
                    cropImageView.setImageUriAsync(cropImageActivity.cropImageUri);
                }
            } else {
                // No image is loaded on this path within this method; the activity requests read
                // access with its own request code.
                cropImageActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
            }
        }
    }

    // Queues a topic subscription and returns the task that completes once it is processed.
    @Override
    public final Task then(Object value) {
        // target holds the topic name and value is the resolved subscriber, so this runs as a
        // success continuation after the subscriber task succeeds.
        String topic = (String) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) value;
        // A null subscriber fails with NullPointerException before anything is queued or
        // registered.
        Objects.requireNonNull(subscriber);
        // The operation's serialized string serves twice: as the entry persisted in the store's
        // queue and as the key under which waiting callers are registered.
        TopicOperation operation = new TopicOperation("S", topic);
        TopicsStore store = subscriber.store;
        // The store is locked so concurrent callers append to its operation queue one at a time.
        synchronized (store) {
            store.topicOperationsQueue.add(operation.serializedString);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // Callers asking for the same operation key share one deque, and each gets its own
        // completion source. This block runs before startTopicsSyncIfNecessary() so the entry
        // already exists when processing starts.
        synchronized (subscriber.pendingOperations) {
            String operationKey = operation.serializedString;
            ArrayDeque arrayDeque;
            if (subscriber.pendingOperations.containsKey(operationKey)) {
                // getOrDefault cannot fall back to null here, because containsKey was just checked
                // under the same lock and only deques are ever put.
                arrayDeque = (ArrayDeque) subscriber.pendingOperations.getOrDefault(operationKey, null);
            } else {
                arrayDeque = new ArrayDeque<>();
                subscriber.pendingOperations.put(operationKey, arrayDeque);
            }
            // Repeated requests for the same key each add their own source; for example two calls
            // for one topic leave two sources in one deque, so each caller gets a separate task.
            arrayDeque.add(taskCompletionSource);
        }
        Task task = taskCompletionSource.getTask();
        subscriber.startTopicsSyncIfNecessary();
        return task;
    }

    // Posts the gzip-encoded request body and maps the HTTP result to a response.
    @Override
    public final Object apply(Object input) throws IOException {
        // target is the backend that supplies the encoder and read timeout; input is the request
        // carrying the URL, body and optional API key.
        CctTransportBackend backend = (CctTransportBackend) this.target;
        CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
        Objects.requireNonNull(backend);
        Logging.i("CctTransportBackend", "Making request to: %s", request.url);
        // A fresh connection is opened per call; the cast requires an http or https URL.
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically so that 301, 302 and 307 can be handed back to
        // the caller with their Location further down.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        // The body is compressed by the GZIP stream below, so this header must stay in step with
        // that wrapper.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        // Accepting gzip means the reply may be compressed; the success branch checks
        // Content-Encoding before choosing how to read it.
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            // getOutputStream opens the connection, so network failures surface here as
            // ConnectException or UnknownHostException.
            OutputStream httpURLConnectionOutputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(httpURLConnectionOutputStream);
                try {
                    // The encoder writes JSON through a buffered character writer into the
                    // compressor, which writes into the connection's stream.
                    backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable error) {
                    // These nested blocks behave like try-with-resources: on failure the stream is
                    // closed, any close error is attached as suppressed, and the original error is
                    // rethrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // Closing the compressor finishes the gzip data and happens before the outer
                // connection stream is closed.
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
            // An unreachable or unresolvable host is reported as status 500 with no redirect URL
            // and zero wait, rather than as an exception.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.HttpResponse(500, null, 0);
        } catch (EncodingException | IOException encodeError) {
            // Encoding errors and any other IOException while sending map to 400; the connection
            // exceptions are caught first because they are also IOException subclasses.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new CctTransportBackend.HttpResponse(400, null, 0);
        }
        // Reading the status completes the exchange; IOExceptions from this point on propagate out
        // of apply instead of being mapped to a status.
        int responseCode = httpURLConnection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only these three codes carry a redirect URL; for example a 308 falls to the next branch
        // with a null URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0);
        } else if (responseCode != 200) {
            // Any other non-200 code returns without reading the body, and the wait time is zero.
            return new CctTransportBackend.HttpResponse(responseCode, null, 0);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                // Decompresses only when the server declares gzip; otherwise the raw stream is
                // parsed directly.
                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only the next-request wait is kept from the parsed reply; for example a
                    // reply asking for a 5000 ms wait yields a 200 response carrying 5000.
                    long parsedValue = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                    CctTransportBackend.HttpResponse response = new CctTransportBackend.HttpResponse(responseCode, null, parsedValue);
                    // On success the streams are closed, wrapper first, before the response is
                    // returned.
                    if (responseStream != null) {
                        responseStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                } catch (Throwable error) {
                    // A parsing failure closes each stream in turn and rethrows, so a malformed
                    // reply propagates out of apply rather than becoming a status.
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

    /**
     * Dispatches on type: each branch casts target to its fragment and observed to the value that
     * fragment's live data emits, a Retrofit Response in every case except the offer list, and
     * then updates progress indicators, lists and dialogs.
     */
    @Override
    public final void onChanged(Object observed) {
        // Stays null unless case 9 sets it, so case 12's fallback passes null as the dialog
        // message when the reply has no session.
        String value = null;
        switch (this.type) {
            // Case 7 loads the bank gateways for the gateway selection screen.
            case 7:
                SelectGatewayFragment selectGatewayFragment = (SelectGatewayFragment) this.target;
                Response response = (Response) observed;
                // The progress bar is hidden on success, and on a failure before the dialog.
                if (response.isSuccessful()) {
                    TransactionBinding binding = selectGatewayFragment.binding;
                    // checkNotNull throws if the view binding has been cleared, so this branch
                    // must run while the fragment's view exists.
                    Intrinsics.checkNotNull(binding);
                    binding.progress.setVisibility(View.GONE);
                    List list = (List) response.body();
                    Intrinsics.checkNotNull(list);
                    // A null body throws before assignment, so the previously stored gateway list
                    // would remain in place.
                    selectGatewayFragment.bankGateways = list;
                    selectGatewayFragment.displayBankGateways();
                    return;
                }
                selectGatewayFragment.binding.progress.setVisibility(View.GONE);
                DialogHelper dialogHelper = new DialogHelper();
                Context gatewayContext = selectGatewayFragment.requireContext();
                // The error text appends the HTTP code to a fixed message; for example a 500 reply
                // ends the message with 500.
                dialogHelper.error(gatewayContext, "\u0997\u09c7\u099f\u0993" +
                        "\u09df\u09c7 \u09b2\u09bf\u09b8\u09cd\u099f \u09b2\u09cb\u09a1 " +
                        "\u0995\u09b0\u09be \u09b8\u09ae\u09cd\u09ad\u09ac \u09b9\u09df \u09a8\u09bf ! " + response.code(), "\u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae \u09b9\u09df\u09c7\u099b\u09c7 !");
                return;
            // Case 8 fills the horizontal gateway strip on the banking screen.
            case 8:
                BankingFragment bankingFragment = (BankingFragment) this.target;
                Response response2 = (Response) observed;
                BankingFragmentBinding binding2 = bankingFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // Progress is hidden before the success check, so it clears on every outcome of
                // this branch.
                binding2.progressBar.setVisibility(View.GONE);
                if (response2.isSuccessful()) {
                    Collection collection = (Collection) response2.body();
                    Intrinsics.checkNotNull(collection);
                    // The body is copied into a new ArrayList, so later changes to items do not
                    // touch the response's own list.
                    bankingFragment.items = new ArrayList<>(collection);
                    // An empty list falls through to the same toast as a failed request.
                    if (!bankingFragment.items.isEmpty()) {
                        BankingFragmentBinding binding3 = bankingFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.recyclerView.setHasFixedSize(true);
                        BankingFragmentBinding binding4 = bankingFragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        RecyclerView bankingRecyclerView = binding4.recyclerView;
                        bankingRecyclerView.setLayoutManager(new LinearLayoutManager(bankingFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                        ArrayList gatewayList = bankingFragment.items;
                        Context bankingContext = bankingFragment.requireContext();
                        // The adapter receives the fragment itself along with the list and
                        // context.
                        GatewayAdapter gatewayAdapter = new GatewayAdapter(gatewayList, bankingContext, bankingFragment);
                        BankingFragmentBinding binding5 = bankingFragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        binding5.recyclerView.setAdapter(gatewayAdapter);
                        return;
                    }
                }
                Toast.makeText(bankingFragment.requireContext(), "No Mbanking Gateway Found!", Toast.LENGTH_SHORT).show();
                return;
            // Case 9 reports a bill payment outcome from the server's JSON status field.
            case 9:
                BillpayFragment billpayFragment = (BillpayFragment) this.target;
                Response resource = (Response) observed;
                if (resource.isSuccessful()) {
                    JsonResponse jsonResponse = (JsonResponse) resource.body();
                    if (jsonResponse != null) {
                        value = jsonResponse.getStatus();
                    }
                    // A missing body or missing status throws here instead of showing any dialog.
                    Intrinsics.checkNotNull(value);
                    // The comparison is case-sensitive because ignoreCase is false; for example a
                    // status of Success shows the error dialog.
                    if (StringsKt.equals(value, "success", false)) {
                        new DialogHelper().success(billpayFragment.requireContext(), jsonResponse.getResponse(), "Success Request");
                        return;
                    }
                    new DialogHelper().error(billpayFragment.requireContext(), jsonResponse.getResponse(), "Failed Request");
                    return;
                }
                // A non-2xx reply shows a fixed message with the HTTP code concatenated directly
                // after it.
                new DialogHelper().error(billpayFragment.requireContext(), "Billpay Failed, " +
                        "Something went wrong!" + resource.code(), "Failed Request");
                return;
            // Case 10 stores the amount offers for the load screen.
            case 10:
                RensaRiaFragment rensaRiaFragment = (RensaRiaFragment) this.target;
                // This branch receives a plain list rather than a wrapped response. A null or
                // empty list leaves offers unchanged and shows nothing.
                List offers = (List) observed;
                FlexiLoadBinding binding6 = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(binding6);
                // The progress bar is hidden whether or not any offers arrived.
                binding6.progressBar.setVisibility(View.GONE);
                if (!(offers == null || offers.isEmpty())) {
                    rensaRiaFragment.offers = offers;
                    Toast.makeText(rensaRiaFragment.requireActivity(), "AMOUNT " +
                            "OFFER \u09b2\u09cb\u09a1 " +
                            "\u0995\u09b0\u09be " +
                            "\u09b9\u09df\u09c7\u099b\u09c7 ! ", 0).show();
                    // The received offer list is logged at error level, using the fragment's title
                    // as the tag.
                    Log.e(rensaRiaFragment.title, "attachObserverForViewModel: " + offers);
                    return;
                }
                return;
            // Case 11 shows the banking history in a vertical list.
            case 11:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Response resource2 = (Response) observed;
                FragmentHistoryBinding binding7 = historyFragment.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.progressBar.setVisibility(View.GONE);
                // A null emission only hides the progress bar; no message is shown.
                if (resource2 != null) {
                    if (resource2.isSuccessful()) {
                        FragmentHistoryBinding binding8 = historyFragment.binding;
                        Intrinsics.checkNotNull(binding8);
                        binding8.recyclerView.setHasFixedSize(true);
                        FragmentHistoryBinding binding9 = historyFragment.binding;
                        Intrinsics.checkNotNull(binding9);
                        RecyclerView historyRecyclerView = binding9.recyclerView;
                        historyRecyclerView.setLayoutManager(new LinearLayoutManager(historyFragment.getContext(), LinearLayoutManager.VERTICAL, false));
                        // The layout manager is set even when the body is null, but then no
                        // adapter is attached and the list stays empty.
                        if (resource2.body() != null) {
                            FragmentHistoryBinding binding10 = historyFragment.binding;
                            Intrinsics.checkNotNull(binding10);
                            RecyclerView recyclerView = binding10.recyclerView;
                            List historyItems = (List) resource2.body();
                            Intrinsics.checkNotNull(historyItems);
                            recyclerView.setAdapter(new BankingHistoryAdapter(historyItems, historyFragment.requireContext(), historyFragment));
                            return;
                        }
                        return;
                    }
                    // A non-2xx history reply shows a short toast and leaves the list unchanged.
                    Toast.makeText(historyFragment.getActivity(), "S0mething went wrong!", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Case 12 handles the login reply: a session with a username is saved and post-login
            // work starts, while anything else reports an error.
            case 12:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Response resource3 = (Response) observed;
                if (resource3.isSuccessful()) {
                    Log.e(loginFragment.logTag, "initialize: reseller success loading");
                    UserSession userSession = (UserSession) resource3.body();
                    // A non-null username is the success test; a 2xx reply without one shows the
                    // server's message in an error dialog instead.
                    if ((userSession == null ? null : userSession.getUsername()) != null) {
                        Toast.makeText(loginFragment.getActivity(), "\u09b2\u0997-\u0987\u09a8 \u09b8\u09be\u0995\u09b8\u09c7\u09b8 ! " +
                                "\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6 " + (userSession == null ? null : userSession.getName()), 0).show();
                        UserSession.UserSessionCompanion companion = UserSession.Companion;
                        companion.setInstance(userSession);
                        Gson jsonSerializer = new Gson();
                        Context loginContext = loginFragment.getActivity();
                        // With no attached activity the preferences and editor stay null and
                        // nothing is saved, but the post-login work below still starts.
                        SharedPreferences sharedPrefs = loginContext == null ? null : loginContext.getSharedPreferences("com.mayerduwa.adminsharedprfs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPrefs != null ? sharedPrefs.edit() : null;
                        // What gets written is whatever SessionStore.instance holds at this point,
                        // serialized by Gson, not the local userSession.
                        String sessionJson = jsonSerializer.toJson(SessionStore.instance);
                        if (edit != null) {
                            edit.putString("aldk3iaxkfjsdkSuth", sessionJson);
                        }
                        if (edit != null) {
                            edit.apply();
                        }
                        LoginViewModel loginViewModel = loginFragment.viewModel;
                        if (loginViewModel != null) {
                            // The post-login task runs in the view model's scope, so it is
                            // cancelled if that view model is cleared; default start schedules it
                            // immediately.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostLoginTask(loginViewModel, null));
                            return;
                        } else {
                            // If the throw call returns, throw null raises NullPointerException.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    new DialogHelper().error(loginFragment.requireContext(), userSession == null ? value : userSession.getResponse(), "\u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae !");
                    return;
                }
                // A 401 drops the stored session: the in-memory instance is set to null and
                // clear() removes every key in that preferences file, not only the session entry.
                if (resource3.code() == 401) {
                    Toast.makeText(loginFragment.getActivity(), "\u09b2\u0997-\u0987\u09a8 \u099f\u09cb\u0995\u09c7\u09a8 \u098f\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u0964 \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u09b2\u0997-\u0987\u09a8 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                    Context logoutContext = loginFragment.getActivity();
                    SharedPreferences sharedPrefs2 = logoutContext == null ? null : logoutContext.getSharedPreferences("com.mayerduwa.adminsharedprfs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = sharedPrefs2 != null ? sharedPrefs2.edit() : null;
                    SessionStore.instance = null;
                    if (edit2 != null) {
                        edit2.clear();
                    }
                    if (edit2 != null) {
                        edit2.apply();
                    }
                } else {
                    // Any other failure shows a toast with the HTTP code appended.
                    Toast.makeText(loginFragment.getActivity(), "\u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09b8\u09ab\u09b2 " +
                            "\u09b9\u09df " +
                            "\u09a8\u09bf " +
                            "\u0964 \u0995\u09cb\u09a1\u0983 " + resource3.code(), 0).show();
                }
                // Reached only by non-2xx replies, since both 2xx paths return earlier; it
                // re-shows the credential fields, resets the button text and hides progress.
                LoginBinding binding11 = loginFragment.binding;
                Intrinsics.checkNotNull(binding11);
                binding11.credentialGroup.setVisibility(View.VISIBLE);
                LoginBinding binding12 = loginFragment.binding;
                Intrinsics.checkNotNull(binding12);
                binding12.loginButton.setText("\u09aa\u09b0\u09ac\u09b0\u09a4\u09c0");
                LoginBinding binding13 = loginFragment.binding;
                Intrinsics.checkNotNull(binding13);
                binding13.progressBar.setVisibility(View.GONE);
                return;
            // Case 13 reports the outcome of a package recharge.
            case 13:
                PackageFragment packageFragment = (PackageFragment) this.target;
                Response resource4 = (Response) observed;
                FragmentPackageBinding binding14 = packageFragment.binding;
                Intrinsics.checkNotNull(binding14);
                binding14.offerProgressbar.setVisibility(View.GONE);
                if (resource4.isSuccessful()) {
                    // The balance reload flag is set on every 2xx reply, before the status is
                    // read, so a recharge the server rejects still sets it.
                    BalanceReload.Companion.setIsloadneed(true);
                    Object jsonResponse2 = resource4.body();
                    Intrinsics.checkNotNull(jsonResponse2);
                    JsonResponse jsonResponse3 = (JsonResponse) jsonResponse2;
                    // equals is case-sensitive, so for example a status of SUCCESS shows the error
                    // dialog.
                    if (jsonResponse3.getStatus().equals("success")) {
                        new DialogHelper().success(packageFragment.requireContext(), jsonResponse3.getResponse(), "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 ! ");
                        return;
                    }
                    new DialogHelper().error(packageFragment.requireContext(), jsonResponse3.getResponse(), "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c " +
                            "\u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                    return;
                }
                // A non-2xx reply shows an error dialog whose message ends with the HTTP code.
                new DialogHelper().error(packageFragment.requireContext(), ("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c " +
                        "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c " +
                        "\u09b8\u09ab\u09b2 " +
                        "\u09b9\u09df " +
                        "\u09a8\u09bf ! " + resource4.code()), "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c " +
                        "\u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7 ");
                return;
            // Case 14 reports a profile update.
            case 14:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Response rs = (Response) observed;
                ProfileBinding binding15 = profileFragment.binding;
                Intrinsics.checkNotNull(binding15);
                binding15.progressBar.setVisibility(View.GONE);
                if (rs.isSuccessful()) {
                    Object jsonResponse4 = rs.body();
                    Intrinsics.checkNotNull(jsonResponse4);
                    JsonResponse jsonResponse5 = (JsonResponse) jsonResponse4;
                    if (jsonResponse5.getStatus().equals("success")) {
                        new DialogHelper().success(profileFragment.requireContext(), jsonResponse5.getResponse(), "Success!");
                        // The profile is reloaded only after a successful update, so a rejected
                        // update leaves the displayed data as it was.
                        profileFragment.loadProfile();
                        return;
                    }
                    new DialogHelper().error(profileFragment.requireContext(), jsonResponse5.getResponse(), "Failed!");
                    return;
                }
                // A non-2xx reply shows a toast and does not reload the profile.
                Toast.makeText(profileFragment.requireContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                return;
            // Case 15 reports a send-money request.
            case 15:
                SendMoneyFragment sendMoneyFragment = (SendMoneyFragment) this.target;
                Response response3 = (Response) observed;
                SendMoneyBinding binding16 = sendMoneyFragment.binding;
                Intrinsics.checkNotNull(binding16);
                binding16.progressBar.setVisibility(View.GONE);
                SendMoneyBinding binding17 = sendMoneyFragment.binding;
                Intrinsics.checkNotNull(binding17);
                // The send button is re-enabled on every outcome, before the reply is inspected,
                // so the user can retry.
                binding17.sendButton.setEnabled(true);
                Intrinsics.checkNotNull(response3);
                if (response3.isSuccessful()) {
                    JsonResponse jsonResponse6 = (JsonResponse) response3.body();
                    // Null-safe on both body and status: a missing body compares null against
                    // success, which is false, so the error dialog opens with a null message.
                    if (StringsKt.equals(jsonResponse6 == null ? null : jsonResponse6.getStatus(), "success", false)) {
                        new DialogHelper().success(sendMoneyFragment.requireContext(), jsonResponse6 == null ?
                                null : jsonResponse6.getResponse(), "\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf " +
                                "\u09b8\u09be\u0995\u09b8\u09c7\u09b8  ");
                        return;
                    }
                    new DialogHelper().error(sendMoneyFragment.requireContext(), jsonResponse6 ==
                            null ? null : jsonResponse6.getResponse(), "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b0\u09c7\u09b8\u09aa\u09a8\u09cd\u09b8\u0983 ");
                    return;
                }
                new DialogHelper().error(sendMoneyFragment.requireContext(), "\u09b8\u09c7" +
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
                        "\u0995\u09b0\u09c1\u09a8 " + response3.code(), "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b0\u09c7\u09b8\u09aa\u09a8\u09cd\u09b8\u0983 ");
                return;
            // Every type not listed above, including values below 7, lands here and treats the
            // target as the transaction list screen.
            default:
                TransactionFragment transactionFragment = (TransactionFragment) this.target;
                Response response4 = (Response) observed;
                TransactionListBinding binding18 = transactionFragment.binding;
                Intrinsics.checkNotNull(binding18);
                binding18.progressBar.setVisibility(View.GONE);
                if (response4.isSuccessful()) {
                    Collection collection2 = (Collection) response4.body();
                    Intrinsics.checkNotNull(collection2);
                    transactionFragment.transactions = new ArrayList<>(collection2);
                    // Unlike case 8, an empty list still continues after its toast and installs an
                    // adapter with no rows.
                    if (transactionFragment.transactions.isEmpty()) {
                        Toast.makeText(transactionFragment.requireContext(), "\u0995\u09cb\u09a8 \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df  \u09a8\u09bf! ", Toast.LENGTH_SHORT).show();
                    }
                    TransactionListBinding binding19 = transactionFragment.binding;
                    Intrinsics.checkNotNull(binding19);
                    binding19.recyclerView.setHasFixedSize(true);
                    TransactionListBinding binding20 = transactionFragment.binding;
                    Intrinsics.checkNotNull(binding20);
                    RecyclerView transactionRecyclerView = binding20.recyclerView;
                    transactionRecyclerView.setLayoutManager(new LinearLayoutManager(transactionFragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                    TransactionAdapter transactionAdapter = new TransactionAdapter(transactionFragment.transactions);
                    TransactionListBinding binding21 = transactionFragment.binding;
                    Intrinsics.checkNotNull(binding21);
                    binding21.recyclerView.setAdapter(transactionAdapter);
                    return;
                }
                // A non-2xx reply leaves the transaction list as it was and only shows a toast.
                Toast.makeText(transactionFragment.requireContext(), "\u099f\u09cd\u09b0\u09be\u099e\u09cd\u099c\u09c7\u0995\u09b6\u09a8 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b8\u09ae\u09cd\u09ad\u09ac \u09b9\u09df \u09a8\u09bf! ", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Runs when the task finishes with any outcome and cancels the scheduled future without
     * interrupting it if it is already running; a future that has already finished is unaffected.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Runs as a synchronization guard critical section that resets the uploader's client health
     * metrics, returning null as the section's result.
     */
    @Override
    public final Object execute() {
        ((Uploader) this.target).clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    /**
     * Used as a continuation: it releases one count on the latch whatever the task's outcome, so a
     * thread waiting on the latch resumes once its count reaches zero.
     */
    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
    }
}
