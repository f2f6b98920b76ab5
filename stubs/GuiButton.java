// A stand-in for the game, written from its callers; not the game.
public class GuiButton {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;

    public GuiButton(int par1, int par2, int par3, int par4, int par5, String par6Str) {
        this.id = par1;
        this.xPosition = par2;
        this.yPosition = par3;
        this.width = par4;
        this.height = par5;
        this.displayString = par6Str;
    }

    public boolean mousePressed(Minecraft par1Minecraft, int par2, int par3) {
        return this.enabled && par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
    }

    /** Puts "x,y [label] WxH" into the frame, with " disabled" after it when it is. */
    public void drawButton(Minecraft par1Minecraft, int par2, int par3) {
        par1Minecraft.fontRenderer.drawStringWithShadow("[" + this.displayString + "] " + this.width + "x" + this.height + (this.enabled ? "" : " disabled"), this.xPosition, this.yPosition, 0xFFFFFF);
    }
}
