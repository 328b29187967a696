package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: the DAs: APR/ListDataDA and APR/ApproveDeclineDA.
 * Each DA of stubs/data/da.json waits (Status "P") for its approver (UserID) until an approve ("A")
 * or a decline ("D") records who decided, when and the remark; its attachments are files of
 * stubs/files.
 */
public class Da implements StubServer.Module {
    private final List<JSONObject> das = new ArrayList<>();
    private StubServer server;

    public Da() {
        JSONArray list = StubServer.array(StubServer.seed("da.json"), "DAs");
        for (int i = 0; i < list.length(); i++) {
            das.add(list.optJSONObject(i));
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("APR/ListDataDA", true, this::list);
        server.route("APR/ApproveDeclineDA", true, this::decide);
    }

    @Override
    public void count(String userId, Map<String, Integer> counters) {
        int waiting = 0;
        for (JSONObject da : das) {
            if (da.optString("UserID").equalsIgnoreCase(userId) && "P".equals(da.optString("Status"))) {
                waiting++;
            }
        }
        counters.merge("DA", waiting, Integer::sum);
    }

    /** The user's DAs: "Progress" those waiting, "History" those decided; at most TotalRows of them. */
    private StubServer.Reply list(StubServer.Call call) throws Exception {
        String type = call.param("Type");
        if (!type.equals("Progress") && !type.equals("History")) {
            return StubServer.Reply.ok(false, "Type harus Progress atau History");
        }
        int rows;
        try {
            rows = Integer.parseInt(call.param("TotalRows").trim());
        } catch (NumberFormatException e) {
            return StubServer.Reply.ok(false, "TotalRows tidak valid");
        }
        JSONArray data = new JSONArray();
        for (JSONObject da : das) {
            boolean waiting = "P".equals(da.optString("Status"));
            if (data.length() < rows && da.optString("UserID").equalsIgnoreCase(call.param("UserID")) && waiting == type.equals("Progress")) {
                data.put(row(call, da));
            }
        }
        return StubServer.Reply.json(StubServer.envelope(true, data.length() + " DA").put("Data", data));
    }

    /** The DA as the app reads it, each attachment with the address it is downloaded from. */
    private JSONObject row(StubServer.Call call, JSONObject da) throws Exception {
        JSONObject row = new JSONObject(da.toString());
        JSONArray attachments = row.getJSONArray("Attachment");
        for (int i = 0; i < attachments.length(); i++) {
            JSONObject attachment = attachments.getJSONObject(i);
            attachment.put("URIDownload", StubServer.fileUrl(call, attachment.getString("FileName")));
        }
        return row;
    }

    private StubServer.Reply decide(StubServer.Call call) throws Exception {
        String code = call.param("Code");
        String status = call.param("Status");
        JSONObject da = null;
        for (JSONObject each : das) {
            if (each.optString("CodeDA").equals(code) && each.optString("TypeDa").equalsIgnoreCase(call.param("TypeDA"))) {
                da = each;
            }
        }
        if (da == null) {
            return StubServer.Reply.ok(false, "DA " + code + " tidak ditemukan");
        }
        if (!status.equals("A") && !status.equals("D")) {
            return StubServer.Reply.ok(false, "Status harus A atau D");
        }
        if (!da.optString("UserID").equalsIgnoreCase(call.userId)) {
            return StubServer.Reply.ok(false, "DA " + code + " bukan untuk persetujuan Anda");
        }
        if (!"P".equals(da.optString("Status"))) {
            return StubServer.Reply.ok(false, "DA " + code + " sudah " + (da.optString("Status").equals("A") ? "di-approve" : "di-decline")
                    + " oleh " + server.accounts.name(da.optString("DecidedBy")));
        }
        if (status.equals("D") && call.param("RemarksDecline").trim().isEmpty()) {
            return StubServer.Reply.ok(false, "Remark decline harus diisi");
        }
        da.put("Status", status);
        da.put("DecidedBy", call.userId);
        da.put("RemarksDecline", call.param("RemarksDecline"));
        da.put("TimeDecide", StubServer.now());
        return StubServer.Reply.ok(true, "DA " + code + (status.equals("A") ? " berhasil di-approve" : " berhasil di-decline"));
    }
}
