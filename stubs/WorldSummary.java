// A stand-in for the game, written from its callers; not the game.
public class WorldSummary implements Comparable<WorldSummary> {
    private final String fileName;
    private final WorldInfo info;

    public WorldSummary(String par1Str, WorldInfo par2WorldInfo) {
        this.fileName = par1Str;
        this.info = par2WorldInfo;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getDisplayName() {
        return this.info.levelName;
    }

    public long getLastPlayed() {
        return this.info.lastPlayed;
    }

    public boolean requiresConversion() {
        return this.info.version < WorldInfo.CURRENT_VERSION;
    }

    public GameType getGameType() {
        return this.info.gameType;
    }

    public boolean isHardcore() {
        return this.info.hardcore;
    }

    public boolean hasCheats() {
        return this.info.allowCommands;
    }

    /** Most recently played first, then by file name. */
    @Override
    public int compareTo(WorldSummary par1) {
        int byTime = Long.compare(par1.getLastPlayed(), this.getLastPlayed());
        return byTime != 0 ? byTime : this.fileName.compareTo(par1.fileName);
    }
}
