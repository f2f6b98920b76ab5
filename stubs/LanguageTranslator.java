// A stand-in for the game, written from its callers; not the game.
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LanguageTranslator {
    private static final Properties strings = new Properties();

    static {
        try (InputStream in = LanguageTranslator.class.getResourceAsStream("/lang/en_US.lang")) {
            strings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String translate(String par0Str) {
        return strings.getProperty(par0Str, par0Str);
    }
}
