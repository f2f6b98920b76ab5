// A stand-in for the game, written from its callers; not the game.
public interface ISaveHandler {
    WorldInfo loadWorldInfo();

    void flush();
}
