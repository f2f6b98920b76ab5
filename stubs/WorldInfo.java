// A stand-in for the game, written from its callers; not the game.
// The stand-in's level.dat is plain key=value text: LevelName, LastPlayed, GameType, hardcore,
// allowCommands and version.
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class WorldInfo {
    /** A save of an older version needs conversion. */
    public static final int CURRENT_VERSION = 19133;
    public final String levelName;
    public final long lastPlayed;
    public final GameType gameType;
    public final boolean hardcore;
    public final boolean allowCommands;
    public final int version;

    public WorldInfo(File par1File) throws IOException {
        Properties level = new Properties();
        try (Reader in = new FileReader(par1File)) {
            level.load(in);
        }
        this.levelName = level.getProperty("LevelName", "");
        this.lastPlayed = Long.parseLong(level.getProperty("LastPlayed", "0"));
        this.gameType = GameType.getById(Integer.parseInt(level.getProperty("GameType", "0")));
        this.hardcore = Boolean.parseBoolean(level.getProperty("hardcore"));
        this.allowCommands = Boolean.parseBoolean(level.getProperty("allowCommands"));
        this.version = Integer.parseInt(level.getProperty("version", String.valueOf(CURRENT_VERSION)));
    }
}
