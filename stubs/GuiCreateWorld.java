// A stand-in for the game, written from its callers; not the game.
// The game's create-world screen is not rebuilt: it shows the world info it was given and goes back
// to its parent on Cancel.
public class GuiCreateWorld extends GuiScreen {
    private final GuiScreen parentScreen;
    private WorldInfo worldInfo;
    protected String heading = LanguageTranslator.translate("selectWorld.create");

    public GuiCreateWorld(GuiScreen par1GuiScreen) {
        this.parentScreen = par1GuiScreen;
    }

    public void setWorldInfo(WorldInfo par1WorldInfo) {
        this.worldInfo = par1WorldInfo;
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
        this.drawCenteredString(this.fontRenderer, this.heading, this.width / 2, 20, 0xFFFFFF);
        if (this.worldInfo != null) {
            this.drawString(this.fontRenderer, this.worldInfo.levelName + " (" + this.worldInfo.gameType + ")", this.width / 2 - 100, 60, 0xA0A0A0);
        }
        super.drawScreen(par1, par2, par3);
    }
}
