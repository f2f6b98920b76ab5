// A stand-in for the game, written from its callers; not the game.
public class StringUtils {
    public static boolean isNullOrEmpty(String par0Str) {
        return par0Str == null || par0Str.isEmpty();
    }
}
