/*
 * Drives the world-selection screen end to end against a throwaway game folder and checks what
 * each click leads to. makeGame runs before every test and fills saves and Maps with folders whose
 * level.dat is key=value text. open builds a fresh Minecraft and shows GuiSelectWorld with a null
 * parent. Each test then calls click(x, y) and reads drawFrame(), whose entries are "x,y text"
 * strings. It also checks currentScreen, serverSaveName, the stat counts or the files on disk. The
 * fields game and mc are shared only within one test, so no test depends on another's order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job is clicked where the frame shows it: world row r at (50, 40 + 36r), map row r at (300, 40 + 36r). */
public class GuiSelectWorldTest {
    /**
     * A fresh root for every test, removed afterwards, so folders that one test deletes or copies
     * never reach the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File game;
    private Minecraft mc;

    private void save(String path, String level) throws IOException {
        // Semicolons become newlines, so "LevelName=Alpha;LastPlayed=2000" turns into two
        // key=value lines that WorldInfo loads as Properties.
        FileUtils.writeStringToFile(new File(this.game, path + "/level.dat"), level.replace(';', '\n'));
    }

    @Before
    public void makeGame() throws IOException {
        this.game = this.tmp.getRoot();
        // The LastPlayed values 3000, 2000 and 1000 sort the saves as beta, alpha, old, most
        // recent first, which puts them in rows 0, 1 and 2. The empty LevelName is expected to
        // show as "World 1".
        this.save("saves/beta", "LevelName=;LastPlayed=3000;hardcore=true;allowCommands=true");
        // GameType 1 is CREATIVE, by ordinal in GameType.getById, so this row reads "Creative".
        this.save("saves/alpha", "LevelName=Alpha;LastPlayed=2000;GameType=1");
        FileUtils.writeStringToFile(new File(this.game, "saves/alpha/region.txt"), "x");
        // 19132 is below WorldInfo.CURRENT_VERSION, 19133, so requiresConversion() is true and the
        // row reads "Needs conversion".
        this.save("saves/old", "LevelName=Old;LastPlayed=1000;version=19132");
        // The maps sort as Castle (500) before Alpha map (100). GameType 2 is ADVENTURE.
        this.save("Maps/castle", "LevelName=Castle;LastPlayed=500;GameType=2");
        this.save("Maps/alpha", "LevelName=Alpha map;LastPlayed=100");
    }

    private void open() {
        // A new Minecraft for every open, so each test starts with empty stats and no saved mouse
        // position.
        this.mc = new Minecraft(this.game);
        this.mc.displayGuiScreen(new GuiSelectWorld(null));
    }

    private boolean shows(String text) {
        for (String line : this.mc.drawFrame()) {
            // endsWith skips the "x,y " prefix, so text matches wherever it was drawn. Each call
            // draws a new frame.
            if (line.endsWith(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void opensWithBothListsSorted() {
        this.open();
        // The date is formatted the same way at run time, not hardcoded, so the expectation
        // follows the JVM's default locale.
        String date = new SimpleDateFormat().format(new Date(3000));
        // World rows sit at x 2 and map rows at x 215. The name of row r is at y 33 + 36r and its
        // second line is 11 below, so row 1's name is at 69.
        assertTrue(this.mc.drawFrame().containsAll(Arrays.asList("177,20 Select World", "2,33 World 1", "2,44 beta (" + date + ")",
            "2,54 \u00a74Hardcore\u00a7r, Cheats", "2,69 Alpha", "2,90 Creative", "2,105 Old", "2,126 Needs conversion ",
            "215,33 Castle", "215,54 Adventure", "215,69 Alpha map")));
    }

    @Test
    public void aMissingFolderShowsTheErrorScreen() throws IOException {
        for (String folder : new String[] {"saves", "Maps"}) {
            // makeGame is run again so that the folder deleted in the first pass exists for the
            // second. Each pass then removes only its own folder.
            this.makeGame();
            FileUtils.deleteDirectory(new File(this.game, folder));
            this.open();
            assertTrue(this.mc.currentScreen instanceof GuiErrorScreen);
            // The error screen must name the folder that is missing, checked through the message
            // text.
            assertTrue(this.shows("Unable to load words") && this.shows(folder));
        }
    }

    @Test
    public void selectingAWorldEnablesItsButtons() {
        this.open();
        // GuiButton draws a button as "[label] WxH", with " disabled" after it while the button is
        // disabled.
        String[] buttons = {"[Play Selected World] 110x20", "[Rename] 72x20", "[Delete] 72x20", "[Re-Create] 72x20"};
        for (String button : buttons) {
            assertTrue(this.shows(button + " disabled"));
        }
        // 76 = 40 + 36, so this click selects row 1, alpha.
        this.mc.click(50, 76);
        for (String button : buttons) {
            assertTrue(this.shows(button));
        }
        // The marker is drawn at the list's left and at the top of the selected row: 68 for row 1.
        assertTrue(this.mc.drawFrame().contains("0,68 * selected row"));
    }

    @Test
    public void playLaunchesTheSelectedWorld() {
        this.open();
        this.mc.click(50, 76);
        // The launch takes the folder name "alpha", not the level name "Alpha".
        this.mc.click(100, 195);
        assertNull(this.mc.currentScreen);
        assertEquals("alpha", this.mc.serverSaveName);
        this.mc.displayGuiScreen(new GuiSelectWorld(null));
        // Two clicks on the same row within 250 ms make GuiSlot report a double click, which
        // launches beta without the Play button.
        this.mc.click(50, 40);
        this.mc.click(50, 40);
        assertNull(this.mc.currentScreen);
        assertEquals("beta", this.mc.serverSaveName);
        // Both launches add one each to LOAD_WORLD, giving 2.
        assertEquals(Integer.valueOf(2), this.mc.statFileWriter.counts.get(Achievements.LOAD_WORLD));
    }

    @Test
    public void createOpensWithThisScreenAsParent() {
        this.open();
        GuiScreen selectScreen = this.mc.currentScreen;
        this.mc.click(200, 195);
        assertEquals(GuiCreateWorld.class, this.mc.currentScreen.getClass());
        // Cancel on GuiCreateWorld spans x 138 to 287 (427/2 - 75, width 150) and y 212 to 231
        // (240 - 28, height 20), so (213, 220) hits it.
        this.mc.click(213, 220);
        assertSame(selectScreen, this.mc.currentScreen);
    }

    @Test
    public void renameOpensForTheSelectedFolder() {
        this.open();
        this.mc.click(50, 76);
        this.mc.click(80, 220);
        // The rename heading ends with the folder name, alpha, not the level name.
        assertTrue(this.mc.currentScreen instanceof GuiRenameWorld && this.shows("Rename alpha"));
    }

    @Test
    public void deleteAsksThenDeletesOnYesOnly() {
        this.open();
        this.mc.click(50, 76);
        // GuiYesNo puts Yes at x 58 to 207 and No at x 218 to 367, both at y 136 to 155 (240/6 +
        // 96). So (250, 140) is No and (100, 140) is Yes.
        this.mc.click(150, 220);
        assertTrue(this.shows("'Alpha' will be gone for good."));
        this.mc.click(250, 140);
        // No returns to the list and leaves the folder on disk.
        assertTrue(this.mc.currentScreen instanceof GuiSelectWorld && new File(this.game, "saves/alpha").exists());
        this.mc.click(50, 76);
        this.mc.click(150, 220);
        this.mc.click(100, 140);
        assertTrue(this.mc.currentScreen instanceof GuiSelectWorld);
        assertFalse(new File(this.game, "saves/alpha").exists());
        // With alpha gone, Old moves up into row 1 at y 69.
        assertTrue(this.mc.drawFrame().contains("2,69 Old"));
    }

    @Test
    public void recreateOpensWithTheWorldsOwnInfo() {
        this.open();
        this.mc.click(50, 76);
        this.mc.click(240, 220);
        // Re-Create carries alpha's WorldInfo, whose level name and game type are shown.
        assertTrue(this.mc.currentScreen instanceof GuiCreateWorld && this.shows("Alpha (CREATIVE)"));
    }

    @Test
    public void cancelShowsTheParent() {
        this.open();
        this.mc.click(320, 220);
        // The parent given in open is null, so Cancel leaves no screen open.
        assertNull(this.mc.currentScreen);
    }

    @Test
    public void selectingAMapEnablesMakeFromMap() {
        this.open();
        assertTrue(this.shows("[Make From Map] 90x20 disabled"));
        // (300, 40) selects map row 0, Castle.
        this.mc.click(300, 40);
        assertTrue(this.shows("[Make From Map] 90x20"));
    }

    @Test
    public void doubleClickOnAMapCopiesItIntoTheSaves() {
        this.open();
        this.mc.click(300, 40);
        this.mc.click(300, 40);
        assertTrue(new File(this.game, "saves/castle/level.dat").exists());
        // The copy keeps LastPlayed 500, the oldest, so it lands in row 3 at 33 + 3 × 36 = 141.
        assertTrue(this.mc.drawFrame().contains("2,141 Castle"));
    }

    @Test
    public void theButtonsOfBeforeACopyAreGone() {
        this.open();
        this.mc.click(300, 40);
        this.mc.click(300, 195);
        // The first click on Make From Map copies Castle into the saves.
        assertTrue(new File(this.game, "saves/castle").isDirectory());
        this.mc.click(300, 195);
        // A second click at the same point adds no fifth save: beta, alpha, old and castle remain.
        assertEquals(4, new File(this.game, "saves").list().length);
        Set<Integer> ids = new HashSet<Integer>();
        for (GuiButton button : this.mc.currentScreen.buttonList) {
            ids.add(button.id);
        }
        // Duplicate ids would show that the buttons from before the copy were kept alongside the
        // rebuilt ones.
        assertEquals(ids.size(), this.mc.currentScreen.buttonList.size());
    }

    @Test
    public void makeFromWorldCopiesTheSelectedWorldIntoTheMaps() {
        this.open();
        this.mc.click(300, 40);
        assertTrue(this.shows("[Make From World] 90x20 disabled"));
        // (50, 112) selects row 2, Old, and (300, 10) presses Make From World.
        this.mc.click(50, 112);
        this.mc.click(300, 10);
        assertTrue(new File(this.game, "Maps/old/level.dat").exists());
        // Old has LastPlayed 1000, which beats Castle's 500, so it heads the map list at 215,33.
        assertTrue(this.shows("[Make From World] 90x20 disabled") && this.mc.drawFrame().contains("215,33 Old"));
    }
}
