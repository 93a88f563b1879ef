// Stand-in for Play Billing's client type as BuyClickListener sees it; every BillingClient is one.
package h.b.a.a;

public interface c {
}
