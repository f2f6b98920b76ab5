// A stand-in for the game, written from its callers; not the game.
// The game's rename screen is not rebuilt: like the create-world stand-in, it shows what it was given
// (the save's folder name) and goes back to its parent on Cancel.
public class GuiRenameWorld extends GuiCreateWorld {
    public GuiRenameWorld(GuiScreen par1GuiScreen, String par2Str) {
        super(par1GuiScreen);
        this.heading = LanguageTranslator.translate("selectWorld.rename") + " " + par2Str;
    }
}
