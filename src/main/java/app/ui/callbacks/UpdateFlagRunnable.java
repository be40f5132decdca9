package app.ui.callbacks;


public final class UpdateFlagRunnable implements Runnable
{
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final UpdateFlagRunnable INSTANCE;
    
    static {
        INSTANCE = new UpdateFlagRunnable();
    }
    
    // Only reads the static field; the value is not used.
    @Override
    public final void run() {
    }
}
