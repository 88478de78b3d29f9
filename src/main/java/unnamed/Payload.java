package unnamed;

/**
 * A message the event runtime writes with the encoder registered for this class.
 */
public class Payload {
}
