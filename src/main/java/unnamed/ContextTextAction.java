package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import kotlin.Unit;

/**
 * A message's text taken out of the app, then the sheet closes: (context, text, …) copies it,
 * (text, context, …) shares it through the system's share sheet.
 */
public final class ContextTextAction implements Supplier {
    public final Context context;
    public final String text;
    public final Supplier onDismiss;
    public final boolean share;

    public ContextTextAction(Context context, String text, Supplier onDismiss) {
        this.context = context;
        this.text = text;
        this.onDismiss = onDismiss;
        this.share = false;
    }

    public ContextTextAction(String text, Context context, Supplier onDismiss) {
        this.context = context;
        this.text = text;
        this.onDismiss = onDismiss;
        this.share = true;
    }

    @Override
    public Object invoke() {
        if (share) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("Message", text));
            }
            Toast.makeText(context, "Message copied", Toast.LENGTH_SHORT).show();
        }
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
