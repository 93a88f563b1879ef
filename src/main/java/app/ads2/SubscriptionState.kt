/*
 * Subscription status held in BillingManager.state; NONE is the default and the failure value.
 */
package app.ads2

enum class SubscriptionState {
    ACTIVE, NONE
}
