// A stand-in for the game, written from its callers; not the game.
public enum GameType {
    SURVIVAL,
    CREATIVE,
    ADVENTURE;

    public int getId() {
        return this.ordinal();
    }

    public static GameType getById(int par0) {
        // An id outside 0 to 2 throws ArrayIndexOutOfBoundsException in this stub, where the
        // game's own lookup falls back to survival.
        return values()[par0];
    }
}
