package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: the Approval Digital tickets: APPR/ListTicket, APPR/DetailTicket and the two APPR/Validate calls.
 * A ticket's chain is a verification step, then an approval step; the first step not yet decided
 * is the one waiting. Its status code: 1 waits for verification, 2 for approval, 3 done, 4 declined,
 * 5 sent back for revision. Attachments are served only with a valid token (APPR/Attachment).
 */
public class Digital implements StubServer.Module {
    private static final String[] STATUS = {"", "Need Verifikasi", "Need Approval", "Done", "Declined", "Revisi"};
    private final Map<String, JSONObject> tickets = new LinkedHashMap<>();
    private final JSONObject people;
    private StubServer server;

    public Digital() {
        JSONObject seed = StubServer.seed("digital.json");
        people = seed.optJSONObject("People");
        JSONArray list = StubServer.array(seed, "Tickets");
        for (int i = 0; i < list.length(); i++) {
            tickets.put(list.optJSONObject(i).optString("Ticket"), list.optJSONObject(i));
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("APPR/ListTicket", true, this::list);
        server.route("APPR/DetailTicket", true, this::detail);
        server.route("APPR/ValidateVerfikasi", true, call -> validate(call, "Verifikasi"));
        server.route("APPR/ValidateApproval", true, call -> validate(call, "Approval"));
        server.route("APPR/Attachment", true, this::attachment);
    }

    @Override
    public void count(String userId, Map<String, Integer> counters) {
        int waiting = 0;
        for (JSONObject ticket : tickets.values()) {
            JSONObject step = waiting(ticket);
            if (step != null && step.optString("UserID").equalsIgnoreCase(userId)) {
                waiting++;
            }
        }
        counters.merge("APPR", waiting, Integer::sum);
    }

    /** The first step of the chain not yet decided; null once the ticket is done, declined or revised. */
    private static JSONObject waiting(JSONObject ticket) {
        if (status(ticket) > 3) {
            return null;
        }
        JSONArray chain = ticket.optJSONArray("Chain");
        for (int i = 0; i < chain.length(); i++) {
            if (!chain.optJSONObject(i).has("TimeValidate")) {
                return chain.optJSONObject(i);
            }
        }
        return null;
    }

    private static int status(JSONObject ticket) {
        JSONArray chain = ticket.optJSONArray("Chain");
        for (int i = 0; i < chain.length(); i++) {
            String decided = chain.optJSONObject(i).optString("Status");
            if (decided.equals("Declined")) {
                return 4;
            } else if (decided.equals("Revisi")) {
                return 5;
            }
        }
        for (int i = 0; i < chain.length(); i++) {
            if (!chain.optJSONObject(i).has("TimeValidate")) {
                return chain.optJSONObject(i).optString("Tahap").equals("Verifikasi") ? 1 : 2;
            }
        }
        return 3;
    }

    private static boolean decidedBy(JSONObject ticket, String userId) {
        JSONArray chain = ticket.optJSONArray("Chain");
        for (int i = 0; i < chain.length(); i++) {
            if (chain.optJSONObject(i).has("TimeValidate") && chain.optJSONObject(i).optString("UserID").equalsIgnoreCase(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Progress: the tickets whose waiting step is the user's; History: those the user has decided on. */
    private StubServer.Reply list(StubServer.Call call) throws Exception {
        String userId = call.param("UserID");
        String type = call.param("Type");
        if (!type.equals("Progress") && !type.equals("History")) {
            return StubServer.Reply.ok(false, "Type harus Progress atau History");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject ticket : tickets.values()) {
            JSONObject step = waiting(ticket);
            boolean mine = step != null && step.optString("UserID").equalsIgnoreCase(userId);
            if (type.equals("Progress") ? mine : !mine && decidedBy(ticket, userId)) {
                found.add(ticket);
            }
        }
        found.sort(Comparator.comparing((JSONObject ticket) -> ticket.optString("TimeInput")).reversed());
        JSONArray data = new JSONArray();
        for (JSONObject ticket : found) {
            JSONObject row = new JSONObject();
            for (String key : new String[]{"Ticket", "TimeInput", "Judul", "Kategori", "SubKategori", "NmUserInput"}) {
                row.put(key, ticket.get(key));
            }
            data.put(row.put("Status", STATUS[status(ticket)]));
        }
        return StubServer.Reply.json(StubServer.envelope(true, data.length() + " tiket").put("Data", data));
    }

    private StubServer.Reply detail(StubServer.Call call) throws Exception {
        JSONObject ticket = tickets.get(call.param("Ticket"));
        if (ticket == null) {
            return StubServer.Reply.ok(false, "Tiket " + call.param("Ticket") + " tidak ditemukan");
        }
        JSONObject data = new JSONObject(ticket.toString());
        data.remove("Files");
        data.remove("Chain");
        data.put("Status", String.valueOf(status(ticket)));
        JSONArray files = ticket.getJSONArray("Files");
        JSONArray lampiran = new JSONArray();
        for (int i = 0; i < files.length(); i++) {
            lampiran.put(new JSONObject().put("Filename", files.getString(i)).put("URL", "http://127.0.0.1:" + StubServer.PORT + call.base
                    + "APPR/Attachment?Ticket=" + ticket.getString("Ticket") + "&File=" + files.getString(i)));
        }
        data.put("Lampiran", lampiran);
        JSONArray chain = ticket.getJSONArray("Chain");
        JSONArray approval = new JSONArray();
        for (int i = 0; i < chain.length(); i++) {
            JSONObject step = chain.getJSONObject(i);
            JSONObject person = people.optJSONObject(step.getString("UserID"));
            approval.put(new JSONObject()
                    .put("Nama", server.accounts.name(step.getString("UserID")))
                    .put("NIK", person == null ? "" : person.optString("NIK"))
                    .put("Divisi", person == null ? "" : person.optString("Divisi"))
                    .put("Tahap", step.getString("Tahap"))
                    .put("Status", step.optString("Status", "Menunggu " + step.getString("Tahap")))
                    .put("Remarks", step.optString("Remarks"))
                    .put("TimeValidate", step.has("TimeValidate") ? step.get("TimeValidate") : JSONObject.NULL));
        }
        data.put("Approval", approval);
        return StubServer.Reply.json(StubServer.envelope(true, "").put("Data", data));
    }

    /** Decides the ticket's waiting step when it is this step (tahap) and the caller's: A, D or R. */
    private StubServer.Reply validate(StubServer.Call call, String tahap) throws Exception {
        JSONObject body = call.json();
        String id = body.optString("Ticket");
        JSONObject ticket = tickets.get(id);
        if (ticket == null) {
            return StubServer.Reply.ok(false, "Tiket " + id + " tidak ditemukan");
        }
        JSONObject step = waiting(ticket);
        if (step == null || !step.optString("Tahap").equals(tahap)) {
            return StubServer.Reply.ok(false, "Tiket " + id + " tidak sedang menunggu " + tahap.toLowerCase() + " (" + STATUS[status(ticket)] + ")");
        }
        if (!step.optString("UserID").equalsIgnoreCase(call.userId)) {
            return StubServer.Reply.ok(false, "Tiket " + id + " menunggu " + tahap.toLowerCase() + " dari " + server.accounts.name(step.optString("UserID")));
        }
        String action = body.optString("ApproveReject");
        String remarks = body.optString("Remarks");
        String decided;
        if (action.equals("A")) {
            decided = tahap.equals("Verifikasi") ? "Verified" : "Approved";
        } else if (action.equals("D") || action.equals("R")) {
            if (remarks.trim().isEmpty()) {
                return StubServer.Reply.ok(false, "Remarks wajib diisi");
            }
            decided = action.equals("D") ? "Declined" : "Revisi";
        } else {
            return StubServer.Reply.ok(false, "ApproveReject harus A, D atau R");
        }
        step.put("Status", decided).put("Remarks", remarks).put("TimeValidate", StubServer.now());
        return StubServer.Reply.ok(true, "Tiket " + id + " " + decided);
    }

    /** An attachment of a ticket, as a PDF from stubs/files. */
    private StubServer.Reply attachment(StubServer.Call call) throws Exception {
        JSONObject ticket = tickets.get(call.param("Ticket"));
        JSONArray files = ticket == null ? new JSONArray() : ticket.getJSONArray("Files");
        boolean named = false;
        for (int i = 0; i < files.length(); i++) {
            named |= files.getString(i).equals(call.param("File"));
        }
        if (!named) {
            return StubServer.Reply.json(404, StubServer.envelope(false, "File tidak ditemukan"));
        }
        return StubServer.file(call.param("File"));
    }
}
