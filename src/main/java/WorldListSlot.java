/*
 * Provides one scrolling panel of saves for GuiSelectWorld, holding either worlds (type 0) or maps
 * (type 1), and reads and writes its list and selection through the owner's static accessors. A
 * click stores the selected index and enables the owner's buttons for that list; when par2 is set
 * on a valid row, the click goes straight to the owner's selectWorld. Each 36-pixel row shows a
 * name, the folder name with its last-played date, and the game mode.
 */
import java.util.Date;

public class WorldListSlot extends GuiSlot {
    final GuiSelectWorld owner;
    private int type;

    /**
     * Type 1 spans the right half of the owner's width and any other type spans the left half;
     * both run from y 32 to height-64 with 36-pixel rows.
     */
    public WorldListSlot(GuiSelectWorld par1, int type) {
        super(par1.GetMC(), par1.width, par1.height, 32, par1.height - 64, (type == 1)? par1.width/2 : 0, (type == 1)? par1.width : par1.width/2, 36);
        this.owner = par1;
        this.type = type;
    }

    @Override
    protected int getSize() {
        return GuiSelectWorld.getSaveList(this.owner, type).size();
    }

    @Override
    protected void elementClicked(int par1, boolean par2) {
        GuiSelectWorld.setSelectedWorld(this.owner, par1, type);
        // Checked against the current list size, so -1 or an index past the end disables the
        // buttons.
        boolean validSelection = GuiSelectWorld.getSelectedWorld(this.owner, type) >= 0 && GuiSelectWorld.getSelectedWorld(this.owner, type) < this.getSize();
        // The map panel toggles only Make From Map, while the world panel toggles five buttons;
        // the other list's buttons keep their state.
        if (type == 1){
        	GuiSelectWorld.getMakeFromMapButton(this.owner).enabled = validSelection;
        } else {
        	GuiSelectWorld.getSelectButton(this.owner).enabled = validSelection;
        	GuiSelectWorld.getDeleteButton(this.owner).enabled = validSelection;
        	GuiSelectWorld.getRenameButton(this.owner).enabled = validSelection;
        	GuiSelectWorld.getRecreateButton(this.owner).enabled = validSelection;
        	GuiSelectWorld.getMakeFromWorldButton(this.owner).enabled = validSelection;
        }
        // With par2 set and a valid selection, type 0 launches the world and type 1 copies the map
        // into saves.
        if (par2 && validSelection) {
        	this.owner.selectWorld(par1, type);
        }
    }

    @Override
    protected boolean isSelected(int par1) {
        return par1 == GuiSelectWorld.getSelectedWorld(this.owner, type);
    }

    @Override
    protected int getContentHeight() {
        // Must match the 36-pixel slot height passed to the constructor.
        return GuiSelectWorld.getSaveList(this.owner, type).size() * 36;
    }

    @Override
    protected void onScrollEnd() {
    	// Only the world list draws the screen background, so the map list does not paint over it
    	if (type != 1 ) this.owner.drawDefaultBackground();
    }

    @Override
    protected void drawSlot(int par1, int par2, int par3, int par4, Tessellator par5Tessellator) {
        WorldSummary summary = (WorldSummary)GuiSelectWorld.getSaveList(this.owner, type).get(par1);
        String displayName = summary.getDisplayName();
        if (displayName == null || StringUtils.isNullOrEmpty(displayName)) {
            // Unnamed saves show the owner's world label and their 1-based position.
            displayName = GuiSelectWorld.getWorldLabel(this.owner) + " " + (par1 + 1);
        }
        String details = summary.getFileName();
        details = details + " (" + GuiSelectWorld.getDateFormat(this.owner).format(new Date(summary.getLastPlayed()));
        details = details + ")";
        String gameModeText = "";
        if (summary.requiresConversion()) {
            // Saves that need conversion show the conversion label instead of a game mode.
            gameModeText = GuiSelectWorld.getConversionLabel(this.owner) + " " + gameModeText;
        } else {
            gameModeText = GuiSelectWorld.getGameModeNames(this.owner)[summary.getGameType().getId()];
            if (summary.isHardcore()) {
                // Hardcore replaces the mode name with dark red hardcore text; cheats are then
                // appended after a comma.
                gameModeText = ChatFormatting.DARK_RED + LanguageTranslator.translate("gameMode.hardcore") + ChatFormatting.RESET;
            }
            if (summary.hasCheats()) {
                gameModeText = gameModeText + ", " + LanguageTranslator.translate("selectWorld.cheats");
            }
        }
        // Three lines sit 1, 12 and 22 pixels below the row top: the name in white, then the
        // details and the mode in grey.
        this.owner.drawString(this.owner.GetFontRenderer(), displayName, par2 + 2, par3 + 1, 0xFFFFFF);
        this.owner.drawString(this.owner.GetFontRenderer(), details, par2 + 2, par3 + 12, 0x808080);
        this.owner.drawString(this.owner.GetFontRenderer(), gameModeText, par2 + 2, par3 + 12 + 10, 0x808080);
    }
}
