// A stand-in for the game, written from its callers; not the game.
public class GuiErrorScreen extends GuiScreen {
    private final String title;
    private final String message;

    public GuiErrorScreen(String par1Str, String par2Str) {
        this.title = par1Str;
        this.message = par2Str;
    }

    @Override
    public void drawScreen(int par1, int par2, float par3) {
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 90, 0xFFFFFF);
        this.drawCenteredString(this.fontRenderer, this.message, this.width / 2, 110, 0xFFFFFF);
        super.drawScreen(par1, par2, par3);
    }
}
