package unnamed;

public final class ComposableInvoker implements ComposableLambda {
   public final UiModifier modifier;
   public final UriWrapper uri;
   public final Slot slot;
   public final TextCallback onEvent;
   public final Provider provider;
   public final MapLogger logger;
   public final SessionHolder session;
   public final LayoutData layout;
   public final int changed;

   public ComposableInvoker(UiModifier modifier, UriWrapper uri, Slot slot, TextCallback onEvent, Provider provider, MapLogger logger, SessionHolder session, LayoutData layout, int changed) {
      this.modifier = modifier;
      this.uri = uri;
      this.slot = slot;
      this.onEvent = onEvent;
      this.provider = provider;
      this.logger = logger;
      this.session = session;
      this.layout = layout;
      this.changed = changed;
   }

   /**
    * The incoming changed argument is unboxed but not used. It must be an Integer or the cast
    * throws. The stored changed value with bit 0 set goes through ChangedFlags.updateChangedFlags. Always
    * returns UnitValue.INSTANCE.
    */
   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer handle = (Composer) composer;
      ((Integer) changedArg).intValue();
      int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
      ComposeSupport.renderContent(this.modifier, this.uri, this.slot, this.onEvent, this.provider, this.logger, this.session, this.layout, handle, flags);
      return UnitValue.INSTANCE;
   }
}
