// A stand-in for the game, written from its callers; not the game.
public enum Achievements {
    LOAD_WORLD
}
