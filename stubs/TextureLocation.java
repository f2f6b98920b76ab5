// A stand-in for the game, written from its callers; not the game.
public class TextureLocation {
    public static final TextureLocation OPTIONS_BACKGROUND = new TextureLocation("gui/options_background.png");
    public final String path;

    public TextureLocation(String par1Str) {
        this.path = par1Str;
    }
}
