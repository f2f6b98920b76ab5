// A stand-in for the game, written from its callers; not the game.
// It is also the start: main(GAME_FOLDER) opens the world-selection screen in a hidden window and
// takes typed "click X Y" and "dclick X Y" lines, printing each frame as text.
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {
    public final File mcDataDir;
    public final FontRenderer fontRenderer = new FontRenderer();
    public final StatFileWriter statFileWriter = new StatFileWriter();
    private final TextureManager textureManager = new TextureManager();
    private final SaveFormat saveLoader;
    public GuiScreen currentScreen;
    /** The left mouse button, held while the frame of a click is drawn; GuiSlot reads it. */
    public boolean mouseDown;
    private int mouseX;
    private int mouseY;
    /** The save that the integrated server, not rebuilt here, was last asked to start. */
    public String serverSaveName;

    public Minecraft(File par1File) {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start: is there a display?");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(854, 480, "World selection", 0L, 0L);
        if (window == 0L) {
            throw new IllegalStateException("No window could be made");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        this.mcDataDir = par1File;
        this.saveLoader = new SaveConverter(new File(par1File, "saves"));
    }

    public SaveFormat getSaveLoader() {
        return this.saveLoader;
    }

    public TextureManager getTextureManager() {
        return this.textureManager;
    }

    /** GUI scale 2: screens are 427x240. */
    public void displayGuiScreen(GuiScreen par1GuiScreen) {
        // A null screen only clears currentScreen in this stub. The game also closes the previous
        // screen, and it shows its main menu instead of nothing when no world is loaded.
        this.currentScreen = par1GuiScreen;
        if (par1GuiScreen != null) {
            par1GuiScreen.setWorldAndResolution(this, 427, 240);
        }
    }

    public void launchIntegratedServer(String par1Str, String par2Str, WorldInfo par3WorldInfo) {
        this.serverSaveName = par1Str;
        System.out.println("Integrated server (not part of this stand-in) asked to start save '" + par1Str + "', world '" + par2Str + "'");
    }

    public void click(int par1, int par2) {
        this.mouseX = par1;
        this.mouseY = par2;
        if (this.currentScreen != null) {
            this.currentScreen.mouseClicked(par1, par2, 0);
        }
        this.mouseDown = true;
        this.drawFrame();
        this.mouseDown = false;
    }

    /** Draws the current screen and gives the text lines of the frame, none when no screen is open. */
    public List<String> drawFrame() {
        this.fontRenderer.lines.clear();
        if (this.currentScreen != null) {
            this.currentScreen.drawScreen(this.mouseX, this.mouseY, 0.0F);
        }
        return new ArrayList<String>(this.fontRenderer.lines);
    }

    private void printFrame() {
        List<String> lines = this.drawFrame();
        System.out.println(this.currentScreen == null ? "No screen is open; stats: " + this.statFileWriter.counts : "== " + this.currentScreen.getClass().getName() + " ==");
        for (String line : lines) {
            System.out.println(line);
        }
    }

    public static void main(String[] par0ArrayOfStr) throws IOException {
        Minecraft mc = new Minecraft(new File(par0ArrayOfStr[0]));
        mc.displayGuiScreen(new GuiSelectWorld(null));
        mc.printFrame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (!line.trim().matches("d?click\\s+\\d+\\s+\\d+")) {
                System.out.println("Type: click X Y, or dclick X Y");
                continue;
            }
            for (int i = words[0].equals("dclick") ? 2 : 1; i > 0; --i) {
                mc.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            }
            mc.printFrame();
        }
    }
}
