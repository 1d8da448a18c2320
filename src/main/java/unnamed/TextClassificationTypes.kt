/*
 * ScopedTask's block makes sure the cache holds a classification session, then hands it and the
 * block's own continuation to a ClassifyTask, which starts classifyWithCache on that continuation.
 * Both steps use the uninterceptedOrReturn forms, so a classification that finishes without
 * suspending returns its value straight back with no extra dispatch. One that suspends resumes the
 * block when classifyWithCache completes. The session is created once and kept in cache.classifier
 * for every later request.
 */
package unnamed

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// TextClassificationCache's names: the widget kind its session is made for, the preferred
// locales, and the two blocks a classification runs as.

typealias SettingsStore = WidgetType

typealias LocaleSettings = androidx.compose.ui.text.intl.LocaleList

/** The platform locale of a Compose locale. */
val androidx.compose.ui.text.intl.Locale.locale: java.util.Locale
    get() = platformLocale

/** Classifies one text and range with the session it is given, through the cache. */
class ClassifyTask(
    private val range: Long,
    completion: Continuation<Any?>?,
    private val cache: TextClassificationCache,
    private val data: CharSequence,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(classifier: Any?, completion: Any?): Any? {
        // The cast throws ClassCastException if anything but a TextClassifier is passed.
        val block: suspend () -> Any? = { cache.classifyWithCache(data, range, classifier as TextClassifier) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/**
 * Runs a request with the cache's classification session, creating the session on first use
 * (for an edit text or a text view, as the cache's widget kind says).
 */
@Suppress("UNUSED_PARAMETER")
fun ScopedTask(cache: TextClassificationCache, request: ClassifyTask, completion: Continuation<Any?>?, kind: Byte): suspend CoroutineScope.() -> Any? = {
    val classifier = cache.classifier ?: run {
        // Any widget kind other than EditText gets a text view session.
        val widgetType = if (cache.settings == WidgetType.EditText) "edittext" else "textview"
        // !! throws if the system returns no TextClassificationManager.
        val manager = cache.context.getSystemService(TextClassificationManager::class.java)!!
        manager.createTextClassificationSession(TextClassificationContext.Builder(cache.context.packageName, widgetType).build())
            .also { cache.classifier = it }
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { request.invoke(classifier, it) }
}
