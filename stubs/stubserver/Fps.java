package stubserver;

/**
 * Part of the stand-in for the company's server: the FPS system requests: APR/ListDataFPS, APR/ListDetailFPS and APR/ApproveDeclineFPS.
 */
public class Fps implements StubServer.Module {

    @Override
    public void register(StubServer server) {
    }
}
