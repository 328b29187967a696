package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Part of the stand-in for the company's server: the home dashboard's counters, summed from the
 * items every module holds for the user, and the help page of each module.
 */
public class Dashboard implements StubServer.Module {
    static final String[] CODES = {"MEMO", "COL", "ESKALASI PROBLEM", "INCIDENT", "DA", "FPS", "APPR", "BON"};
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("APR/ProgressCounter", true, this::progressCounter);
        server.route("APR/Help", true, this::help);
    }

    private StubServer.Reply progressCounter(StubServer.Call call) throws Exception {
        Map<String, Integer> counters = server.counters(call.param("UserID"));
        JSONArray json = new JSONArray();
        for (String code : CODES) {
            Integer counter = counters.get(code);
            json.put(new JSONObject().put("CodeModule", code).put("Counter", counter == null ? 0 : counter));
        }
        return StubServer.Reply.json(json);
    }

    private StubServer.Reply help(StubServer.Call call) throws Exception {
        return StubServer.Reply.json(new JSONObject().put("URI", StubServer.fileUrl(call, "help_" + call.param("CodeModule") + ".html")));
    }
}
