/*
 * Shows a world-selection screen with two side-by-side scrolling lists: the player's saved worlds
 * on the left, and saves read from a Maps folder under the game data directory on the right.
 * initGui loads and sorts both lists, builds the two WorldListSlot panels and then the buttons.
 * The panels report clicks back through the static accessors, which store the selected index for
 * each list and enable the matching buttons. actionPerformed dispatches on the button id, and
 * selectWorld either launches a world or copies a save folder between the saves and Maps
 * directories and then reloads everything. Deletion goes through a yes/no dialog whose answer
 * comes back in confirmClicked.
 */
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.lwjgl.opengl.GL11;

@SideOnly(value = Side.CLIENT)
public class GuiSelectWorld
extends GuiScreen {
    /**
     * Shared with the list panels, which format each entry's last-played time with it.
     */
    private final DateFormat dateFormat = new SimpleDateFormat();
    /**
     * Screen shown again when Cancel (id 0) is pressed.
     */
    protected GuiScreen parentScreen;
    protected String title = "Select world";
    /**
     * Set once a world launch starts, so any later launch request from this screen returns early.
     */
    private boolean selectionPending;
    private boolean Mapselected;
    /**
     * Index into worldList, or -1 when nothing is selected; it is also passed as the dialog id
     * when deleting.
     */
    private int selectedWorld;
    /**
     * Raw list of WorldSummary entries for the saves directory, sorted on each load.
     */
    private List worldList;
    private WorldListSlot worldSlotContainer;
    private String worldLabel;
    private String conversionLabel;
    /**
     * Indexed by GameType id, so it holds one name for each id from 0 to 2.
     */
    private String[] gameModeNames = new String[3];
    /**
     * Tells confirmClicked that the pending yes/no answer belongs to a delete request.
     */
    private boolean deleteConfirmPending;
    private GuiButton deleteButton;
    private GuiButton selectButton;
    private GuiButton renameButton;
    private GuiButton recreateButton;
    /**
     * WorldSummary entries for the Maps folder; list type 1 refers to this list throughout the
     * class.
     */
    private List MapsaveList;
    /**
     * Index into MapsaveList, or -1 when no map is selected.
     */
    private int selectedMap;
    private GuiButton buttonMakeFromMap;
    private WorldListSlot worldMapSlotContainer;
	private GuiButton buttonMakeFromWorld;


    public GuiSelectWorld(GuiScreen par1GuiScreen) {
        this.parentScreen = par1GuiScreen;
    }

    @Override
    public void initGui() {
        this.title = LanguageTranslator.translate("selectWorld.title");
        try {
            // If loading fails with a SaveConversionException, the screen switches to an error
            // screen and returns before any panel or button is built.
            this.loadWorldList();
        }
        catch (SaveConversionException saveConversionException) {
            saveConversionException.printStackTrace();
            mc.displayGuiScreen(new GuiErrorScreen("Unable to load words", saveConversionException.getMessage()));
            return;
        }
        // The map list is handled the same way, so a failure here also leaves this screen without
        // panels or buttons.
        try {
			this.loadMapSaves();
		} catch (SaveConversionException saveConversionException) {
			saveConversionException.printStackTrace();
            mc.displayGuiScreen(new GuiErrorScreen("Unable to load words", saveConversionException.getMessage()));
            return;
		}
        this.worldLabel = LanguageTranslator.translate("selectWorld.world");
        this.conversionLabel = LanguageTranslator.translate("selectWorld.conversion");
        this.gameModeNames[GameType.SURVIVAL.getId()] = LanguageTranslator.translate("gameMode.survival");
        this.gameModeNames[GameType.CREATIVE.getId()] = LanguageTranslator.translate("gameMode.creative");
        this.gameModeNames[GameType.ADVENTURE.getId()] = LanguageTranslator.translate("gameMode.adventure");
        // Type 0 makes the left-half panel for worlds and type 1 the right-half panel for maps.
        // Each panel gets its own pair of scroll button ids, 4/5 and 8/9, which actionPerformed
        // forwards to both panels.
        this.worldSlotContainer = new WorldListSlot(this, 0);
        this.worldSlotContainer.registerScrollButtons(4, 5);
        this.worldMapSlotContainer = new WorldListSlot(this, 1);
        this.worldMapSlotContainer.registerScrollButtons(8, 9);

        
        // Buttons are built last and start disabled except Create and Cancel, so after every
        // reload a list entry must be clicked again.
        this.initButtons();
    }

    private void loadWorldList() throws SaveConversionException {
        SaveFormat saveFormat = this.mc.getSaveLoader();
        worldList = saveFormat.getSaveList();
        // Sorting uses WorldSummary's natural ordering; the selection is reset because old indexes
        // no longer match the fresh list.
        Collections.sort(this.worldList);
        this.selectedWorld = -1;
    }
    
    private void loadMapSaves() throws SaveConversionException {
        // Map saves are read by a separate SaveConverter rooted at the Maps folder inside the game
        // data directory.
        SaveFormat saveFormat = new SaveConverter(new File(mc.mcDataDir,"Maps"));
        MapsaveList = saveFormat.getSaveList();
        Collections.sort(this.MapsaveList);
        this.selectedMap = -1;
    }

    /**
     * Type 1 reads the map list and any other value reads the world list; par1 must be in range
     * for the chosen list or the get call throws.
     */
    protected String getSaveFileName(int par1, int type) {
    	if (type == 1){
    		return ((WorldSummary)this.MapsaveList.get(par1)).getFileName();
    	}
        return ((WorldSummary)this.worldList.get(par1)).getFileName();
    }

    /**
     * Reads the world list only. An unnamed save falls back to the translated world label plus its
     * 1-based position, so index 2 gives the label followed by " 3".
     */
    protected String getWorldName(int par1) {
        String worldName = ((WorldSummary)this.worldList.get(par1)).getDisplayName();
        if (worldName == null || StringUtils.isNullOrEmpty(worldName)) {
            worldName = LanguageTranslator.translate("selectWorld.world") + " " + (par1 + 1);
        }
        return worldName;
    }

    public void initButtons() {
        // Clearing first lets initGui run again after a copy without adding duplicate buttons.
        this.buttonList.clear();
        this.buttonList.add(this.selectButton = new GuiButton(1, this.width / 2 - 154, this.height - 52, 110, 20, LanguageTranslator.translate("selectWorld.select")));
        this.buttonList.add(new GuiButton(3, this.width / 2 + 4 - 40, this.height - 52, 95, 20, LanguageTranslator.translate("selectWorld.create")));
        this.buttonList.add(this.renameButton = new GuiButton(6, this.width / 2 - 154, this.height - 28, 72, 20, LanguageTranslator.translate("selectWorld.rename")));
        this.buttonList.add(this.deleteButton = new GuiButton(2, this.width / 2 - 76, this.height - 28, 72, 20, LanguageTranslator.translate("selectWorld.delete")));
        this.buttonList.add(this.recreateButton = new GuiButton(7, this.width / 2 + 4, this.height - 28, 72, 20, LanguageTranslator.translate("selectWorld.recreate")));
        this.buttonList.add(new GuiButton(0, this.width / 2 + 82, this.height - 28, 72, 20, LanguageTranslator.translate("gui.cancel")));
        // Actions that need a selected world stay disabled until a click in a list panel enables
        // them.
        this.selectButton.enabled = false;
        this.deleteButton.enabled = false;
        this.renameButton.enabled = false;
        this.recreateButton.enabled = false;
        // Make From Map (id 10) sits to the right of Create on the lower row; Make From World (id
        // 11) sits at the top right, at y 6.
        this.buttonList.add(this.buttonMakeFromMap = new GuiButton(10, width / 2 + 65, height - 52, 90, 20, "Make From Map"));
        
        this.buttonMakeFromMap.enabled = false;
        this.buttonList.add(this.buttonMakeFromWorld = new GuiButton(11, width / 2 + 65, 6, 90, 20, "Make From World"));
        this.buttonMakeFromWorld.enabled = false;
    }

    @Override
    protected void actionPerformed(GuiButton par1GuiButton) {
        // Disabled buttons are ignored, so actions that need a selection run only after a panel
        // has enabled them for a valid index.
        if (par1GuiButton.enabled) {
            if (par1GuiButton.id == 2) {
                // The selected index travels as the dialog id, and confirmClicked gets it back as
                // par2 to pick the save to delete.
                String worldName = this.getWorldName(this.selectedWorld);
                if (worldName != null) {
                    this.deleteConfirmPending = true;
                    this.mc.displayGuiScreen(GuiSelectWorld.makeDeleteWorldDialog(this, worldName, this.selectedWorld));
                }
            } else if (par1GuiButton.id == 1) {
                this.selectWorld(this.selectedWorld, 0);
            } else if (par1GuiButton.id == 3) {
                this.mc.displayGuiScreen(new GuiCreateWorld(this));
            } else if (par1GuiButton.id == 6) {
                this.mc.displayGuiScreen(new GuiRenameWorld(this, this.getSaveFileName(this.selectedWorld, 0)));
            } else if (par1GuiButton.id == 0) {
                this.mc.displayGuiScreen(this.parentScreen);
            } else if (par1GuiButton.id == 7) {
                GuiCreateWorld guicreateworld = new GuiCreateWorld(this);
                // Recreate reads the selected save's stored WorldInfo through a save handler,
                // flushes the handler, and seeds a new create-world screen with that info.
                ISaveHandler isavehandler = this.mc.getSaveLoader().getSaveHandler(this.getSaveFileName(this.selectedWorld, 0), false);
                WorldInfo worldinfo = isavehandler.loadWorldInfo();
                isavehandler.flush();
                guicreateworld.setWorldInfo(worldinfo);
                this.mc.displayGuiScreen(guicreateworld);
            } else if (par1GuiButton.id == 10) {
                // Make From Map uses the map selection with type 1; Make From World uses the world
                // selection with type 2.
                this.selectWorld(this.selectedMap,1);
            } else if (par1GuiButton.id == 11) {
            	this.selectWorld(this.selectedWorld, 2);
            } else {
                // Any other id, such as the scroll buttons, is passed to both panels.
                this.worldSlotContainer.actionPerformed(par1GuiButton);
                this.worldMapSlotContainer.actionPerformed(par1GuiButton);
            }
        }
    }

    /**
     * Type 1 copies the map at index par1 into saves, type 2 copies the world at par1 into Maps,
     * and any other value launches world par1.
     */
    public void selectWorld(int par1, int type) {
    	if (type == 1){
    		boolean shouldReload = true;
    		
    		try {
				// copyDirectoryToDirectory places the source folder inside the target, so
				// Maps/Castle becomes saves/Castle; if it throws an IOException, the lists are
				// left as they are.
				FileUtils.copyDirectoryToDirectory(new File(this.mc.mcDataDir,"Maps/" + getSaveFileName(par1, 1)), new File(this.mc.mcDataDir,"saves"));
			} catch (IOException e) {
				shouldReload = false;
				e.printStackTrace();
			}
			
    		// initGui reloads both lists, resets both selections to -1 and builds the buttons anew.
    		if (shouldReload) this.initGui();
    	} else if (type == 2){
    		boolean shouldReload = true;
    		
    		try {
				// Same as the map case in the other direction, so saves/Castle becomes
				// Maps/Castle.
				FileUtils.copyDirectoryToDirectory(new File(this.mc.mcDataDir,"saves/" + getSaveFileName(par1, 0)), new File(this.mc.mcDataDir,"Maps"));
			} catch (IOException e) {
				shouldReload = false;
				e.printStackTrace();
			}
			
    		if (shouldReload) this.initGui();
    	} else {
	        // The screen is closed first; if a launch is already under way the method returns
	        // here, so only one server start is attempted.
	        this.mc.displayGuiScreen(null);
	        if (this.selectionPending) {
	            return;
	        }
	        this.mc.displayGuiScreen(null);
	        this.selectionPending = true;
	        String saveName = this.getSaveFileName(par1, 0);
	        if (saveName == null) {
	            saveName = "World" + par1;
	        }
	        String worldName = this.getWorldName(par1);
	        if (worldName == null) {
	            worldName = "World" + par1;
	        }
	        // The integrated server starts and the LOAD_WORLD stat is counted only when the save
	        // loader reports the save as convertible; otherwise the screen stays closed and
	        // nothing is launched.
	        if (this.mc.getSaveLoader().isConvertible(saveName)) {
	            this.mc.launchIntegratedServer(saveName, worldName, null);
	            this.mc.statFileWriter.addStat(Achievements.LOAD_WORLD, 1);
	        }
    	}
    }

    @Override
    public void confirmClicked(boolean par1, int par2) {
        // Only answers to this screen's delete dialog are handled; par2 is the world index that
        // was given to that dialog.
        if (this.deleteConfirmPending) {
            this.deleteConfirmPending = false;
            if (par1) {
                SaveFormat saveFormat = this.mc.getSaveLoader();
                // The cache is flushed before deleting. After the delete the world list is
                // reloaded, which resets selectedWorld to -1, and this screen is shown again
                // whether the answer was yes or no.
                saveFormat.flushCache();
                saveFormat.deleteWorld(this.getSaveFileName(par2, 0));
                try {
                    this.loadWorldList();
                }
                catch (SaveConversionException saveConversionException) {
                    saveConversionException.printStackTrace();
                }
            }
            this.mc.displayGuiScreen(this);
        }
    }

    @Override
    public void drawScreen(int par1, int par2, float par3) {
        // Both panels draw first. Background strips then cover the space above and below the list
        // area so rows scrolled past the edges are hidden, and the title and buttons drawn
        // afterwards sit on top. Both panels share top 32 and bottom height-64, so the map panel's
        // bounds serve for both.
        this.worldSlotContainer.drawScreen(par1, par2, par3);
        this.worldMapSlotContainer.drawScreen(par1, par2, par3);

        this.overlayBackground(0, worldMapSlotContainer.top, 255, 255);
        this.overlayBackground(worldMapSlotContainer.bottom, height, 255, 255);
        
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 0xFFFFFF);
        super.drawScreen(par1, par2, par3);
    }
    
    /**
     * Fills the full-width band from y par1 to y par2 with the options background dimmed to
     * 0x404040, using alpha par3 at par1 and par4 at par2.
     */
    protected void overlayBackground(int par1, int par2, int par3, int par4)
    {
        Tessellator tessellator = Tessellator.instance;
        this.mc.getTextureManager().bindTexture(TextureLocation.OPTIONS_BACKGROUND);
        GL11.glColor4f(1F, 1F, 1F, 1F);
        // Texture coordinates are pixel positions divided by 32, so the tile repeats every 32
        // pixels; y 64 maps to v 2.0.
        float textureScale = 32.0F;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_I(0x404040, par4);
        tessellator.addVertexWithUV(0.0D, par2, 0.0D, 0.0D, par2 / textureScale);
        tessellator.addVertexWithUV(this.width, par2, 0.0D, this.width / textureScale, par2 / textureScale);
        tessellator.setColorRGBA_I(0x404040, par3);
        tessellator.addVertexWithUV(this.width, par1, 0.0D, this.width / textureScale, par1 / textureScale);
        tessellator.addVertexWithUV(0.0D, par1, 0.0D, 0.0D, par1 / textureScale);
        tessellator.draw();
    }

    /**
     * Builds a yes/no dialog that quotes the world name, e.g. 'My World' followed by the
     * translated warning; par2 becomes the id handed back to confirmClicked.
     */
    public static GuiYesNo makeDeleteWorldDialog(GuiScreen screen, String par1Str, int par2) {
        String question = LanguageTranslator.translate("selectWorld.deleteQuestion");
        String warning = "'" + par1Str + "' " + LanguageTranslator.translate("selectWorld.deleteWarning");
        String buttonText = LanguageTranslator.translate("selectWorld.deleteButton");
        String cancel = LanguageTranslator.translate("gui.cancel");
        return new GuiYesNo(screen, question, warning, buttonText, cancel, par2);
    }
	
    /**
     * These static accessors let WorldListSlot reach private state; type 1 means the map list and
     * any other value means the world list.
     */
    static List getSaveList(GuiSelectWorld guiSelectWorld, int type) {
    	if (type == 1){
    		return guiSelectWorld.MapsaveList;
    	} else {
        	return guiSelectWorld.worldList;
    	}
    }
    
    /**
     * Stores and returns par1 unchanged, without a range check; WorldListSlot checks the range
     * right after the call.
     */
    static int setSelectedWorld(GuiSelectWorld guiSelectWorld, int par1, int type) {
    	if (type == 1){
    		guiSelectWorld.selectedMap = par1;
    		return par1;
    	} else {
        	guiSelectWorld.selectedWorld = par1;
        	return par1;
    	}
    }
    
    static int getSelectedWorld(GuiSelectWorld guiSelectWorld, int type) {
    	if (type == 1){
    		return guiSelectWorld.selectedMap;
    	} else {
        	return guiSelectWorld.selectedWorld;
    	}
    }
    
    static GuiButton getMakeFromMapButton(GuiSelectWorld guiSelectWorld){
    	return guiSelectWorld.buttonMakeFromMap;
    }
    
    static GuiButton getMakeFromWorldButton(GuiSelectWorld guiSelectWorld){
    	return guiSelectWorld.buttonMakeFromWorld;
    }
	
    static GuiButton getSelectButton(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.selectButton;
    }

    static GuiButton getDeleteButton(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.deleteButton;
    }

    static GuiButton getRenameButton(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.renameButton;
    }

    static GuiButton getRecreateButton(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.recreateButton;
    }

    static String getWorldLabel(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.worldLabel;
    }

    static DateFormat getDateFormat(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.dateFormat;
    }

    static String getConversionLabel(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.conversionLabel;
    }

    static String[] getGameModeNames(GuiSelectWorld par0GuiSelectWorld) {
        return par0GuiSelectWorld.gameModeNames;
    }
    
    /**
     * Exposes the protected mc and fontRenderer fields to WorldListSlot.
     */
    public Minecraft GetMC()
    {
    	return this.mc;
    }
    
    public FontRenderer GetFontRenderer()
    {
    	return this.fontRenderer;
    }

    
}
