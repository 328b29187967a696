package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: the MOA (MEMO) and leave (COL) approvals: APR/ListHeader, APR/ListDetail and APR/Process.
 * Each item (stubs/data/memo.json) waits for its approvers in turn; a reject ends it, the last approve closes it.
 */
public class Memo implements StubServer.Module {
    /** Keys of a seed item that are the server's own and not part of the detail. */
    private static final List<String> OWN = List.of("SeqNo", "CodeModule", "NameModule", "Approvers", "Decisions", "TimeInput", "EmployeeCodeandName");
    private static final List<String> PHOTOS = List.of("PICSPDPhoto", "PICBenefitPhoto", "EmployeePhoto", "EmployeePhotoPengganti");
    /** The items by SeqNo, the last decided last. */
    private final Map<String, JSONObject> items = new LinkedHashMap<>();
    private StubServer server;

    public Memo() {
        JSONArray list = StubServer.array(StubServer.seed("memo.json"), "Items");
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            items.put(item.optString("SeqNo"), item);
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("APR/ListHeader", true, this::listHeader);
        server.route("APR/ListDetail", true, this::listDetail);
        server.route("APR/Process", true, this::process);
    }

    @Override
    public void count(String userId, Map<String, Integer> counters) {
        for (JSONObject item : items.values()) {
            if (userId.equalsIgnoreCase(waitingFor(item))) {
                counters.merge(item.optString("CodeModule"), 1, Integer::sum);
            }
        }
    }

    /** The approver whose turn it is, or null once the item is approved by all or rejected. */
    private static String waitingFor(JSONObject item) {
        JSONArray decisions = item.optJSONArray("Decisions");
        JSONArray approvers = item.optJSONArray("Approvers");
        if (decisions.length() >= approvers.length() || rejection(item) != null) {
            return null;
        }
        return approvers.optString(decisions.length());
    }

    private static JSONObject rejection(JSONObject item) {
        JSONArray decisions = item.optJSONArray("Decisions");
        for (int i = 0; i < decisions.length(); i++) {
            if ("D".equals(decisions.optJSONObject(i).optString("Action"))) {
                return decisions.optJSONObject(i);
            }
        }
        return null;
    }

