// A stand-in for the game, written from its callers; not the game.
// A list of rows between top and bottom, left and right, scrolled by whole rows.
public abstract class GuiSlot {
    /**
     * Unlike the game's list, this stub draws no background and no scrollbar, and it cannot be
     * scrolled by dragging. Only the scroll buttons move it, one row per press.
     */
    private final Minecraft mc;
    public int top;
    public int bottom;
    public int left;
    public int right;
    private final int slotHeight;
    private int scrollUpButtonID;
    private int scrollDownButtonID;
    private int amountScrolled;
    private int lastClicked = -1;
    private long lastClickTime;

    public GuiSlot(Minecraft par1Minecraft, int par2, int par3, int par4, int par5, int par6, int par7, int par8) {
        this.mc = par1Minecraft;
        this.top = par4;
        this.bottom = par5;
        this.left = par6;
        this.right = par7;
        this.slotHeight = par8;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int par1, boolean par2);

    protected abstract boolean isSelected(int par1);

    protected abstract int getContentHeight();

    protected abstract void onScrollEnd();

    protected abstract void drawSlot(int par1, int par2, int par3, int par4, Tessellator par5Tessellator);

    public void registerScrollButtons(int par1, int par2) {
        this.scrollUpButtonID = par1;
        this.scrollDownButtonID = par2;
    }

    public void actionPerformed(GuiButton par1GuiButton) {
        if (par1GuiButton.id == this.scrollUpButtonID) {
            this.amountScrolled -= this.slotHeight;
        } else if (par1GuiButton.id == this.scrollDownButtonID) {
            this.amountScrolled += this.slotHeight;
        }
        this.amountScrolled = Math.max(0, Math.min(this.amountScrolled, this.getContentHeight() - (this.bottom - this.top)));
    }

    /** A click on the same row as the last one, within 250 ms, is a double click. */
    public void drawScreen(int par1, int par2, float par3) {
        this.onScrollEnd();
        int row = (par2 - this.top + this.amountScrolled) / this.slotHeight;
        if (this.mc.mouseDown && par1 >= this.left && par1 < this.right && par2 >= this.top && par2 < this.bottom && row < this.getSize()) {
            long now = System.currentTimeMillis();
            boolean doubleClick = row == this.lastClicked && now - this.lastClickTime < 250L;
            this.lastClicked = row;
            this.lastClickTime = now;
            this.elementClicked(row, doubleClick);
        }
        for (int i = 0; i < this.getSize(); ++i) {
            int y = this.top + i * this.slotHeight - this.amountScrolled;
            if (y >= this.top && y + this.slotHeight <= this.bottom) {
                if (this.isSelected(i)) {
                    // The game outlines a selected row with a box. This stub writes a text line
                    // above the row instead.
                    this.mc.fontRenderer.drawStringWithShadow("* selected row", this.left, y, 0xFFFFFF);
                }
                this.drawSlot(i, this.left, y, this.slotHeight, Tessellator.instance);
            }
        }
    }
}
