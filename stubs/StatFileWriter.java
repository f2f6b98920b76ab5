// A stand-in for the game, written from its callers; not the game.
import java.util.EnumMap;
import java.util.Map;

public class StatFileWriter {
    public final Map<Achievements, Integer> counts = new EnumMap<Achievements, Integer>(Achievements.class);

    public void addStat(Achievements par1, int par2) {
        Integer count = this.counts.get(par1);
        this.counts.put(par1, (count == null ? 0 : count) + par2);
    }
}
