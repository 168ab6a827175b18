package g.main;

/**
 * Called by GameSdkConfig once a non-empty unique id is stored. Nothing in this SDK says what it
 * does beyond that, and no caller reads anything from it, so it does nothing.
 */
public class aze {

    public static void IT() {
    }
}
