/*
 * Same do-nothing callback, passed when a dismissed app open ad triggers a reload.
 */
package app.ads2

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
    }
}
