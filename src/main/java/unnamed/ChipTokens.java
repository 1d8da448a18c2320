/*
 * Holds fixed design values for a chip: a corner shape key, color roles, state opacities, an icon
 * size, an outline width and label typography. It also holds a composable preview that resolves
 * the preview shape and colors through the composer, and a blocking coroutine runner. The runner
 * starts a coroutine bound to the calling thread and pumps an event loop, parking between events
 * until the coroutine completes. It then returns the coroutine's value or rethrows its failure.
 * The preview follows the restart-group protocol: it derives dirty bits from the caller's flags,
 * may skip its body, and registers a scope so it can run again.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.Incomplete;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ChipTokens {
    /**
     * Mutable static slot; nothing in this class assigns or reads it.
     */
    public static ImageVector cachedImage;
    public static final ShapeKeyTokens smallCornerShape = ShapeKeyTokens.CornerSmall;
    public static final ColorToken onSurfaceColor = ColorToken.OnSurface;
    public static final float disabledOpacity;
    public static final float iconSize;
    public static final ColorToken disabledLabelColor;
    public static final float hoverOpacity;
    public static final ColorToken containerColor;
    public static final float pressedOpacity;
    public static final ColorToken secondaryContainerColor;
    public static final float focusOpacity;
    public static final ColorToken outlineVariantColor;
    public static final float outlineWidth;
    public static final TypographyKeyTokens labelTypography;
    public static final ColorToken onSecondaryContainerColor;
    public static final ColorToken onSurfaceVariantColor;
    public static final ColorToken hoverStateColor;
    public static final float disabledContainerOpacity;
    public static final ColorToken selectedLabelColor;
    public static final ColorToken primaryColor;
    public static final ColorToken disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorToken selectedIconColor;
    public static final ColorToken iconColor;

    static {
        // Several tokens alias earlier ones. disabledLabelColor, containerColor, hoverStateColor
        // and disabledIconColor all end up as OnSurface, selectedLabelColor and selectedIconColor
        // as OnSecondaryContainer, and iconColor as OnSurfaceVariant. Each alias reads a blank
        // final assigned earlier in this block, so the assignments must keep this order or the
        // class stops compiling.
        disabledOpacity = 0.38F;
        iconSize = 8.0F;
        disabledLabelColor = onSurfaceColor;
        hoverOpacity = 0.12F;
        containerColor = disabledLabelColor;
        pressedOpacity = 0.12F;
        secondaryContainerColor = ColorToken.SecondaryContainer;
        focusOpacity = 1.0F;
        outlineVariantColor = ColorToken.OutlineVariant;
        outlineWidth = 1.0F;
        labelTypography = TypographyKeyTokens.LabelLarge;
        onSecondaryContainerColor = ColorToken.OnSecondaryContainer;
        onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
        hoverStateColor = containerColor;
        disabledContainerOpacity = 0.38F;
        selectedLabelColor = onSecondaryContainerColor;
        primaryColor = ColorToken.Primary;
        disabledIconColor = hoverStateColor;
        disabledIconOpacity = 0.38F;
        selectedIconColor = selectedLabelColor;
        iconColor = onSurfaceVariantColor;
    }

    /**
     * Compose-style entry point: changed carries the caller's per-slot flags in three-bit groups
     * above bit 0. Bit 0 forces execution.
     */
    public static final void ChipPreview(int changed, Composer composer) {
        composer.startRestartGroup(274621471);
        int dirty;
        // When the first slot's bits are zero the caller gave no information, so
        // composer.changed(null) decides: 4 if it reports a change, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(null) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x1b0 fills the second and third slots with a fixed pattern. When the fourth slot is
        // unset, 0x5b0 also adds 0x400 for it. Note that dirty2 is rebuilt from dirty, not OR-ed.
        int dirty2 = dirty | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirty2 = dirty | 0x5b0;
        }
        // Each remaining slot that the caller left at zero gets its low marker bit set, so every
        // slot ends up with a definite value before the skip test.
        if ((changed & 0x6000) == 0) {
            dirty2 |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty2 |= 0x2000000;
        }
        // The mask keeps bit 0 and the low bit of every slot. The comparison value 0x2492492 has
        // every slot's low bit set and bit 0 clear, so the body is skipped only when all slots
        // carry that marker, nothing forces execution, and the composer allows skipping.
        if (composer.shouldExecute((0x2492493 & dirty2) != 38347922, dirty2 & 1)) {
            composer.startDefaults();
            // Bit 0 of changed together with still-valid defaults means the defaults group was
            // already computed, so it is skipped instead of re-resolved.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Resolves the preview shape and each preview color through the composer; the
                // border color is resolved twice and every result is discarded.
                ShapeResolver.resolve(PreviewColors.shape, composer);
                IconButtonShapes.getDisabledContainerColor(PreviewColors.containerColor, composer);
                IconButtonShapes.getDisabledContainerColor(PreviewColors.contentColor, composer);
                ColorToken borderColor = PreviewColors.borderColor;
                IconButtonShapes.getDisabledContainerColor(borderColor, composer);
                IconButtonShapes.getDisabledContainerColor(borderColor, composer);
                IconButtonShapes.getDisabledContainerColor(PreviewColors.iconColor, composer);
            }
            composer.endDefaults();
            throw null;
        }
        composer.skipToGroupEnd();
        // endRestartGroup returns a scope only when this call may need to run again; the
        // IconPainter built from the same changed value is what the runtime invokes to re-run it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconPainter(changed, (byte) 3));
        }
    }

    /**
     * Runs block on the calling thread and returns its result. The thread stays blocked until the
     * coroutine leaves the Incomplete state.
     */
    public static final Object runBlocking(CoroutineContext context, Function22 block) {
        try {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(interceptorKey);
            CoroutineContext emptyContext = EmptyContext.INSTANCE;
            EventLoop eventLoop;
            CoroutineContext newContext;
            // Without an interceptor, the thread's event loop is fetched or created and added to
            // the context. With one, only an event loop already current on this thread is reused,
            // possibly none. In both cases the default dispatcher is added only if the combined
            // context still has no interceptor.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                newContext = ContextUtils.combine(emptyContext, context.plus(eventLoop), true);
                CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
                if (newContext != dispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            } else {
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
                newContext = ContextUtils.combine(emptyContext, context, true);
                CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
                if (newContext != dispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            }
            // The coroutine records the current thread so completion can unpark it from parkNanos
            // below.
            BlockingCoroutine coroutine = new BlockingCoroutine(newContext, Thread.currentThread(), eventLoop);
            coroutine.start(StartMode.DEFAULT, coroutine, block);
            EventLoop loop = coroutine.eventLoop;
            if (loop != null) {
                // Raising the use count keeps the loop active while this call pumps it. The
                // finally block lowers it again, even when the loop exits by an exception.
                loop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // processNextEvent runs one queued task and returns how long to wait for the
                    // next. Without a loop the thread parks with Long.MAX_VALUE until the
                    // coroutine's completion unparks it.
                    long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                    // The state is checked after processing and before parking, so a block that
                    // finishes during processNextEvent ends the loop without another park.
                    if (!(coroutine.getState() instanceof Incomplete)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                    // Thread.interrupted clears the flag, so each interrupt cancels the coroutine
                    // once. The loop keeps pumping until that cancellation completes.
                    if (Thread.interrupted()) {
                        coroutine.cancelWith(new InterruptedException());
                    }
                }
            } finally {
                if (loop != null) {
                    loop.decrementUseCount(false);
                }
            }
            // An exceptional completion is unwrapped and its cause thrown. Any other final state
            // is returned as the result, including null.
            Object state = StateUtils.unbox(coroutine.getState());
            CompletedExceptionally failure;
            if (state instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) state;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable thrown) {
            // Rethrows whatever the block or the loop threw unchanged, checked exceptions
            // included, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
