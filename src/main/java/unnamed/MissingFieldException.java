/*
 * A decoding failure that names the absent field and the type's serial name.
 */
package unnamed;

/**
 * Thrown when a required field is absent from the decoded input.
 */
public final class MissingFieldException extends DecodeException {
    public final String field;

    public MissingFieldException(String field, String serialName) {
        // For example, field "id" with serial name "Trip" reads: Field 'id' is required for type
        // with serial name 'Trip', but it was missing.
        super("Field '" + field + "' is required for type with serial name '" + serialName + "', but it was missing");
        this.field = field;
    }
}