    private static boolean decidedBy(JSONObject item, String userId) {
        JSONArray decisions = item.optJSONArray("Decisions");
        for (int i = 0; i < decisions.length(); i++) {
            if (userId.equalsIgnoreCase(decisions.optJSONObject(i).optString("UserID"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean memo(JSONObject item) {
        return "MEMO".equals(item.optString("CodeModule"));
    }

    /** Type P: the items waiting for the user; type C: those the user decided, the latest first. */
    private StubServer.Reply listHeader(StubServer.Call call) throws Exception {
        String user = call.param("UserID");
        String type = call.param("Type");
        if (!type.equals("P") && !type.equals("C")) {
            return StubServer.Reply.json(StubServer.envelope(false, "Type tidak dikenal").put("Header", new JSONArray()));
        }
        int pageSize = call.param("PageSize").matches("\\d+") ? Integer.parseInt(call.param("PageSize")) : 10;
        List<JSONObject> list = new ArrayList<>(items.values());
        if (type.equals("C")) {
            Collections.reverse(list);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject item : list) {
            boolean listed = type.equals("P") ? user.equalsIgnoreCase(waitingFor(item)) : decidedBy(item, user);
            if (listed && item.optString("CodeModule").equals(call.param("CodeModule")) && rows.length() < pageSize) {
                rows.put(row(item));
            }
        }
        return StubServer.Reply.json(StubServer.envelope(true, rows.length() + " data").put("Header", rows));
    }

    private JSONObject row(JSONObject item) throws Exception {
        boolean memo = memo(item);
        String[] status = status(item);
        return new JSONObject()
                .put("SeqNo", item.optString("SeqNo"))
                .put("CodeModule", item.optString("CodeModule"))
                .put("NameModule", item.optString("NameModule"))
                .put("StatusColor", status[0])
                .put("StatusName", status[1])
                .put("NoReff", item.optString(memo ? "NOMOA" : "NO"))
                .put("Perihal", item.optString(memo ? "Perihal" : "Type"))
                .put("TimeInput", item.optString("TimeInput"))
                .put("EmployeeCodeandName", item.optString("EmployeeCodeandName"))
                .put("Nominal", memo ? item.optString("Nominal") : "")
                .put("TanggalCuti", memo ? "" : item.optString("TanggalCuti"))
                .put("Description", item.optString(memo ? "DetailPermintaan" : "Description"))
                .put("NameTask", "");
    }

    /** The status colour and name: grey while waiting, red once rejected, green once approved by all. */
    private String[] status(JSONObject item) {
        JSONObject rejection = rejection(item);
        if (rejection != null) {
            return new String[]{"RD", "Rejected\n" + server.accounts.name(rejection.optString("UserID"))};
        }
        String waiting = waitingFor(item);
        if (waiting != null) {
            return new String[]{"GY", "Need Approval\n" + server.accounts.name(waiting)};
        }
        return new String[]{"GN", "Approved"};
    }

    /** The item's detail under DetailMEMO or DetailCOL, and the same as HTML under Detail.HTMLString. */
    private StubServer.Reply listDetail(StubServer.Call call) throws Exception {
        JSONObject item = items.get(call.param("SeqNo"));
        if (item == null || !item.optJSONArray("Approvers").toString().contains("\"" + call.userId + "\"")) {
            return StubServer.Reply.ok(false, "Data tidak ditemukan");
        }
        JSONObject detail = new JSONObject();
        for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!OWN.contains(key)) {
                detail.put(key, item.get(key));
            }
        }
        for (String photo : PHOTOS) {
            if (!detail.optString(photo, "").isEmpty()) {
                detail.put(photo, StubServer.fileUrl(call, detail.getString(photo)));
            }
        }
        JSONArray attachments = item.optJSONArray("Attachment");
        if (attachments != null) {
            JSONArray named = new JSONArray();
            for (int i = 0; i < attachments.length(); i++) {
                JSONObject attachment = attachments.getJSONObject(i);
                named.put(new JSONObject().put("FileName", attachment.getString("FileName"))
                        .put("FileURI", StubServer.fileUrl(call, attachment.getString("File"))));
            }
            detail.put("Attachment", named);
        }
        String[] status = status(item);
        JSONObject rejection = rejection(item);
        detail.put("StatusColor", status[0]);
        detail.put("StatusName", status[1]);
        detail.put("RemarkDecline", rejection == null ? "" : rejection.optString("Remark"));
        JSONArray decisions = item.getJSONArray("Decisions");
        for (int i = 0; i < (memo(item) ? 4 : 3); i++) {
            JSONObject decision = decisions.optJSONObject(i);
            detail.put("UserandTimeApprove" + (i + 1), decision == null ? ""
                    : server.accounts.name(decision.optString("UserID")) + " - " + decision.optString("Time"));
        }
        JSONArray approvers = item.getJSONArray("Approvers");
        boolean last = waitingFor(item) == null || decisions.length() + 1 >= approvers.length();
        detail.put("NextApproval", last ? "Final" : server.accounts.name(approvers.getString(decisions.length() + 1)));

        StringBuilder html = new StringBuilder("<html><body><h3>" + escape(item.optString("NameModule")) + "</h3><table>");
        for (Iterator<String> keys = detail.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = detail.get(key);
            if (value instanceof String && !((String) value).isEmpty() && !PHOTOS.contains(key)) {
                html.append("<tr><td>").append(key).append("</td><td>").append(escape((String) value)).append("</td></tr>");
            }
        }
        html.append("</table></body></html>");
        return StubServer.Reply.json(StubServer.envelope(true, "Sukses")
                .put("Detail", new JSONObject().put("HTMLString", html.toString()))
                .put(memo(item) ? "DetailMEMO" : "DetailCOL", detail));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }

    /**
     * Records the user's approve (A) or reject (D) with the remark; an item not waiting for the user is refused,
     * and an item the server doesn't hold gives no row.
     */
    private StubServer.Reply process(StubServer.Call call) throws Exception {
        JSONObject item = items.get(call.param("SeqNo"));
        String action = call.param("Action");
        String msg;
        boolean done = false;
        if (item == null) {
            return StubServer.Reply.json(new JSONArray());
        } else if (!call.param("UserID").equalsIgnoreCase(waitingFor(item))) {
            msg = item.optString(memo(item) ? "NOMOA" : "NO") + " sudah diproses atau tidak menunggu approval Anda";
        } else if (!action.equals("A") && !action.equals("D")) {
            msg = "Action tidak dikenal";
        } else {
            item.getJSONArray("Decisions").put(new JSONObject()
                    .put("UserID", waitingFor(item))
                    .put("Action", action)
                    .put("Remark", call.param("Remark"))
                    .put("Time", new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(new Date())));
            items.remove(item.optString("SeqNo"));
            items.put(item.optString("SeqNo"), item);
            msg = item.optString(memo(item) ? "NOMOA" : "NO") + (action.equals("A") ? " berhasil di-approve" : " berhasil di-reject");
            done = true;
        }
        return StubServer.Reply.json(new JSONArray().put(new JSONObject().put("Bool", done).put("Msg", msg)));
    }
}
