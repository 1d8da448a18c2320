package unnamed;

/**
 * Stateless consumer shared through INSTANCE; accept() rejects every call by throwing.
 */
public final class ChainedThrowingConsumer implements BiAction {
    public static final ChainedThrowingConsumer INSTANCE = new ChainedThrowingConsumer();

    static {
    	// Registers three nested bindings of ComponentType, wrapped with levels 1, 2 and 3 from
    	// the inside out.
    	Utils.install(Utils.bind(ComponentType.class, Utils.wrap(
        	    Utils.bind(ComponentType.class, Utils.wrap(
        	    		Utils.bind(ComponentType.class, 
        	    				new IntBinding(1)), 
        	    		2)), 
        	    3)));
    }

    /**
     * Always throws the error built for the given context; this consumer never accepts a value.
     */
    @Override
    public void accept(Object context, Object perfectElement) {
        throw Utils.createError(context);
    }

}
