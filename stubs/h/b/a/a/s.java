// Stand-in for Play Billing's fixed results that BuyClickListener reports.
package h.b.a.a;

public final class s {
    public static final g_2 g = new g_2(-2, "Extra params are not supported."),
            h = new g_2(-2, "Offer id tokens are not supported."),
            l = new g_2(0, ""),
            m = new g_2(-1, "Service disconnected."),
            n = new g_2(-3, "Timeout communicating with service."),
            o = new g_2(-2, "Subscriptions are not supported."),
            p = new g_2(-2, "Multi-item purchases are not supported.");
}
