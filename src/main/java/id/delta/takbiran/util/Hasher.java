package id.delta.takbiran.util;

/**
 * Not a working decoder: decode hands its argument back unchanged.
 */
public class Hasher {
    public static String decode(String encoded) {
        return encoded;
    }
}
