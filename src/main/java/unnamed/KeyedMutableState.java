/*
 * Pairs a ValueHolder with a fixed ScopeContext. Reads and writes pass straight to the delegate,
 * and through KeyProvider that context also serves as this object's coroutine context.
 */
package unnamed;

public final class KeyedMutableState implements ValueHolder, KeyProvider {
   public final ValueHolder delegate;
   public final ScopeContext key;

   public KeyedMutableState(ValueHolder delegate, ScopeContext key) {
      this.delegate = delegate;
      this.key = key;
   }

   @Override
   public ScopeContext getKey(){
      return this.key;
   }

   @Override
   public Object getValue(){
      return this.delegate.getValue();
   }

   @Override
   public void setValue(Object value){
      this.delegate.setValue(value);
   }
}
