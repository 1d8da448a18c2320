package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

/** A classified selection: its text, packed range, the classification and each action's icon (null where none is shown). */
class ClassificationResult(val data: CharSequence, val range: Long, val classification: TextClassification, val icons: List<Drawable?>)
