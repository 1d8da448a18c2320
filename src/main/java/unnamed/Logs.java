package unnamed;

import java.util.logging.Logger;

public abstract class Logs {
    public static final int DEFAULT_MODE;

    static {
        // Loading the class also creates the logger for this class name.
        DEFAULT_MODE = 0;
        Logger.getLogger(Logs.class.getName());
    }
}
