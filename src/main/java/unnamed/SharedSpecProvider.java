package unnamed;

public final class SharedSpecProvider implements hf {

    public static final SharedSpecProvider INSTANCE = new SharedSpecProvider();
    public static final nn0 defaultSpec = new nn0(1f, 1500f);

    /**
     * Every index gets the same nn0 instance, created once at class load.
     */
    @Override
    public final fn0 get(int index) {
        return defaultSpec;
    }
}
