// A stand-in for the game, written from its callers; not the game.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
