package stubserver;

/**
 * Part of the stand-in for the company's server: the DAs: APR/ListDataDA and APR/ApproveDeclineDA.
 */
public class Da implements StubServer.Module {

    @Override
    public void register(StubServer server) {
    }
}
