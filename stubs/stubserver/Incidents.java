package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: the incidents: ASST/IncidentListByDivision and ASST/IncidentDetailList.
 * Each manager sees the incidents of the divisions he follows (stubs/data/incidents.json); an
 * incident's TimeInput is its seeded age counted back from the server's start.
 */
public class Incidents implements StubServer.Module {
    private final JSONObject divisions;
    private final List<JSONObject> incidents = new ArrayList<>();

    public Incidents() throws Exception {
        JSONObject seed = StubServer.seed("incidents.json");
        divisions = seed.optJSONObject("Divisions");
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        JSONArray list = StubServer.array(seed, "Incidents");
        for (int i = 0; i < list.length(); i++) {
            JSONObject incident = list.optJSONObject(i);
            LocalDateTime time = now.minusDays(incident.optInt("Days")).minusHours(incident.optInt("Hours"));
            incident.put("TimeInput", time.format(StubServer.TIME));
            incidents.add(incident);
        }
        incidents.sort((a, b) -> b.optString("TimeInput").compareTo(a.optString("TimeInput")));
    }

    @Override
    public void register(StubServer server) {
        server.route("ASST/IncidentListByDivision", true, this::list);
        server.route("ASST/IncidentDetailList", true, this::detail);
    }

    @Override
    public void count(String userId, Map<String, Integer> counters) {
        LocalDate today = LocalDate.now();
        counters.merge("INCIDENT", between(userId, today.minusDays(7), today).size(), Integer::sum);
    }

    /** The incidents of the user's divisions reported from the first day to the last, newest first. */
    private List<JSONObject> between(String userId, LocalDate from, LocalDate to) {
        JSONArray followed = divisions.optJSONArray(userId.toUpperCase());
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject incident : incidents) {
            LocalDate day = LocalDate.parse(incident.optString("TimeInput"), StubServer.TIME);
            for (int i = 0; followed != null && i < followed.length(); i++) {
                if (followed.optString(i).equals(incident.optString("DivisionName")) && !day.isBefore(from) && !day.isAfter(to)) {
                    found.add(incident);
                }
            }
        }
        return found;
    }

    private StubServer.Reply list(StubServer.Call call) throws Exception {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(call.param("FromDate"));
            to = LocalDate.parse(call.param("ToDate"));
        } catch (Exception e) {
            return StubServer.Reply.ok(false, "FromDate dan ToDate harus bertanggal yyyy-MM-dd");
        }
        JSONArray data = new JSONArray();
        for (JSONObject incident : between(call.userId, from, to)) {
            JSONObject row = new JSONObject();
            for (String key : new String[]{"TicketNo", "TimeInput", "UserInput", "UserInputName", "DivisionName", "IncidentDescription"}) {
                row.put(key, incident.optString(key));
            }
            data.put(row);
        }
        return StubServer.Reply.json(StubServer.envelope(true, "").put("Data", data));
    }

    private StubServer.Reply detail(StubServer.Call call) throws Exception {
        for (JSONObject incident : between(call.userId, LocalDate.MIN, LocalDate.MAX)) {
            if (incident.optString("TicketNo").equals(call.param("TicketNo"))) {
                JSONArray data = new JSONArray();
                JSONArray photos = incident.optJSONArray("Photos");
                for (int i = 0; i < photos.length(); i++) {
                    JSONObject photo = photos.optJSONObject(i);
                    data.put(new JSONObject().put("ImageURL", StubServer.fileUrl(call, photo.optString("File")))
                            .put("Caption", photo.optString("Caption")));
                }
                return StubServer.Reply.json(StubServer.envelope(true, "").put("Data", data));
            }
        }
        return StubServer.Reply.ok(false, "Tiket " + call.param("TicketNo") + " tidak ditemukan");
    }
}
