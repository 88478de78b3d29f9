/*
 * Captures the arguments of one ContentRenderer.render call so that the call can be replayed as a
 * ComposableLambda. Invoke takes the composer passed in and calls render again with the stored
 * values, then returns the unit value.
 */
package unnamed;

public final class ComposeLambdaWrapper
    implements ComposableLambda {
  public final ContentRenderer owner;
  public final ContentConfig config;
  public final UiModifier scope;
  public final boolean enabled;
  public final ContentStyle style;
  public final ComposableLambda content;
  public final ContentLambda callback;
  public final float startPadding;
  public final float endPadding;
  public final int changedFlags;

  public ComposeLambdaWrapper(ContentRenderer owner, ContentConfig config, UiModifier scope,
    boolean enabled, ContentStyle style,
    ComposableLambda content, ContentLambda callback,
    float startPadding, float endPadding, int changedFlags) {
    this.owner = owner;
    this.config = config;
    this.scope = scope;
    this.enabled = enabled;
    this.style = style;
    this.content = content;
    this.callback = callback;
    this.startPadding = startPadding;
    this.endPadding = endPadding;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composerImpl = (Composer) composer;
    ((Integer) changed).intValue();
    // Render receives the stored flags, with bit 0 forced on and passed through
    // updateChangedFlags, rather than the changed value given to invoke. For example, stored flags
    // of 6 become 7 before the update.
    int i = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
    this.owner.render(this.config, this.scope, this.enabled, this.style, this.content, this.callback, this.startPadding, this.endPadding, composerImpl, i);
    return UnitValue.INSTANCE;
  }
}
