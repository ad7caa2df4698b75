// Stand-in for the app's account server (a sign-in service), which is not rebuilt here. A small
// HTTP server on loopback that answers the app's form posts from an in-memory account store.
// The test harness and the start example run it and point AppConstant.BASE_URL at it through the
// system property survey.base_url. It prints each e-mail OTP to its log instead of sending mail.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountServer {
    /** One surveyor's account. */
    public static class Account {
        String name, email, password, mobile, clientEmail, token, otp;
        boolean verified;
    }

    /** A client company whose surveyors are paid users. */
    public static class Client {
        final String name, email, mobile, licenceNo, licenceExpiry;

        public Client(String name, String email, String mobile, String licenceNo, String licenceExpiry) {
            this.name = name;
            this.email = email;
            this.mobile = mobile;
            this.licenceNo = licenceNo;
            this.licenceExpiry = licenceExpiry;
        }
    }

    private static AccountServer running;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Client> clients = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/Account/", this::handle);
        server.start();
    }

    /** Starts the server once per process and points the app at it; returns the running one. */
    public static synchronized AccountServer start() throws IOException {
        if (running == null) {
            running = new AccountServer();
            System.setProperty("survey.base_url", running.baseUrl());
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    public synchronized void addClient(Client client) {
        clients.put(client.email, client);
    }

    /** The OTP last sent to this e-mail address, as its owner would read it in the mail. */
    public synchronized String otpSentTo(String email) {
        return accounts.get(email).otp;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().replaceFirst(".*/Account/", "");
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] body;
        try {
            synchronized (this) {
                body = answer(action, form).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> form = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private Account byToken(String token) {
        for (Account account : accounts.values()) {
            if (account.token.equals(token)) {
                return account;
            }
        }
        return null;
    }

    private void sendOtp(Account account) {
        account.otp = String.format("%04d", random.nextInt(10000));
        System.out.println("[account server] OTP for " + account.email + ": " + account.otp);
    }

    private JSONObject answer(String action, Map<String, String> form) throws JSONException {
        String email = form.getOrDefault("email", "");
        Account account = accounts.get(email);
        switch (action) {
            case "isclientEmailExist":
                return clients.containsKey(email) ? reply("1", "Client found", null) : reply("0", "Client not found", null);
            case "sa_register": {
                if (account != null) {
                    return reply("0", "This e-mail is already registered", null);
                }
                account = new Account();
                account.name = form.get("name");
                account.email = email;
                account.password = form.get("password");
                account.mobile = form.get("mobile_number");
                account.clientEmail = form.getOrDefault("client_email", "");
                account.token = UUID.randomUUID().toString();
                accounts.put(email, account);
                sendOtp(account);
                return reply("1", "A verification code has been sent to " + email,
                        new JSONObject().put("token", account.token).put("is_verify", "0"));
            }
            case "resend_email_otp": {
                account = byToken(form.getOrDefault("token", ""));
                if (account == null) {
                    return reply("0", "Invalid token", null);
                }
                sendOtp(account);
                return reply("1", "A new verification code has been sent to " + account.email, null);
            }
            case "verify_email_otp": {
                account = byToken(form.getOrDefault("token", ""));
                if (account == null || !form.getOrDefault("email_otp", "").equals(account.otp)) {
                    return reply("0", "Invalid verification code", null);
                }
                account.verified = true;
                return reply("1", "Your e-mail is verified", userData(account));
            }
            case "sa_login": {
                if (account == null || !account.password.equals(form.get("password"))) {
                    return reply("0", "Invalid e-mail or password", null);
                }
                if (!account.verified) {
                    return reply("1", "Please verify your e-mail first",
                            new JSONObject().put("token", account.token).put("is_verify", "0"));
                }
                return reply("1", "Login successful", userData(account).put("is_verify", "1"));
            }
            case "forgot_password":
                return account == null ? reply("0", "This e-mail is not registered", null)
                        : reply("1", "Password reset instructions have been sent to " + email, null);
            case "change_password": {
                account = byToken(form.getOrDefault("token", ""));
                if (account == null) {
                    return reply("0", "Invalid token", null);
                }
                if (!account.password.equals(form.get("old_password"))) {
                    return reply("0", "Old password is wrong", null);
                }
                if (!form.getOrDefault("new_password", "").equals(form.get("confirm_password"))) {
                    return reply("0", "New password and confirm password do not match", null);
                }
                account.password = form.get("new_password");
                return reply("1", "Password changed successfully", null);
            }
            default:
                return reply("0", "Unknown request " + action, null);
        }
    }

    private JSONObject userData(Account account) throws JSONException {
        Client client = clients.get(account.clientEmail);
        JSONObject data = new JSONObject().put("token", account.token).put("name", account.name)
                .put("email", account.email).put("user_type", client == null ? "Free User" : "Paid User")
                .put("client_name", client == null ? "null" : client.name)
                .put("client_email", client == null ? account.email : client.email)
                .put("client_mobile", client == null ? account.mobile : client.mobile);
        if (client != null) {
            data.put("iii_license_no", client.licenceNo).put("iii_licence_exp_date", client.licenceExpiry);
        }
        return data;
    }

    private static JSONObject reply(String status, String message, JSONObject data) throws JSONException {
        JSONObject reply = new JSONObject().put("status", status).put("message", message);
        return data == null ? reply : reply.put("data", data);
    }
}
