package stubserver;

/**
 * Part of the stand-in for the company's server: the incidents: ASST/IncidentListByDivision and ASST/IncidentDetailList.
 */
public class Incidents implements StubServer.Module {

    @Override
    public void register(StubServer server) {
    }
}
