package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: its users and their passwords (stubs/data/
 * accounts.json), login and its token, the admin PIN, password reset and change.
 */
public class Accounts implements StubServer.Module {
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final String adminPin;
    /** The lowest app version the server accepts. */
    public double version;
    private StubServer server;

    public Accounts() {
        JSONObject seed = StubServer.seed("accounts.json");
        adminPin = seed.optString("AdminPIN");
        version = seed.optDouble("Version");
        JSONArray list = StubServer.array(seed, "Users");
        for (int i = 0; i < list.length(); i++) {
            JSONObject user = list.optJSONObject(i);
            users.put(user.optString("UserID").toUpperCase(), user);
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("Login", false, this::login);
        server.route("LoginPIN", false, this::loginPin);
        server.route("ResetPasswordCPC", false, this::resetPassword);
        server.route("ChangePassword", true, this::changePassword);
    }

    public JSONObject user(String userId) {
        return users.get(userId.trim().toUpperCase());
    }

    /** The user's name, or the ID itself for an unknown user. */
    public String name(String userId) {
        JSONObject user = user(userId);
        return user == null ? userId : user.optString("Name");
    }

    public String password(String userId) {
        return user(userId).optString("Password");
    }

    private StubServer.Reply login(StubServer.Call call) throws Exception {
        JSONObject user = user(call.param("UserID"));
        if (user == null || !user.optString("Password").equals(call.param("Password"))) {
            return StubServer.Reply.ok(false, "User ID atau password salah");
        }
        JSONObject profile = new JSONObject();
        profile.put("UserID", user.optString("UserID"));
        profile.put("Name", user.optString("Name"));
        profile.put("Address", user.optString("Address"));
        profile.put("BranchName", user.optString("BranchName"));
        profile.put("URLImage", StubServer.fileUrl(call, user.optString("Photo")));
        JSONObject application = new JSONObject();
        application.put("Version", version);
        application.put("IsForceChangePass", user.optString("IsForceChangePass"));
        application.put("TokenAccess", server.issueToken(user.optString("UserID")));
        JSONObject data = new JSONObject();
        data.put("Profile", profile);
        data.put("Application", application);
        return StubServer.Reply.json(StubServer.envelope(true, "Login berhasil").put("Data", data));
    }

    private StubServer.Reply loginPin(StubServer.Call call) throws Exception {
        boolean right = adminPin.equals(call.param("pin"));
        JSONObject json = new JSONObject();
        json.put("status", right);
        json.put("pesan", right ? "PIN benar" : "PIN salah");
        return StubServer.Reply.json(json);
    }

    private StubServer.Reply resetPassword(StubServer.Call call) throws Exception {
        JSONObject user = user(call.param("UserId"));
        JSONObject json = new JSONObject();
        json.put("status", user != null);
        if (user == null) {
            json.put("Pesan", "User ID tidak terdaftar");
        } else {
            StringBuilder password = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 8; i++) {
                password.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
            }
            user.put("Password", password.toString());
            json.put("password", password.toString());
        }
        return StubServer.Reply.json(new JSONArray().put(json));
    }

    private StubServer.Reply changePassword(StubServer.Call call) throws Exception {
        JSONObject user = user(call.param("UserID"));
        if (user == null || !call.userId.equalsIgnoreCase(user.optString("UserID"))) {
            return StubServer.Reply.ok(false, "User ID tidak sesuai dengan sesi login");
        }
        if (!user.optString("Password").equals(call.param("OldPassword"))) {
            return StubServer.Reply.ok(false, "Password lama salah");
        }
        if (call.param("NewPassword").length() < 6) {
            return StubServer.Reply.ok(false, "Password baru minimal 6 karakter");
        }
        user.put("Password", call.param("NewPassword"));
        user.put("IsForceChangePass", "N");
        return StubServer.Reply.ok(true, "Password berhasil diubah");
    }
}
