// A stand-in for the game, written from its callers; not the game.
import java.util.List;

public interface SaveFormat {
    List<WorldSummary> getSaveList() throws SaveConversionException;

    void flushCache();

    void deleteWorld(String par1Str);

    boolean isConvertible(String par1Str);

    ISaveHandler getSaveHandler(String par1Str, boolean par2);
}
