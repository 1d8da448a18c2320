/*
 * Suspend lambda that saves a key and reports the outcome, in one of two modes chosen by the
 * constructor used. Mode 0 calls MapViewModel.saveKey with the current key settings and key list,
 * then hides the key list, clears the result state and shows the returned text in a long Toast.
 * Mode 1 calls KeyEditor.submitKey with the trimmed name and entered text, writes the returned
 * string into the target state and sets the busy state to false. create copies the lambda with its
 * mode and states for each new continuation, and invoke runs that copy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.widget.Toast
import androidx.compose.runtime.MutableState

class KeySaveTask : SuspendLambdaBase, Transformer, SuspendFn2 {
    /**
     * Picks which branch create and invokeSuspend take. The untyped fields hold different types in
     * each mode, so every cast must match the constructor that set them.
     */
    private val mode: Byte
    private val viewModel: Any
    private val keyData: Any?
    private val keyInfo: Any
    private val contextOrBusy: Any
    private lateinit var keyState: MutableState<Any?>
    private val nameState: MutableState<Any?>
    private val radioState: MutableState<Any?>
    private val keyListState: MutableState<Any?>
    private val resultState: MutableState<Any?>
    private var started = false

    constructor(
        viewModel: MapViewModel,
        keyData: KeyRequest,
        keyInfo: KeyData,
        context: Context,
        keyState: MutableState<Any?>,
        nameState: MutableState<Any?>,
        radioState: MutableState<Any?>,
        keyListState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        o: Continuation<Any?>?
    ) : super(2, o) {
        mode = 0
        this.viewModel = viewModel
        this.keyData = keyData
        this.keyInfo = keyInfo
        this.contextOrBusy = context
        this.keyState = keyState
        this.nameState = nameState
        this.radioState = radioState
        this.keyListState = keyListState
        this.resultState = resultState
    }

    /**
     * Mode 1 stores target in keyInfo and busyState in contextOrBusy; keyState is assigned only once the
     * task starts.
     */
    constructor(
        editor: KeyEditor,
        keyData: Any?,
        nameState: MutableState<Any?>,
        radioState: MutableState<Any?>,
        keyListState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        target: MutableState<Any?>,
        busyState: MutableState<Any?>,
        o: Continuation<Any?>?
    ) : super(2, o) {
        mode = 1
        this.viewModel = editor
        this.keyData = keyData
        this.nameState = nameState
        this.radioState = radioState
        this.keyListState = keyListState
        this.resultState = resultState
        this.keyInfo = target
        this.contextOrBusy = busyState
    }

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (mode.toInt()) {
            0 -> return KeySaveTask(viewModel as MapViewModel, keyData as KeyRequest, keyInfo as KeyData, contextOrBusy as Context, keyState, nameState, radioState, keyListState, resultState, continuation)
            else -> return KeySaveTask(viewModel as KeyEditor, keyData, nameState, radioState, keyListState, resultState, keyInfo as MutableState<Any?>, contextOrBusy as MutableState<Any?>, continuation)
        }
    }
    // Transformer callers reach this lambda through transform; it runs as invoke does.
    override suspend fun transform(input: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(input, it) }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as KeySaveTask).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = outcome.value // the raw result object, as the JVM passes it
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val info = keyInfo as KeyData
                val name = info.name
                val result: Any?
                if (started) {
                    if (!started) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    // On resume, value is the save call's result; a failed Result is rethrown here
                    // before it is used as the saved text.
                    ResultUtils.throwOnFailure(value)
                    result = value
                }
                else {
                    ResultUtils.throwOnFailure(value)
                    val model = viewModel as MapViewModel
                    val requestId = (keyData as KeyRequest).id
                    val nodeNum = info.nodeNum
                    // The states are read once, before the call, so changes made to them while
                    // saveKey runs do not affect this save.
                    val settings = keyState.value as KeySettings
                    val keys = nameState.value as List<*>
                    val action = MapStyleAction(radioState, 18)
                    // started is set before the call: if saveKey suspends, the resumed
                    // invokeSuspend takes the other branch and uses the delivered value instead of
                    // saving again.
                    started = true
                    result = model.saveKey(requestId, nodeNum, name, settings, keys, action, this)
                    if (result === suspended) return suspended
                }
                val saved = result as String
                // The prefix check is case-sensitive. For a key with hasRadio set, name "Base" and
                // result "Saved", the message joins "Base", "'s radio is on the new key. " and
                // "Saved". A result such as "Failed", or a key without a radio, is shown
                // unchanged.
                val message = if (info.hasRadio && StringPrefix.startsWith(saved, "Saved", false))
                    JoinKt.concat(name, "'s radio is on the new key. ", saved) else saved
                keyListState.value = false
                resultState.value = null
                Toast.makeText(contextOrBusy as Context, message, Toast.LENGTH_LONG).show()
                return Unit
            }
            else -> {
                var target = keyInfo as MutableState<Any?>
                val result: Any?
                if (started) {
                    if (!started) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    // On resume the target is taken from keyState, where the first entry stored it
                    // before calling submitKey.
                    target = keyState
                    ResultUtils.throwOnFailure(value)
                    result = value
                }
                else {
                    ResultUtils.throwOnFailure(value)
                    val editor = viewModel as KeyEditor
                    val requestId = (keyData as KeyRequest).id
                    // The name is trimmed, so surrounding spaces never reach submitKey; the
                    // entered text is passed as it stands.
                    val trimmedName = (nameState.value as String).trim()
                    val text = radioState.value as String
                    val settings = keyListState.value as KeySettings
                    val keys = resultState.value as List<*>
                    val updater = StateUpdater(target, 3)
                    keyState = target
                    started = true
                    result = editor.submitKey(requestId, trimmedName, text, settings, keys, updater, this)
                    if (result === suspended) return suspended
                }
                target.value = result as String
                (contextOrBusy as MutableState<Any?>).value = false
                return Unit
            }
        }
    }
}
