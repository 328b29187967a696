package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: the FPS system requests: APR/ListDataFPS, APR/ListDetailFPS and APR/ApproveDeclineFPS.
 * Each request (stubs/data/fps.json) waits for the decision of one approver (UserID); a decision
 * records who took it, when and the remark, and moves the request to the approver's history.
 */
public class Fps implements StubServer.Module {
    private static final String[] ROW = {"StatusApproval", "Ticket", "ProjectName", "ProjectOwner", "OwnerDivision", "TimeInput", "LastUpdateDate"};
    private static final String[] INTERNAL = {"UserID", "Status", "DecidedBy", "DecidedAt", "Remarks", "Role"};
    private final List<JSONObject> requests = new ArrayList<>();

    public Fps() {
        JSONArray seed = StubServer.array(StubServer.seed("fps.json"), "Requests");
        for (int i = 0; i < seed.length(); i++) {
            requests.add(seed.optJSONObject(i));
        }
    }

    @Override
    public void register(StubServer server) {
        server.route("APR/ListDataFPS", true, this::list);
        server.route("APR/ListDetailFPS", true, this::detail);
        server.route("APR/ApproveDeclineFPS", true, this::decide);
    }

    @Override
    public void count(String userId, Map<String, Integer> counters) {
        int waiting = 0;
        for (JSONObject request : requests) {
            if (waitsFor(request, userId)) {
                waiting++;
            }
        }
        counters.merge("FPS", waiting, Integer::sum);
    }

    private static boolean waitsFor(JSONObject request, String userId) {
        return "P".equals(request.optString("Status")) && request.optString("UserID").equalsIgnoreCase(userId);
    }

    private static String statusText(JSONObject request) {
        switch (request.optString("Status")) {
            case "P":
                return "Menunggu Approval";
            case "A":
                return "Approved";
            default:
                return "Revisi";
        }
    }

    private JSONObject find(String ticket, String userId) {
        for (JSONObject request : requests) {
            if (request.optString("Ticket").equals(ticket) && (waitsFor(request, userId) || request.optString("DecidedBy").equalsIgnoreCase(userId))) {
                return request;
            }
        }
        return null;
    }

    /** Type Progress: the requests waiting for the user; History: those the user decided, latest first. */
    private StubServer.Reply list(StubServer.Call call) throws Exception {
        String userId = call.param("UserID");
        boolean progress = "Progress".equals(call.param("Type"));
        if (!progress && !"History".equals(call.param("Type"))) {
            return StubServer.Reply.ok(false, "Type harus Progress atau History");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject request : requests) {
            boolean mine = progress ? waitsFor(request, userId) : request.optString("DecidedBy").equalsIgnoreCase(userId);
            if (mine && (call.param("TicketCode").isEmpty() || request.optString("Ticket").equals(call.param("TicketCode")))) {
                found.add(request);
            }
        }
        if (!progress) {
            found.sort((a, b) -> b.optString("LastUpdateDate").compareTo(a.optString("LastUpdateDate")));
        }
        int rows = found.size();
        try {
            rows = Math.min(rows, Integer.parseInt(call.param("TotalRows")));
        } catch (NumberFormatException e) {
            // no page size: every row
        }
        JSONArray data = new JSONArray();
        for (JSONObject request : found.subList(0, rows)) {
            JSONObject row = new JSONObject();
            for (String key : ROW) {
                row.put(key, "StatusApproval".equals(key) ? statusText(request) : request.getString(key));
            }
            data.put(row);
        }
        return StubServer.Reply.json(StubServer.envelope(true, data.length() + " data").put("Data", data));
    }

    private StubServer.Reply detail(StubServer.Call call) throws Exception {
        JSONObject request = find(call.param("TicketCode"), call.param("UserID"));
        if (request == null) {
            return StubServer.Reply.ok(false, "FPS " + call.param("TicketCode") + " tidak ditemukan");
        }
        JSONObject detail = new JSONObject(request.toString());
        for (String key : INTERNAL) {
            detail.remove(key);
        }
        detail.put("StatusApproval", statusText(request));
        JSONArray attachments = new JSONArray();
        JSONArray files = request.getJSONArray("Attachment");
        for (int i = 0; i < files.length(); i++) {
            JSONObject file = files.getJSONObject(i);
            attachments.put(new JSONObject().put("FileName", file.getString("FileName"))
                    .put("URIDownload", StubServer.fileUrl(call, file.getString("File"))));
        }
        detail.put("Attachment", attachments);
        return StubServer.Reply.json(StubServer.envelope(true, "Detail FPS").put("Data", new JSONArray().put(detail)));
    }

    /** IsRev N approves the request, Y sends it back for revision with the remark. */
    private StubServer.Reply decide(StubServer.Call call) throws Exception {
        String userId = call.param("UserID");
        JSONObject request = find(call.param("Ticket"), userId);
        if (request == null || !request.optString("SeqNo").equals(call.param("SeqNo"))) {
            return StubServer.Reply.ok(false, "FPS " + call.param("Ticket") + " tidak ditemukan");
        }
        if (!waitsFor(request, userId)) {
            return StubServer.Reply.ok(false, "FPS " + call.param("Ticket") + " sudah diproses (" + statusText(request) + ")");
        }
        boolean revise = "Y".equals(call.param("IsRev"));
        if (!revise && !"N".equals(call.param("IsRev"))) {
            return StubServer.Reply.ok(false, "IsRev harus Y atau N");
        }
        if (revise && call.param("Remarks").trim().isEmpty()) {
            return StubServer.Reply.ok(false, "Remark revisi harus diisi");
        }
        String now = StubServer.now();
        request.put("Status", revise ? "R" : "A");
        request.put("DecidedBy", userId);
        request.put("DecidedAt", now);
        request.put("Role", call.param("Role"));
        request.put("Remarks", call.param("Remarks"));
        request.put("LastUpdateDate", now);
        return StubServer.Reply.ok(true, revise ? "FPS dikembalikan untuk revisi" : "FPS berhasil di-approve");
    }
}
