// A stand-in for the game, written from its callers; not the game.
import java.util.ArrayList;
import java.util.List;

public class GuiScreen {
    public Minecraft mc;
    protected FontRenderer fontRenderer;
    public int width;
    public int height;
    protected List<GuiButton> buttonList = new ArrayList<GuiButton>();

    public void setWorldAndResolution(Minecraft par1Minecraft, int par2, int par3) {
        this.mc = par1Minecraft;
        this.fontRenderer = par1Minecraft.fontRenderer;
        this.width = par2;
        this.height = par3;
        this.buttonList.clear();
        this.initGui();
    }

    public void initGui() {
    }

    protected void actionPerformed(GuiButton par1GuiButton) {
    }

    public void confirmClicked(boolean par1, int par2) {
    }

    public void drawScreen(int par1, int par2, float par3) {
        for (GuiButton button : this.buttonList) {
            button.drawButton(this.mc, par1, par2);
        }
    }

    /** An action may rebuild buttonList, so it is walked by index. */
    protected void mouseClicked(int par1, int par2, int par3) {
        for (int i = 0; par3 == 0 && i < this.buttonList.size(); ++i) {
            GuiButton button = this.buttonList.get(i);
            if (button.mousePressed(this.mc, par1, par2)) {
                this.actionPerformed(button);
            }
        }
    }

    public void drawString(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5) {
        par1FontRenderer.drawStringWithShadow(par2Str, par3, par4, par5);
    }

    /** Taken as 6 pixels a character. */
    public void drawCenteredString(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5) {
        par1FontRenderer.drawStringWithShadow(par2Str, par3 - par2Str.length() * 3, par4, par5);
    }

    /**
     * Empty in this stub: the game's drawDefaultBackground fills the screen behind the buttons
     * with a background. Here no screen gets one.
     */
    public void drawDefaultBackground() {
    }
}
