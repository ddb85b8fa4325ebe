/*
 * Every public builder returns a new LinkedHashMap, so a caller may change its map without
 * touching another caller's. Builders of the same arity give the same shape, and their letter
 * suffixes change nothing in the output. Positional builders go through of(), the user id builders
 * go through userParams(), and buildOptions fills its own two fixed keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the maps that QdRequestClient hands to its services: the request options, sent as
 * headers, and the form parameters, one entry per value under the keys p1, p2 ... in the order
 * given (the user id calls use user_id).
 */
public final class ParamsBuilder {

    /**
     * The private constructor keeps the class from being instantiated outside it.
     */
    private ParamsBuilder() {
    }

    /** The two option flags, each as "1" or "0". */
    public static Map<String, String> buildOptions(boolean first, boolean second) {
        // Insertion order is kept, so the first flag's entry comes first when the map is iterated.
        Map<String, String> options = new LinkedHashMap<>();
        // Example: buildOptions(true, false) gives X-Option-1=1 and X-Option-2=0.
        options.put("X-Option-1", first ? "1" : "0");
        options.put("X-Option-2", second ? "1" : "0");
        return options;
    }

    /**
     * Both empty builders return a fresh empty map, because of() with no values never enters its
     * loop.
     */
    public static Map<String, String> buildEmpty() {
        return of();
    }

    public static Map<String, String> buildEmptyB() {
        return of();
    }

    /**
     * buildSingle through buildSingleE each give one entry; for example, buildSingle("42") gives
     * {p1=42}.
     */
    public static Map<String, String> buildSingle(String a) {
        return of(a);
    }

    public static Map<String, String> buildSingleB(String a) {
        return of(a);
    }

    public static Map<String, String> buildSingleC(String a) {
        return of(a);
    }

    public static Map<String, String> buildSingleD(String a) {
        return of(a);
    }

    public static Map<String, String> buildSingleE(String a) {
        return of(a);
    }

    /**
     * Each pair builder, buildPair through buildPairL, gives two entries; for example,
     * buildPair("7", "3") gives {p1=7, p2=3}. Equal values are both kept, since their keys differ.
     */
    public static Map<String, String> buildPair(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairB(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairC(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairD(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairE(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairF(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairG(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairH(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairI(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairJ(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairK(String a, String b) {
        return of(a, b);
    }

    public static Map<String, String> buildPairL(String a, String b) {
        return of(a, b);
    }

    /**
     * Triple builders fill p1 to p3 in argument order; a null argument is stored as a null value
     * under its key.
     */
    public static Map<String, String> buildTriple(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleB(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleC(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleD(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleE(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleF(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleG(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleH(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleI(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleJ(String a, String b, String c) {
        return of(a, b, c);
    }

    public static Map<String, String> buildTripleK(String a, String b, String c) {
        return of(a, b, c);
    }

    /**
     * Five values go to p1 through p5, and buildSix and buildSixB fill p1 through p6 the same way.
     */
    public static Map<String, String> buildFive(String a, String b, String c, String d, String e) {
        return of(a, b, c, d, e);
    }

    public static Map<String, String> buildSix(String a, String b, String c, String d, String e, String f) {
        return of(a, b, c, d, e, f);
    }

    public static Map<String, String> buildSixB(String a, String b, String c, String d, String e, String f) {
        return of(a, b, c, d, e, f);
    }

    /**
     * buildEight fills p1 to p8 and buildNine fills p1 to p9, kept in argument order.
     */
    public static Map<String, String> buildEight(String a, String b, String c, String d, String e, String f, String g, String h) {
        return of(a, b, c, d, e, f, g, h);
    }

    public static Map<String, String> buildNine(String a, String b, String c, String d, String e, String f, String g, String h, String i) {
        return of(a, b, c, d, e, f, g, h, i);
    }

    /**
     * buildSingleF and buildSingleG use the key user_id instead of p1; for example, they give
     * {user_id=42}.
     */
    public static Map<String, String> buildSingleF(String userId) {
        return userParams(userId);
    }

    public static Map<String, String> buildSingleG(String userId) {
        return userParams(userId);
    }

    /**
     * The int is turned into its decimal text, so buildWithInt("42", 3) gives {p1=42, p2=3}.
     */
    public static Map<String, String> buildWithInt(String a, int b) {
        return of(a, String.valueOf(b));
    }

    /**
     * Gives a single user_id entry, even when userId is null.
     */
    private static Map<String, String> userParams(String userId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user_id", userId);
        return params;
    }

    /**
     * The varargs array sets the entry count, so an empty call gives an empty map.
     */
    private static Map<String, String> of(String... values) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            // Keys count from 1, so the value at index i goes under p(i + 1); the third value
            // lands under p3.
            params.put("p" + (i + 1), values[i]);
        }
        return params;
    }
}
