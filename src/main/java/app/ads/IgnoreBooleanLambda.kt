package app.ads

/**
 * Shared do-nothing callback that accepts a Boolean result and discards it.
 */
object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
