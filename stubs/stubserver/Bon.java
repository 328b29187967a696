package stubserver;

/**
 * Part of the stand-in for the company's server: the BON-SYS payments and force returns: the BON/ calls.
 */
public class Bon implements StubServer.Module {

    @Override
    public void register(StubServer server) {
    }
}
