/*
 * Forwards java.util.logging records to Android's Log. A record's tag comes from a table of known
 * logger names, or from the logger name cut to 23 characters. Its level becomes warn, info or
 * debug. The message, plus any stack trace, is written line by line, and each line is split into
 * pieces of at most 4000 characters.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    /**
     * A single shared handler; it keeps no state between records.
     */
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    /**
     * Nothing is buffered, so there is nothing to close or flush.
     */
    public final void close() {
    }

    public final void flush() {
    }

    public final void publish(LogRecord record) {
        int i;
        Objects.requireNonNull(record, "record");
        String loggerName = record.getLoggerName();
        // Known loggers have a fixed tag; others use the first 23 characters of their name.
        String tag = (String) AndroidLogConfig.knownLoggers.get(loggerName);
        if (tag == null) {
            tag = StringTrim.take(23, loggerName);
        }
        // Severe and warning records map to 5 (WARN), INFO maps to 4 (INFO), and anything finer
        // maps to 3 (DEBUG).
        if (record.getLevel().intValue() > Level.INFO.intValue()) {
            i = 5;
        } else if (record.getLevel().intValue() == Level.INFO.intValue()) {
            i = 4;
        } else {
            i = 3;
        }
        String message = record.getMessage();
        // Throws NullPointerException right away if the record has no message.
        message.getClass();
        Throwable thrown = record.getThrown();
        // When the tag and priority are not loggable, no stack trace is built and nothing is
        // printed.
        if (Log.isLoggable(tag, i)) {
            if (thrown != null) {
                message = message + '\n' + Log.getStackTraceString(thrown);
            }
            // Logcat truncates long entries, so print line by line in chunks of at most 4000 characters.
            int length = message.length();
            int i2 = 0;
            while (i2 < length) {
                // Finds the next newline at or after i2; when there is none, the rest of the
                // message counts as one line.
                int i3 = StringTrim.indexOf(message, '\n', i2, 4);
                if (i3 == -1) {
                    i3 = length;
                }
                while (true) {
                    // For example, a 9000-character line is printed as pieces 0–4000, 4000–8000
                    // and 8000–9000.
                    int iMin2 = Math.min(i3, i2 + 4000);
                    Log.println(i, tag, message.substring(i2, iMin2));
                    if (iMin2 >= i3) {
                        // The +1 skips the newline itself, so it is never printed.
                        i2 = iMin2 + 1;
                        break;
                    }
                    i2 = iMin2;
                }
            }
        }
    }
}
