package h.b.b.a;

/**
 * The string-building helper that the compiler made for the billing flow's log message.
 */
public final class a {

    public static String l(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
