// A stand-in for the game, written from its callers; not the game.
public class SaveConversionException extends Exception {
    public SaveConversionException(String par1Str) {
        super(par1Str);
    }
}
