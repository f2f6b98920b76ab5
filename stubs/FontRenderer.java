// A stand-in for the game, written from its callers; not the game.
// It draws no pixels: each string becomes an "x,y text" line of the frame.
import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> lines = new ArrayList<String>();

    public void drawStringWithShadow(String par1Str, int par2, int par3, int par4) {
        this.lines.add(par2 + "," + par3 + " " + par1Str);
    }
}
