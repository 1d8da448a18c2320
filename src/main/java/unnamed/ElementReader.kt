/*
 * Reads one element from a token stream as a suspendable three-argument function. It looks at the
 * next token: codes 1 and 0 read a value with the flag true or false, 8 reads an array, and 6
 * reads an object through a call that may suspend with the given recursive scope; any other code
 * fails. The `resumed` flag separates the first run from the resumption that delivers the object.
 */
package unnamed

/**
 * Arity 3 is passed to the suspend block base so that `invoke(scope, _, continuation)` can start
 * it.
 */
class ElementReader(@JvmField val reader: TreeReader, o: CoroutineCallback?) : SuspendBlock(3, o), ThreeArgFunction {
    @JvmField
    var resumed = false

    @JvmField
    var scope: RecursiveScope? = null

    /**
     * Creates a fresh instance for each call, so its `resumed` flag and scope are never shared
     * between reads.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val c50 = o as RecursiveScope
        val o20 = o2 as CoroutineCallback
        val next = ElementReader(reader, o20)
        next.scope = c50
        return next.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val g = reader
        val g2 = g.lexer as TokenLexer
        val c50 = scope
        val b = resumed
        // On resumption, `result` already holds the outcome of `readObject`, so only a failure
        // needs to be rethrown.
        if (b) {
            if (!b) {
                SharedHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val jm = g2.peekToken()
            if (jm.toInt() == 1) {
                return g.readValue(true)
            }
            if (jm.toInt() == 0) {
                return g.readValue(false)
            }
            // Reached only for codes other than 0, 1 and 6; code 8 goes to the array reader, and
            // the rest are reported as an unexpected token.
            if (jm.toInt() != 6) {
                if (jm.toInt() != 8) {
                    TokenLexer.fail(g2, "Can't begin reading element, unexpected token", 0, null, 6)
                    throw NullPointerException()
                }
                return g.readArray()
            }
            // The scope is cleared and `resumed` set before the suspending call, so a later resume
            // takes the resumption branch.
            scope = null
            resumed = true
            result = g.readObject(c50, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // In both paths the value is the one `readObject` produced, which is cast to a JsonNode.
        return result as JsonNode
    }
}
