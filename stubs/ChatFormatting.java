// A stand-in for the game, written from its callers; not the game.
public enum ChatFormatting {
    DARK_RED('4'),
    RESET('r');

    private final char code;

    ChatFormatting(char par3) {
        this.code = par3;
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }
}
