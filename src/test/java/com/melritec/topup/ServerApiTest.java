package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import app.banking.AllHistory;
import app.banking.JsonResponse;
import app.banking.ServerApiProvider;
import app.banking.SessionStore;
import app.banking.UserSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;
import server.TopUpServer;

/** The app's REST client (ServerApiProvider, ApiService) against the stand-in server. */
public class ServerApiTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("topup.server", TopUpServer.start(0));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Response<T> call(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return (Response<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation) c));
    }

    /** Logs the seeded reseller in as the app does and returns their balances. */
    private static UserSession login() throws InterruptedException {
        SessionStore session = Run.api((a, c) -> a.login("reseller1", "password1", "1234", "test-device", "Test Phone", "35", "15", c));
        assertEquals("success", session.getStatus());
        assertFalse(session.getIs_otp());
        SessionStore.instance = session;
        return Run.api((a, c) -> a.registerDevice("test-device", "fcm-token", c));
    }

    @Test
    public void flexiRechargeLowersTheBalance() throws Exception {
        double before = Double.parseDouble(login().getBalance());
        JsonResponse result = Run.api((a, c) -> a.sendFlexiRequest("01712345678", "100", "1", "GP", "1234", c));
        assertEquals(result.getResponse(), "success", result.getStatus());
        UserSession after = Run.api((a, c) -> a.getHomeData("test-device", null, c));
        assertEquals(before - 97.5, Double.parseDouble(after.getBalance()), 0.001);
        List<AllHistory> history = Run.api((a, c) -> a.getFlexiHistory(c));
        assertEquals("01712345678", history.get(0).getNumber());
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        String before = login().getBalance();
        JsonResponse result = Run.api((a, c) -> a.sendFlexiRequest("01712345678", "100", "1", "GP", "9999", c));
        assertEquals("failed", result.getStatus());
        UserSession after = Run.api((a, c) -> a.getHomeData("test-device", null, c));
        assertEquals(before, after.getBalance());
    }

    @Test
    public void missingTokenIsRefused() throws Exception {
        SessionStore.instance = new SessionStore();
        Response<?> response = call(c -> ServerApiProvider.SERVER_API.getOperators(c));
        assertEquals(401, response.code());
    }
}
