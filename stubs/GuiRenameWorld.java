// A stand-in for the game, written from its callers; not the game.
// The game's rename screen is not rebuilt: it shows the save it was given and goes back to its parent
// on Cancel.
public class GuiRenameWorld extends GuiScreen {
    private final GuiScreen parentScreen;
    private final String saveName;

    public GuiRenameWorld(GuiScreen par1GuiScreen, String par2Str) {
        this.parentScreen = par1GuiScreen;
        this.saveName = par2Str;
    }

    @Override
    public void initGui() {
        this.buttonList.add(new GuiButton(1, this.width / 2 - 75, this.height - 28, 150, 20, LanguageTranslator.translate("gui.cancel")));
    }

    @Override
    protected void actionPerformed(GuiButton par1GuiButton) {
        this.mc.displayGuiScreen(this.parentScreen);
    }

    @Override
    public void drawScreen(int par1, int par2, float par3) {
        this.drawCenteredString(this.fontRenderer, LanguageTranslator.translate("selectWorld.rename") + " " + this.saveName, this.width / 2, 20, 0xFFFFFF);
        super.drawScreen(par1, par2, par3);
    }
}
