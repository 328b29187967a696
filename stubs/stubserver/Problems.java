package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the company's server: the escalated problems: Problem/EskalasiProblem and Problem/EskalasiProblemDetails.
 * A head of operations (role HO) gets the problems of every branch as one flat list; a regional
 * head (RH) and a branch manager (BM) get them grouped per branch of theirs, in the nested shape
 * the app reads; with nothing escalated that list is empty. An employee who sees no branch gets a
 * 404, and the details of a ticket he doesn't have are an empty object.
 */
public class Problems implements StubServer.Module {
    private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final JSONObject employees;
    private final JSONObject branches;
    private final List<JSONObject> problems = new ArrayList<>();

    public Problems() throws Exception {
        JSONObject seed = StubServer.seed("problems.json");
        employees = seed.optJSONObject("Employees");
        branches = seed.optJSONObject("Branches");
        JSONArray list = StubServer.array(seed, "Problems");
        for (int i = 0; i < list.length(); i++) {
            escalate(list.optJSONObject(i));
        }
    }

    /** A branch escalates a problem that began MinutesAgo minutes ago. */
    public void escalate(JSONObject problem) throws Exception {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        problem.put("Datestart", now.minusMinutes(problem.optInt("MinutesAgo")).format(START));
        problems.add(problem);
    }

    /** A branch withdraws the problem of the ticket: it leaves the lists and its details. */
    public void withdraw(String ticket) {
        problems.removeIf(problem -> ticket.equals(problem.optString("Ticket")));
    }

    @Override
    public void register(StubServer server) {
        server.route("Problem/EskalasiProblem", true, this::list);
        server.route("Problem/EskalasiProblemDetails", true, this::details);
    }

    @Override
    public void count(String userId, Map<String, Integer> counters) {
        counters.merge("ESKALASI PROBLEM", escalated(userId, "Progress", null).size(), Integer::sum);
    }

    /** The branches the employee sees, in his order; null for every branch; empty for one who sees none. */
    private JSONArray branchesOf(String employeeCode) {
        JSONObject employee = employees.optJSONObject(employeeCode.toUpperCase());
        if (employee == null) {
            return new JSONArray();
        }
        return "HO".equals(employee.optString("Role")) ? null : employee.optJSONArray("Branches");
    }

    /** The employee's problems of the status (any when null) and of the ticket (any when null). */
    private List<JSONObject> escalated(String employeeCode, String status, String ticket) {
        JSONArray seen = branchesOf(employeeCode);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject problem : problems) {
            boolean branch = seen == null;
            for (int i = 0; seen != null && i < seen.length(); i++) {
                branch |= seen.optString(i).equals(problem.optString("BranchName"));
            }
            if (branch && (status == null || status.equals(problem.optString("Status")))
                    && (ticket == null || ticket.equals(problem.optString("Ticket")))) {
                found.add(problem);
            }
        }
        return found;
    }

    /** A problem as the server shows it: its fields, its branch's hours, the minutes it has lasted. */
    private JSONObject row(StubServer.Call call, JSONObject problem) throws Exception {
        JSONObject row = new JSONObject(problem.toString());
        row.remove("MinutesAgo");
        JSONObject hours = branches.getJSONObject(problem.getString("BranchName"));
        for (Iterator<String> keys = hours.keys(); keys.hasNext(); ) {
            String key = keys.next();
            row.put(key, hours.get(key));
        }
        LocalDateTime start = LocalDateTime.parse(problem.getString("Datestart"), START);
        row.put("Menit", ChronoUnit.MINUTES.between(start, LocalDateTime.now()));
        row.put("LastCheckInPersonImage", photo(call, problem.getString("LastCheckInPerson")));
        row.put("LastCheckInPerson2Image", photo(call, problem.getString("LastCheckInPerson2")));
        return row;
    }

    private static String photo(StubServer.Call call, String person) {
        return person.isEmpty() ? "" : StubServer.fileUrl(call, "teknisi.png");
    }

    /** HO: the rows themselves; RH and BM: [[ {BranchName, ListProblemCabang}, ... ]], one per branch with rows. */
    private StubServer.Reply answer(StubServer.Call call, List<JSONObject> found) throws Exception {
        String employeeCode = call.param("employeeCode");
        JSONArray seen = branchesOf(employeeCode);
        if (seen != null && seen.length() == 0) {
            return StubServer.Reply.json(404, StubServer.envelope(false, "Tidak ada eskalasi problem untuk " + employeeCode));
        }
        JSONArray problem = new JSONArray();
        if (seen == null) {
            for (JSONObject one : found) {
                problem.put(row(call, one));
            }
            return StubServer.Reply.json(new JSONObject().put("Problem", problem));
        }
        JSONArray groups = new JSONArray();
        for (int i = 0; i < seen.length(); i++) {
            JSONArray rows = new JSONArray();
            for (JSONObject one : found) {
                if (seen.getString(i).equals(one.getString("BranchName"))) {
                    rows.put(row(call, one));
                }
            }
            if (rows.length() > 0) {
                groups.put(new JSONObject().put("BranchName", seen.getString(i)).put("ListProblemCabang", rows));
            }
        }
        return StubServer.Reply.json(new JSONObject().put("Problem", problem.put(groups)));
    }

    private StubServer.Reply list(StubServer.Call call) throws Exception {
        return answer(call, escalated(call.param("employeeCode"), call.param("Jenis"), null));
    }

    private StubServer.Reply details(StubServer.Call call) throws Exception {
        List<JSONObject> found = escalated(call.param("employeeCode"), null, call.param("ticket"));
        return found.isEmpty() ? StubServer.Reply.json(new JSONObject()) : answer(call, found);
    }
}
