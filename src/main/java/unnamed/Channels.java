package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.vector.PathParserKt;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.jvm.functions.Function1;

/** Channel(capacity, onBufferOverflow, onUndeliveredElement) with a $default mask, and a vector path's nodes drawn into a Path. */
public final class Channels {
    public static Channel Channel(int capacity, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel((mask & 1) != 0 ? Channel.RENDEZVOUS : capacity, BufferOverflow.SUSPEND,
                (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    public static Path toPath(List pathData, Path target) {
        return PathParserKt.toPath(pathData, target);
    }
}
