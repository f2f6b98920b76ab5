// A stand-in for the game, written from its callers; not the game.
public class GuiYesNo extends GuiScreen {
    private final GuiScreen parentScreen;
    private final String question;
    private final String warning;
    private final String yesLabel;
    private final String noLabel;
    private final int id;

    public GuiYesNo(GuiScreen par1GuiScreen, String par2Str, String par3Str, String par4Str, String par5Str, int par6) {
        this.parentScreen = par1GuiScreen;
        this.question = par2Str;
        this.warning = par3Str;
        this.yesLabel = par4Str;
        this.noLabel = par5Str;
        this.id = par6;
    }

    @Override
    public void initGui() {
        this.buttonList.add(new GuiButton(0, this.width / 2 - 155, this.height / 6 + 96, 150, 20, this.yesLabel));
        this.buttonList.add(new GuiButton(1, this.width / 2 + 5, this.height / 6 + 96, 150, 20, this.noLabel));
    }

    @Override
    protected void actionPerformed(GuiButton par1GuiButton) {
        this.parentScreen.confirmClicked(par1GuiButton.id == 0, this.id);
    }

    @Override
    public void drawScreen(int par1, int par2, float par3) {
        this.drawCenteredString(this.fontRenderer, this.question, this.width / 2, 70, 0xFFFFFF);
        this.drawCenteredString(this.fontRenderer, this.warning, this.width / 2, 90, 0xFFFFFF);
        super.drawScreen(par1, par2, par3);
    }
}
