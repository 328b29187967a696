package stubserver;

/**
 * Part of the stand-in for the company's server: the Approval Digital tickets: APPR/ListTicket, APPR/DetailTicket and the two APPR/Validate calls.
 */
public class Digital implements StubServer.Module {

    @Override
    public void register(StubServer server) {
    }
}
