package stubserver;

/**
 * Part of the stand-in for the company's server: the MOA (MEMO) and leave (COL) approvals: APR/ListHeader, APR/ListDetail and APR/Process.
 */
public class Memo implements StubServer.Module {

    @Override
    public void register(StubServer server) {
    }
}
