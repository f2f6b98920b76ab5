// A stand-in for the game, written from its callers; not the game.
public class TextureManager {
    public TextureLocation boundTexture;

    public void bindTexture(TextureLocation par1) {
        this.boundTexture = par1;
    }
}
