/*
 * Classifies a range of text with the platform TextClassifier and keeps the latest result, with
 * action icons, in a Compose state. classifyText skips empty text and collapsed ranges and runs
 * the work under appScope. classifyWithCache holds the mutex only to read and write the cache, not
 * while classifying, so two calls with the same input can both classify before either stores its
 * result.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext as AppScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.withContext

class TextClassificationCache(val appScope: AppScope, @JvmField val context: Context, @JvmField val settings: SettingsStore, val localePrefs: LocaleSettings?) {
    @JvmField var classifier: TextClassifier? = null

    val mutex = SuspendMutex()

    val cache: MutableState<Any?> = mutableStateOf(null)

    val lock = Any()

    suspend fun classifyText(data: CharSequence, range: Long) {
        if (data.length == 0 || Size.isCollapsed(range)) return
        val request = ClassifyTask(range, null, this, data)
        withContext(appScope, ScopedTask(this, request, null, 3.toByte()))
    }

    suspend fun classifyWithCache(data: CharSequence, range: Long, classifier: TextClassifier) {
        mutex.lock()
        try {
            val cached = cache.value as ClassificationResult?
            // the same text and range are already classified
            if (cached != null && Size.isEqual(range, cached.range) && data == cached.data) return
        } finally {
            mutex.unlock(null)
        }
        val result = buildResult(data, range, classifier.classifyText(TextClassification.Request.Builder(data, Size.start(range), Size.end(range)).setDefaultLocales(buildLocaleList()).build()))
        mutex.lock()
        try {
            cache.value = result
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Only the first action and actions that ask to show an icon get a drawable; the others map to
     * null, so the list stays aligned by index with classification.actions.
     */
    fun buildResult(data: CharSequence, range: Long, classification: TextClassification) = ClassificationResult(data,
            range,
            classification,
            classification.actions.mapIndexed { index, action -> (if (index == 0 || action.shouldShowIcon()) action else null)?.icon?.loadDrawable(context) })

    /**
     * Uses the configured locales when localePrefs is set, otherwise the first current Compose
     * locale.
     */
    fun buildLocaleList(): LocaleList {
        return localePrefs?.let {
            LocaleList(*it.map { it.locale }.toTypedArray())
        } ?: LocaleList(androidx.compose.ui.text.intl.LocaleList.current[0].platformLocale)
    }
}
