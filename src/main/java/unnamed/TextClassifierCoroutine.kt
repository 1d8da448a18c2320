/*
 * Kind 0 classifies the text through the selection helper, using delay and the classifier. Any
 * other kind turns delay into a velocity and springs a float from 0 with ScrollStep.
 */
package unnamed

import android.view.textclassifier.TextClassifier

suspend fun TextClassifierCoroutine(
    kind: Byte,
    classifier: TextClassifier?,
    session: ScrollSession?,
    delay: Long,
    source: Any,
    input: Any
): Any? {
    if (kind.toInt() == 0) {
        val cache = source as TextSelectionHelper
        val sequence = input as CharSequence
        cache.classify(sequence, delay, classifier)
        return Unit
    } else {
        val controller = source as ScrollController
        val velocity = controller.velocityToFloat(delay)
        val holder = input as FloatHolder
        val step = ScrollStep(holder, controller, session, 19.toByte())
        // The value starts and targets 0.0, so only the initial velocity moves it.
        AnimationRunner.animateFloat(0.0f, velocity, 0.0f, Springs.defaultSpring(0.0f, 0.0f, null, 7), step)
        return Unit
    }
}
