package h.b.b.a;

/**
 * String-building helpers that the compiler made for the app's string concatenations.
 */
public final class a {

    public static StringBuilder q(String start) {
        return new StringBuilder(start);
    }

    public static String j(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String l(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
