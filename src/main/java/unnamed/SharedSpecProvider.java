package unnamed;

public final class SharedSpecProvider implements AnimationSpecProvider {

    public static final SharedSpecProvider INSTANCE = new SharedSpecProvider();
    public static final FloatSpringSpec defaultSpec = new FloatSpringSpec(1f, 1500f);

    /**
     * Every index gets the same FloatSpringSpec instance, created once at class load.
     */
    @Override
    public final FloatAnimationSpec get(int index) {
        return defaultSpec;
    }
}
