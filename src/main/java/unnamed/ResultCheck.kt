/*
 * Gathers static entry points: three aliases of ResultChecks.throwOnFailure, and click modifiers
 * that rebuild default arguments from a bit mask. A set mask bit means the argument was left out,
 * so the passed value is replaced by the default. For example, clickable with mask 3 gets enabled
 * true and a null label whatever was passed, while mask 1 keeps the passed label. onTap reads bits
 * 4 and 8 instead, so mask 12 does the same there, and its interaction source and indication
 * always pass through.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * kotlin.ResultKt.throwOnFailure under other names, and Modifier.clickable/combinedClickable with their
 * `$default` masks (R8 merged them into one class).
 */
object ResultCheck {
    /**
     * All three names behave identically: a value passes through silently, while a failure box
     * rethrows its exception.
     */
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    @JvmStatic fun throwIfFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    @JvmStatic fun check(result: Any?) = ResultChecks.throwOnFailure(result)

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 leaves enabled at true, bit 1 the label at null. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** combinedClickable(onLongClick, onClick); the mask leaves everything else, the label too, at its default. */
    @JvmStatic fun clickable(modifier: Modifier, onLongClickLabel: String?, onLongClick: (() -> Unit)?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); bit 2 leaves enabled at true, bit 3 the label at null. */
    @JvmStatic fun onTap(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
