package stubserver;

/**
 * Part of the stand-in for the company's server: the escalated problems: Problem/EskalasiProblem and Problem/EskalasiProblemDetails.
 */
public class Problems implements StubServer.Module {

    @Override
    public void register(StubServer server) {
    }
}
