/*
 * Callback that ignores its result, for app open loads nobody awaits.
 */
package app.ads2

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
    }
}
