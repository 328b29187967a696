package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: the BON-SYS payments and force returns: the BON/ calls.
 * Each transaction waits (BERLANGSUNG) for its approver until a decision moves it to the finished
 * ones (SELESAI); its images are files of stubs/files served only with the Authorization header.
 */
public class Bon implements StubServer.Module {
    static final String PAYMENT = "PAYMENT";
    static final String FORCERETURN = "FORCERETURN";
    static final String WAITING = "BERLANGSUNG";
    static final String FINISHED = "SELESAI";

    /** Payments and force returns; "Kind" tells them apart, "TrxID" is the ID the list and the decision use. */
    private final List<JSONObject> items = new ArrayList<>();
    private final List<String> files = new ArrayList<>();
    private StubServer server;

    public Bon() {
        JSONObject seed = StubServer.seed("bon.json");
        try {
            JSONArray payments = StubServer.array(seed, "Payments");
            for (int i = 0; i < payments.length(); i++) {
                JSONObject item = payments.getJSONObject(i);
                item.put("Kind", PAYMENT).put("TrxID", item.getString("TrxBonID"));
                item.put("TrxDate", date(item).substring(0, 10) + "T00:00:00");
                item.put("UserDeclineName", JSONObject.NULL).put("TimeDecline", JSONObject.NULL);
                item.put("Approval2Date", JSONObject.NULL).put("DeclineReviseReason", JSONObject.NULL);
                add(item);
            }
            JSONArray returns = StubServer.array(seed, "ForceReturns");
            for (int i = 0; i < returns.length(); i++) {
                JSONObject item = returns.getJSONObject(i);
                item.put("Kind", FORCERETURN).put("TrxID", item.getString("ForceReturnSeqNo"));
                double total = 0;
                JSONArray details = item.getJSONArray("Details");
                for (int d = 0; d < details.length(); d++) {
                    total += details.getJSONObject(d).getDouble("ForceReturnAmount");
                }
                item.put("TrxAmount", total);
                item.put("UserRejectName", JSONObject.NULL).put("TimeReject", JSONObject.NULL);
                item.put("TimeApprove2", JSONObject.NULL).put("RejectReason", "");
                add(item);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Dates the seed item and puts it in its approver's waiting list. */
    private void add(JSONObject item) throws Exception {
        item.put("TimeInput", date(item));
        item.put("Approver", item.optString("Approver", "MGR001"));
        item.put("StatusDescs", WAITING).put("StatusDetail", "MENUNGGU APPROVAL");
        for (String key : new String[]{"Images", "FotoKMIsi", "BABBMEceran"}) {
            JSONArray names = item.optJSONArray(key);
            for (int i = 0; names != null && i < names.length(); i++) {
                if (!files.contains(names.getString(i))) {
                    files.add(names.getString(i));
                }
            }
        }
        items.add(item);
    }

    private static String date(JSONObject item) throws Exception {
        JSONArray when = item.getJSONArray("When");
        return YearMonth.now().minusMonths(when.getInt(0)) + "-" + when.getString(1);
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        for (JSONObject item : items) {
            JSONArray decision = item.optJSONArray("Decision");
            if (decision != null) {
                String month = item.optString("TimeInput").substring(0, 8);
                decide(item, decision.optString(0), decision.optString(1).equals("APPROVE"), decision.optString(2), month + decision.optString(3));
            }
        }
        server.route("BON/DCTManager/GetBONApproval2DataNoPaging", true, this::list);
        server.route("BON/DCTManager/ApproveOrDeclineBONTransaction", true, this::decision);
        server.route("BON/Payment/GetPayment", true, call -> detail(call, PAYMENT, "TrxBonID"));
        server.route("BON/Payment/GetPaymentImages", true, call -> images(call, PAYMENT, "TrxBonID", "Images"));
        server.route("BON/Payment/GetPaymentFotoKMIsi", true, call -> images(call, PAYMENT, "TrxBonID", "FotoKMIsi"));
        server.route("BON/Payment/GetPaymentBABBMEceran", true, call -> images(call, PAYMENT, "TrxBonID", "BABBMEceran"));
        server.route("BON/ForceReturn/GetForceReturn", true, call -> detail(call, FORCERETURN, "ForceReturnSeqNo"));
        server.route("BON/ForceReturn/GetForceReturnDetail", true, this::forceReturnDetail);
        server.route("BON/ForceReturn/GetForceReturnImages", true, call -> images(call, FORCERETURN, "ForceReturnSeqNo", "Images"));
        // The images sit at the addresses fileUrl gives, but unlike the other files they need the token.
        for (String name : files) {
            server.route("files/" + name, true, call -> StubServer.file(name));
        }
    }

    @Override
    public void count(String userId, Map<String, Integer> counters) {
        int waiting = 0;
        for (JSONObject item : items) {
            if (item.optString("Approver").equals(userId) && item.optString("StatusDescs").equals(WAITING)) {
                waiting++;
            }
        }
        counters.merge("BON", waiting, Integer::sum);
    }

    private JSONObject find(String kind, String trxId) {
        for (JSONObject item : items) {
            if (item.optString("Kind").equals(kind) && item.optString("TrxID").equals(trxId)) {
                return item;
            }
        }
        return null;
    }

    /** The user's transactions of one status, category, year and month, sorted by input time. */
    private StubServer.Reply list(StubServer.Call call) throws Exception {
        String kind = call.param("Category");
        if (!kind.equals("SEMUA") && !kind.equals(PAYMENT) && !kind.equals(FORCERETURN)) {
            return StubServer.Reply.ok(false, "Kategori tidak dikenal: " + kind);
        }
        String month;
        try {
            month = YearMonth.of(Integer.parseInt(call.param("Year")), Integer.parseInt(call.param("Month"))).toString();
        } catch (Exception e) {
            return StubServer.Reply.ok(false, "Tahun atau bulan tidak valid");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : items) {
            if (item.optString("Approver").equals(call.userId)
                    && item.optString("StatusDescs").equals(call.param("Status"))
                    && (kind.equals("SEMUA") || item.optString("Kind").equals(kind))
                    && item.optString("TimeInput").startsWith(month)) {
                found.add(item);
            }
        }
        Comparator<JSONObject> byTime = Comparator.comparing(item -> item.optString("TimeInput"));
        found.sort(call.param("SortDirection").equals("ASC") ? byTime : byTime.reversed());
        JSONArray data = new JSONArray();
        for (JSONObject item : found) {
            boolean payment = item.optString("Kind").equals(PAYMENT);
            data.put(new JSONObject()
                    .put("Category", item.optString("Kind"))
                    .put("TrxID", item.optString("TrxID"))
                    .put("ForceReturnUserName", payment ? JSONObject.NULL : item.opt("UserName"))
                    .put("ItemName", payment ? item.opt("ItemName") : "Penarikan Saldo")
                    .put("TimeInput", item.opt("TimeInput"))
                    .put("TrxAmount", item.opt("TrxAmount"))
                    .put("StatusDescs", item.opt("StatusDescs"))
                    .put("StatusDetail", item.opt("StatusDetail")));
        }
        return StubServer.Reply.json(StubServer.envelope(true, "").put("Data", data));
    }

    private StubServer.Reply detail(StubServer.Call call, String kind, String param) throws Exception {
        JSONObject item = find(kind, call.param(param));
        if (item == null) {
            return StubServer.Reply.ok(false, "Transaksi tidak ditemukan");
        }
        return StubServer.Reply.json(StubServer.envelope(true, "").put("Data", new JSONArray().put(item)));
    }

    private StubServer.Reply images(StubServer.Call call, String kind, String param, String key) throws Exception {
        JSONObject item = find(kind, call.param(param));
        if (item == null) {
            return StubServer.Reply.ok(false, "Transaksi tidak ditemukan");
        }
        JSONArray data = new JSONArray();
        JSONArray names = item.optJSONArray(key);
        for (int i = 0; names != null && i < names.length(); i++) {
            data.put(new JSONObject().put("ImageURL", StubServer.fileUrl(call, names.getString(i))));
        }
        return StubServer.Reply.json(StubServer.envelope(true, "").put("Data", data));
    }

    private StubServer.Reply forceReturnDetail(StubServer.Call call) throws Exception {
        JSONObject item = find(FORCERETURN, call.param("ForceReturnSeqNo"));
        if (item == null) {
            return StubServer.Reply.ok(false, "Transaksi tidak ditemukan");
        }
        return StubServer.Reply.json(StubServer.envelope(true, "").put("Data", item.getJSONArray("Details")));
    }

    /** Approves or rejects a waiting transaction of the user, once. */
    private StubServer.Reply decision(StubServer.Call call) throws Exception {
        JSONObject body = call.json();
        JSONObject item = find(body.optString("Category"), body.optString("TrxID"));
        String action = body.optString("ApproveOrReject");
        String reason = body.optString("RejectReason").trim();
        if (item == null || !item.optString("Approver").equals(call.userId)) {
            return StubServer.Reply.ok(false, "Transaksi tidak ditemukan");
        }
        String ticket = (item.optString("Kind").equals(PAYMENT) ? "BYR-" : "FRS-") + item.optString("TrxID");
        if (item.optString("StatusDescs").equals(FINISHED)) {
            return StubServer.Reply.ok(false, "Transaksi " + ticket + " sudah diproses sebelumnya");
        }
        if (!action.equals("APPROVE") && !action.equals("REJECT")) {
            return StubServer.Reply.ok(false, "ApproveOrReject harus APPROVE atau REJECT");
        }
        if (action.equals("REJECT") && reason.isEmpty()) {
            return StubServer.Reply.ok(false, "Alasan reject wajib diisi");
        }
        decide(item, call.userId, action.equals("APPROVE"), reason, StubServer.now());
        return StubServer.Reply.ok(true, "Transaksi " + ticket + (action.equals("APPROVE") ? " disetujui" : " ditolak"));
    }

    private void decide(JSONObject item, String userId, boolean approve, String reason, String time) {
        boolean payment = item.optString("Kind").equals(PAYMENT);
        try {
            item.put("StatusDescs", FINISHED).put("DecidedBy", userId);
            if (approve) {
                item.put("StatusDetail", payment ? "DONE" : "APPROVED");
                item.put(payment ? "Approval2Date" : "TimeApprove2", time);
            } else {
                item.put("StatusDetail", "DITOLAK");
                item.put(payment ? "TimeDecline" : "TimeReject", time);
                item.put(payment ? "UserDeclineName" : "UserRejectName", server.accounts.name(userId));
                item.put(payment ? "DeclineReviseReason" : "RejectReason", reason);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
