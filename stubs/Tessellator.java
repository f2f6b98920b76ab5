// A stand-in for the game, written from its callers; not the game.
// It keeps the vertices of one shape until draw(), which renders nothing.
import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    public static final Tessellator instance = new Tessellator();
    private final List<double[]> vertices = new ArrayList<double[]>();

    public void startDrawingQuads() {
        this.vertices.clear();
    }

    public void setColorRGBA_I(int par1, int par2) {
    }

    public void addVertexWithUV(double par1, double par3, double par5, double par7, double par9) {
        this.vertices.add(new double[] {par1, par3, par5, par7, par9});
    }

    public int draw() {
        int count = this.vertices.size();
        this.vertices.clear();
        return count;
    }
}
