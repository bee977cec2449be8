package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Stand-in for the app's REST server (the one behind api.ApiService at https://api-server.example),
 * which can't be had. It serves every ApiService endpoint from its own state: a record store
 * seeded from seed.json beside it (resellers, operators, offers, packages, gateways, banks,
 * notices, reseller types, the app config) and changed by the requests. Login checks username,
 * password and PIN and hands out the bearer token later calls must carry (401 otherwise); a login
 * from another device than the reseller's asks for an OTP, which it prints (standing in for the
 * SMS). Recharges, bill pays, transfers, send money and add-balance requests are checked (PIN,
 * balance, amount), change the balances and are recorded for the history and transaction lists.
 * Start: {@link #start(int)} in-process (0 = a free port), or main with a port.
 */
public final class TopUpServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), pending = new HashMap<>(), otps = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private static TopUpServer last;

    public static void main(String[] args) throws IOException {
        System.out.println("Stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** Starts a server with fresh seeded state on the loopback address; returns its base URL. */
    public static String start(int port) throws IOException {
        TopUpServer state = last = new TopUpServer();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", state::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The OTP last sent to a reseller by the server started last (what the SMS would carry), or null. */
    public static synchronized String otp(String username) {
        return last.otps.get(username);
    }

    /** For tests: the live record of the last started server whose key holds the value (e.g. to edit the config or a reseller). */
    public static Map<String, Object> record(String table, String key, Object value) {
        return last.find(table, key, value);
    }

    private TopUpServer() throws IOException {
        try (InputStream in = TopUpServer.class.getResourceAsStream("/seed.json")) {
            Map<String, List<Map<String, Object>>> seed = GSON.fromJson(new InputStreamReader(Objects.requireNonNull(in, "seed.json"),
                    StandardCharsets.UTF_8), new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            db.putAll(seed);
        }
    }

    private List<Map<String, Object>> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (value != null && value.toString().equals(str(r, key))) return r;
        }
        return null;
    }

    private static String str(Map<String, Object> r, String key) {
        Object v = r.get(key);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? null : v.toString();
    }

    private static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> result(boolean ok, String message) {
        return map("status", ok ? "success" : "failed", "response", message, "error", ok ? "" : message);
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The balance field of a balance type: topup (or flexi), drive, bank. */
    private static String balanceField(String type) {
        if ("drive".equals(type)) return "drive_balance";
        if ("bank".equals(type)) return "bank_balance";
        return "topup".equals(type) || "flexi".equals(type) ? "balance" : null;
    }

    private String newOtp(Map<String, Object> reseller) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(str(reseller, "username"), otp);
        System.out.println("OTP for " + str(reseller, "username") + " (" + str(reseller, "phone") + "): " + otp);
        return otp;
    }

    /** The reseller as the app's UserSession reads it. */
    private Map<String, Object> session(Map<String, Object> r, boolean ok, String message) {
        return map("username", r.get("username"), "name", r.get("name"), "phone", r.get("phone"), "photo", r.get("photo"),
                "pin", r.get("pin"), "type", find("reseller_types", "id", str(r, "type")), "is_paid", r.get("is_paid"),
                "balance", money(num(r.get("balance"))), "drive_balance", money(num(r.get("drive_balance"))),
                "bank_balance", money(num(r.get("bank_balance"))), "status", ok ? "success" : "failed", "response", message);
    }

    /**
     * Checks the PIN and the balance, takes the cost off the balance type and records a
     * transaction; returns the refusal, or null when done.
     */
    private String debit(Map<String, Object> me, Map<String, String> p, String type, double amount, double cost, String module) {
        String field = balanceField(type);
        if (!Objects.equals(p.get("pin"), str(me, "pin"))) return "Wrong PIN";
        if (field == null) return "Unknown balance type";
        if (Double.isNaN(amount) || amount <= 0) return "Invalid amount";
        double before = num(me.get(field));
        if (cost > before) return "Insufficient balance";
        me.put(field, before - cost);
        transaction(me, type, amount, cost, module, "debit", before);
        return null;
    }

    private void transaction(Map<String, Object> r, String type, double amount, double cost, String module, String kind, double before) {
        table("transactions").add(0, map("username", r.get("username"), "balance_type", balanceField(type).equals("balance") ? "topup" : type,
                "amount", money(amount), "cost", money(cost), "message", module + " " + kind, "type", kind, "module", module,
                "date", now(), "pre_balance", money(before), "post_balance", money(num(r.get(balanceField(type))))));
    }

    private static double cost(double amount, Object commissionPct, Object chargePct) {
        double commission = Double.isNaN(num(commissionPct)) ? 0 : num(commissionPct), charge = Double.isNaN(num(chargePct)) ? 0 : num(chargePct);
        return amount - amount * commission / 100 + amount * charge / 100;
    }

    private List<Map<String, Object>> mine(String table, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) if (Objects.equals(r.get("username"), me.get("username"))) out.add(r);
        return out;
    }

    /** Records a recharge for history tab 1; history statuses are the app's codes (1 success, 0 pending). */
    private Map<String, Object> history(Map<String, Object> me, String number, double amount, double cost, String service,
                                        String prepaid, Map<String, Object> operator, String type, double before) {
        Map<String, Object> h = map("id", UUID.randomUUID().toString(), "number", number, "amount", money(amount), "cost", money(cost),
                "service", service, "is_prepaid", prepaid, "sender", me.get("phone"), "prebalance", money(before),
                "postbalance", money(num(me.get(balanceField(type)))), "commission", money(amount - cost), "time", now(),
                "trans_id", Long.toString(random.nextLong() & Long.MAX_VALUE, 36), "status", "1",
                "message", service + " of " + money(amount) + " to " + number + " done", "username", me.get("username"), "operator", operator);
        table("flexi_history").add(0, h);
        return result(true, h.get("message").toString());
    }

    private void handle(HttpExchange ex) throws IOException {
        Object body;
        int code = 200;
        try {
            body = route(ex, ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), params(ex));
        } catch (Unauthorized e) {
            code = 401;
            body = result(false, "Unauthorized");
        } catch (RuntimeException e) {
            code = 400;
            body = result(false, String.valueOf(e.getMessage()));
        }
        byte[] out = body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (body == null) code = 404;
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static final class Unauthorized extends RuntimeException {
    }

    /** Query, form or JSON body parameters in one map; a multipart body's first file is under "file". */
    private static Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> p = new HashMap<>();
        byte[] data = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(data, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            Map<String, Object> json = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
            if (json != null) json.forEach((k, v) -> p.put(k, str(json, k)));
        } else if (type.startsWith("multipart/")) {
            byte[] start = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            String latin = new String(data, StandardCharsets.ISO_8859_1);
            int from = latin.indexOf("\r\n\r\n") + start.length;
            int to = latin.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), from);
            if (from >= start.length && to > from) p.put("file", Arrays.copyOfRange(data, from, to));
        }
        for (String query : new String[]{ex.getRequestURI().getRawQuery(), type.startsWith("application/x-www-form-urlencoded") ? text : null}) {
            if (query == null || query.isEmpty()) continue;
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        p.put("token", auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
        p.put("host", ex.getRequestHeaders().getFirst("Host"));
        return p;
    }

    @SuppressWarnings("unchecked")
    private Object route(HttpExchange ex, String route, Map<String, Object> raw) {
        Map<String, String> p = new HashMap<>();
        raw.forEach((k, v) -> p.put(k, v instanceof String ? (String) v : null));
        String token = p.get("token");
        switch (route) { // calls that need no session
            case "POST /api/login": {
                Map<String, Object> r = find("resellers", "username", p.get("username"));
                if (r == null || !Objects.equals(str(r, "password"), p.get("password")) || !Objects.equals(str(r, "pin"), p.get("pin"))) {
                    return map("status", "failed", "response", "Wrong username, password or PIN", "is_otp", false);
                }
                String access = UUID.randomUUID().toString();
                if (str(r, "device") == null || str(r, "device").isEmpty()) r.put("device", p.get("device_id"));
                boolean otp = !Objects.equals(str(r, "device"), p.get("device_id"));
                (otp ? pending : tokens).put(access, str(r, "username"));
                if (otp) newOtp(r);
                r.put("last_login", now());
                return map("access", access, "refresh", UUID.randomUUID().toString(), "status", "success", "is_otp", otp,
                        "response", otp ? "An OTP was sent to " + str(r, "phone") : "Logged in");
            }
            case "POST /api/otp/verify": case "POST /api/otp/resend": {
                Map<String, Object> r = find("resellers", "username", pending.get(token));
                if (r == null) throw new Unauthorized();
                if (route.endsWith("resend")) {
                    newOtp(r);
                    return map("access", token, "status", "success", "is_otp", true, "response", "A new OTP was sent to " + str(r, "phone"));
                }
                if (!Objects.equals(otps.get(str(r, "username")), p.get("otp"))) return map("status", "failed", "response", "Wrong OTP", "is_otp", true);
                otps.remove(str(r, "username"));
                tokens.put(token, pending.remove(token));
                r.put("device", p.get("device_id"));
                r.put("fcm_token", p.get("fcm_token"));
                return map("access", token, "status", "success", "is_otp", false, "response", "Device verified");
            }
            case "POST /api/password/forgot": case "POST /api/password/reset": {
                Map<String, Object> r = find("resellers", "phone", p.get("phone"));
                if (route.endsWith("forgot")) {
                    if (r == null || !Objects.equals(str(r, "pin"), p.get("pin"))) return result(false, "Wrong phone number or PIN");
                    newOtp(r);
                    return result(true, "An OTP was sent to " + str(r, "phone"));
                }
                if (r == null || p.get("otp") == null || !p.get("otp").equals(otps.get(str(r, "username")))) return result(false, "Wrong OTP");
                if (p.get("password") == null || p.get("password").length() < 8) return result(false, "The password needs 8 characters");
                otps.remove(str(r, "username"));
                r.put("password", p.get("password"));
                return result(true, "Password changed");
            }
            case "GET /api/reseller/types":
                return table("reseller_types");
            default:
        }
        if (route.startsWith("GET /photos/")) return photos.get(route.substring(12));
        if (route.equals("POST /api/register") && "self".equals(p.get("mode"))) return register(p, null);
        Map<String, Object> me = find("resellers", "username", tokens.get(token));
        if (me == null) throw new Unauthorized();
        switch (route) {
            case "POST /api/device": case "GET /api/home": case "POST /api/reseller/reload":
                if (p.get("fcm_token") != null) me.put("fcm_token", p.get("fcm_token"));
                return session(me, true, "");
            case "GET /api/config": return table("config").get(0);
            case "GET /api/operators": return table("operators");
            case "GET /api/offers": return table("offers");
            case "GET /api/addbalance/gateways": return table("gateways");
            case "GET /api/addbalance/banks": return table("manual_banks");
            case "GET /api/bank/list": return table("banks");
            case "GET /api/mbanking/gateways": return table("mbanking_gateways");
            case "GET /api/notices": return table("notices");
            case "GET /api/bill/providers": return table("bill_providers");
            case "GET /api/history/flexi": return mine("flexi_history", me);
            case "GET /api/history/mbanking": return mine("mbanking_history", me);
            case "GET /api/history/bank": return mine("bank_history", me);
            case "GET /api/bill/history": return mine("bill_history", me);
            case "GET /api/transactions": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> t : mine("transactions", me)) if (Objects.equals(t.get("balance_type"), p.get("balance_type"))) out.add(t);
                return out;
            }
            case "GET /api/packages": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> k : table("packages")) {
                    if (Objects.equals(str(k, "operator_code"), p.get("operator")) && Objects.equals(str(k, "is_drive"), p.get("is_drive"))) {
                        Map<String, Object> item = new LinkedHashMap<>(k);
                        item.put("operator", find("operators", "code", str(k, "operator_code")));
                        out.add(item);
                    }
                }
                return out;
            }
            case "GET /api/reseller/mine": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> r : table("resellers")) {
                    if (Objects.equals(r.get("parent"), me.get("username"))) {
                        out.add(map("username", r.get("username"), "name", r.get("name"), "balance", money(num(r.get("balance"))),
                                "last_login", r.get("last_login"), "is_active", "1", "parent", r.get("parent"), "userid", r.get("username"),
                                "phone", r.get("phone"), "type", find("reseller_types", "id", str(r, "type"))));
                    }
                }
                return out;
            }
            case "GET /api/reseller/search": {
                Map<String, Object> r = find("resellers", "phone", p.get("phone"));
                if (r == null || r == me) return map("status", "failed", "response", "No other reseller has this number");
                return map("username", r.get("username"), "name", r.get("name"), "phone", r.get("phone"), "photo", r.get("photo"),
                        "type", find("reseller_types", "id", str(r, "type")), "status", "success", "response", "");
            }
            case "POST /api/register": return register(p, me);
            case "POST /api/recharge/flexi": {
                Map<String, Object> op = find("operators", "code", p.get("operator"));
                String number = String.valueOf(p.get("number"));
                if (op == null || !Boolean.TRUE.equals(op.get("is_active"))) return result(false, "Unknown operator");
                if (!number.matches("\\d{11}")) return result(false, "The number needs 11 digits");
                double amount = num(p.get("amount")), before = num(me.get("balance")), cost = cost(amount, op.get("commission"), 0);
                String refused = debit(me, p, "topup", amount, cost, "Flexiload");
                return refused != null ? result(false, refused) : history(me, number, amount, cost, "Rensaria", p.get("is_prepaid"), op, "topup", before);
            }
            case "POST /api/recharge/offer": {
                Map<String, Object> offer = find("offers", "id", p.get("offer"));
                if (offer == null) offer = find("offers", "amount", p.get("offer"));
                if (offer == null) return result(false, "Unknown offer");
                double amount = num(offer.get("amount")), before = num(me.get("balance")), cost = amount - num(offer.get("commission"));
                String refused = debit(me, p, "topup", amount, cost, "Offer");
                return refused != null ? result(false, refused) : history(me, p.get("number"), amount, cost, "Offer", "1",
                        find("operators", "code", str(offer, "operator_code")), "topup", before);
            }
            case "POST /api/recharge/package": {
                Map<String, Object> pack = find("packages", "id", p.get("package"));
                if (pack == null) return result(false, "Unknown package");
                String type = "1".equals(str(pack, "is_drive")) ? "drive" : "topup";
                double amount = num(pack.get("amount")), before = num(me.get(balanceField(type))), cost = amount - num(pack.get("commission"));
                String refused = debit(me, p, type, amount, cost, "Package");
                return refused != null ? result(false, refused) : history(me, p.get("number"), amount, cost, "drive".equals(type) ? "Drive" : "Package",
                        "1", find("operators", "code", str(pack, "operator_code")), type, before);
            }
            case "POST /api/addbalance/request": {
                Map<String, Object> gateway = find("gateways", "id", p.get("gateway_id"));
                double amount = num(p.get("amount"));
                if (gateway == null) return result(false, "Unknown gateway");
                if (!"topup".equals(p.get("balance_type")) && !"drive".equals(p.get("balance_type"))) return result(false, "Unknown balance type");
                if (!(amount >= num(gateway.get("minimum_amount")))) return result(false, "The minimum is " + str(gateway, "minimum_amount"));
                if (p.get("transaction_id") == null || p.get("transaction_id").isEmpty()) return result(false, "Transaction id missing");
                table("addbalance_requests").add(map("username", me.get("username"), "gateway", gateway.get("title"), "amount", money(amount),
                        "phone", p.get("phone"), "transaction_id", p.get("transaction_id"), "balance_type", p.get("balance_type"), "status", "pending", "time", now()));
                return result(true, "Add-balance request of " + money(amount) + " received; pending");
            }
            case "POST /api/sendmoney": {
                Map<String, Object> to = find("resellers", "phone", p.get("phone"));
                String field = balanceField(p.get("balance_type"));
                if (to == null || to == me) return result(false, "No other reseller has this number");
                double amount = num(p.get("amount"));
                String refused = debit(me, p, p.get("balance_type"), amount, amount, "Send money to " + str(to, "phone"));
                if (refused != null) return result(false, refused);
                double before = num(to.get(field));
                to.put(field, before + amount);
                transaction(to, p.get("balance_type"), amount, amount, "Money from " + str(me, "phone"), "credit", before);
                return result(true, money(amount) + " sent to " + str(to, "name"));
            }
            case "POST /api/bank/transfer": {
                Map<String, Object> bank = find("banks", "id", p.get("bank_id"));
                double amount = num(p.get("amount"));
                if (bank == null) return result(false, "Unknown bank");
                if (!(amount >= num(bank.get("min_amount")) && amount <= num(bank.get("max_amount")))) return result(false, "Amount out of the bank's range");
                double before = num(me.get("bank_balance")), cost = cost(amount, bank.get("commission"), bank.get("charge"));
                String refused = debit(me, p, "bank", amount, cost, "Bank transfer");
                if (refused != null) return result(false, refused);
                table("bank_history").add(0, map("username", me.get("username"), "id", UUID.randomUUID().toString(), "amount", money(amount),
                        "cost", money(cost), "message", "Sent to " + p.get("name") + " at " + str(bank, "name"), "account_number", p.get("account_number"),
                        "bank", bank.get("name"), "status", "0", "time", now(), "pre_balance", money(before), "post_balance", money(num(me.get("bank_balance"))),
                        "commission", money(amount * num(bank.get("commission")) / 100), "charge", money(amount * num(bank.get("charge")) / 100), "accountant_name", p.get("name")));
                return result(true, "Bank transfer of " + money(amount) + " recorded");
            }
            case "POST /api/mbanking/request": {
                Map<String, Object> gateway = null, option = null;
                for (Map<String, Object> g : table("mbanking_gateways")) {
                    for (Map<String, Object> o : (List<Map<String, Object>>) g.get("options")) {
                        if (Objects.equals(str(o, "id"), p.get("option_id"))) { gateway = g; option = o; }
                    }
                }
                double amount = num(p.get("amount"));
                if (option == null || !Boolean.TRUE.equals(option.get("is_active"))) return result(false, "Unknown option");
                if (!(amount >= num(option.get("min_amount")) && amount <= num(option.get("max_amount")))) return result(false, "Amount out of range");
                double before = num(me.get("balance")), cost = cost(amount, option.get("commission"), option.get("charge"));
                String refused = debit(me, p, "topup", amount, cost, "Mobile banking");
                if (refused != null) return result(false, refused);
                Map<String, Object> g = new LinkedHashMap<>(gateway);
                g.remove("options");
                table("mbanking_history").add(0, map("username", me.get("username"), "id", UUID.randomUUID().toString(), "amount", money(amount),
                        "option", option, "gateway", g, "number", p.get("number"), "message", str(gateway, "name") + " " + str(option, "name") + " to " + p.get("number"),
                        "commission", money(amount * num(option.get("commission")) / 100), "charge", money(amount * num(option.get("charge")) / 100),
                        "pre_balance", money(before), "post_balance", money(num(me.get("balance"))), "cost", money(cost), "time", now(), "status", "0"));
                return result(true, "Mobile banking of " + money(amount) + " to " + p.get("number") + " recorded");
            }
            case "POST /api/bill/pay": {
                Map<String, Object> provider = find("bill_providers", "id", p.get("bill_provider"));
                double amount = num(p.get("amount"));
                if (provider == null) return result(false, "Unknown bill provider");
                if (!(amount >= num(provider.get("min_amount")) && amount <= num(provider.get("max_amount")))) return result(false, "Amount out of range");
                double before = num(me.get("balance"));
                String refused = debit(me, p, "topup", amount, amount, "Bill pay");
                if (refused != null) return result(false, refused);
                table("bill_history").add(0, map("username", me.get("username"), "bill_provider", provider, "biller_name", p.get("biller_name"),
                        "account_number", p.get("account_number"), "mobile", p.get("phone"), "amount", money(amount), "charge", "0.00", "status", "success",
                        "time", now(), "bill_date", p.get("bill_date"), "area", p.get("area"), "message", str(provider, "name") + " bill paid",
                        "cost", money(amount), "prebalance", money(before), "postbalance", money(num(me.get("balance")))));
                return result(true, str(provider, "name") + " bill of " + money(amount) + " paid");
            }
            case "POST /api/profile/name":
                if (p.get("name") == null || p.get("name").trim().isEmpty()) return result(false, "The name is empty");
                me.put("name", p.get("name").trim());
                return result(true, "Name changed");
            case "POST /api/profile/password": case "POST /api/profile/pin": {
                boolean pin = route.endsWith("pin");
                String field = pin ? "pin" : "password", next = p.get(pin ? "new_pin" : "new_password");
                if (!Objects.equals(str(me, field), p.get(pin ? "old_pin" : "old_password"))) return result(false, "The old " + field + " is wrong");
                if (next == null || (pin ? !next.matches("\\d{4}") : next.length() < 8)) return result(false, pin ? "The PIN needs 4 digits" : "The password needs 8 characters");
                me.put(field, next);
                return result(true, pin ? "PIN changed" : "Password changed");
            }
            case "POST /api/profile/photo": {
                byte[] file = (byte[]) raw.get("file");
                if (file == null || file.length == 0) return result(false, "No image");
                photos.put(str(me, "username"), file);
                me.put("photo", "http://" + p.get("host") + "/photos/" + str(me, "username"));
                return result(true, "Photo changed");
            }
            default:
                return null;
        }
    }

    /** Registers a reseller by themselves (parent null) or under the logged-in one. */
    private Map<String, Object> register(Map<String, String> p, Map<String, Object> parent) {
        for (String field : new String[]{"username", "password", "pin", "phone", "type"}) {
            if (p.get(field) == null || p.get(field).isEmpty()) return result(false, field + " is empty");
        }
        if (find("resellers", "username", p.get("username")) != null) return result(false, "The username is taken");
        if (find("resellers", "phone", p.get("phone")) != null) return result(false, "The phone number is taken");
        // One who registers by themselves chooses no level (0): the lowest one, last of the list, is theirs.
        List<Map<String, Object>> types = table("reseller_types");
        if (parent == null && "0".equals(p.get("type"))) p.put("type", str(types.get(types.size() - 1), "id"));
        if (find("reseller_types", "id", p.get("type")) == null) return result(false, "Unknown reseller type");
        table("resellers").add(map("username", p.get("username"), "password", p.get("password"), "pin", p.get("pin"), "name", p.get("username"),
                "phone", p.get("phone"), "email", p.get("email"), "device", "", "type", p.get("type"), "photo", "", "is_paid", false,
                "balance", 0.0, "drive_balance", 0.0, "bank_balance", 0.0, "parent", parent == null ? "" : parent.get("username"), "last_login", ""));
        return result(true, "Reseller " + p.get("username") + " registered");
    }
}
