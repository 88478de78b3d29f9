/*
 * Has one method that takes any Object, so a lambda or method reference can act as the sink.
 */
package unnamed;

/**
 * A receiver of events, bound through function references such as ListenerBinding.
 */
public interface EventSink {
    void accept(Object event);
}
