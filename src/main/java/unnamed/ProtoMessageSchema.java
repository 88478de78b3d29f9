/*
 * A schema for lite messages whose only compared and measured state is the unknown-field set.
 * Equality, hashing and serialized size all read unknownFields, and merging two messages delegates
 * to SchemaHelpers. Parsing from bytes, makeImmutable, writeTo and isInitialized end by throwing
 * the exception built by HashUtils.createUnsupported. The descriptor passed to the constructor is
 * not stored.
 */
package unnamed;

public final class ProtoMessageSchema implements ProtoSchema {

  public final ProtoMessage message;

  public ProtoMessageSchema(MessageDescriptor info, ProtoMessage message) {
    this.message = message;
  }

  @Override
  public final LiteMessage newInstance() {
    ProtoMessage message = this.message;
    // A LiteMessage prototype yields a fresh mutable instance directly. Otherwise a builder comes
    // from dynamicMethod(5), and its instance is frozen before it is returned if it is still
    // mutable.
    if (message instanceof LiteMessage) {
      return ((LiteMessage) message).newMutableInstance();
    }
    MessageBuilder builder = (MessageBuilder) ((LiteMessage) message).dynamicMethod(5);
    boolean mutable = builder.instance.isMutable();
    LiteMessage instance = builder.instance;
    if (!mutable) {
      return instance;
    }
    // Contents are frozen through the registered schema first and the instance is flagged
    // afterwards. An instance that is already immutable is returned without either step.
    SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
    instance.markImmutable();
    return builder.instance;
  }

  @Override
  public final boolean equals(LiteMessage message, LiteMessage other) {
    if (!message.unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode(LiteMessage message) {
    return message.unknownFields.hashCode();
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    SchemaHelpers.mergeUnknownFields(message, other);
  }

  @Override
  public final void mergeFrom(Object message, byte[] data, int position, int limit, ExtensionLookup extensionRegistry) {
    LiteMessage liteMessage = (LiteMessage) message;
    // The shared EMPTY sentinel is replaced with a fresh container before the throw, so this
    // message no longer references the shared empty set.
    if (liteMessage.unknownFields == UnknownFields.EMPTY) {
      liteMessage.unknownFields = UnknownFields.create();
    }
    throw HashUtils.createUnsupported(message);
  }

  @Override
  public final void makeImmutable(Object message) {
    UnknownFields unknownFields = ((LiteMessage) message).unknownFields;
    // The mutable flag is cleared before the throw, so the unknown-field set stays frozen even
    // though the call fails.
    if (unknownFields.mutable) {
      unknownFields.mutable = false;
    }
    throw HashUtils.createUnsupported(message);
  }

  @Override
  public final int getSerializedSize(ProtoMessage message) {
    int size;
    size = ((LiteMessage) message).unknownFields.memoizedSerializedSize;
    // -1 marks a size not yet computed, and the total is memoized on the unknown-field set. Each
    // entry adds fixed tag sizes, the varint size of its field number (tag >>> 3, dropping the
    // wire-type bits) and its value size through HashUtils.computeSize. A set with no entries
    // stores 0.
    if (size == -1) {
      size = 0;
      for (int i = 0; i < ((LiteMessage) message).unknownFields.count; i++) {
        final int tag = ((LiteMessage) message).unknownFields.tags[i];
        final int fieldNumber = tag >>> 3;
        final EncodedValue value = (EncodedValue) ((LiteMessage) message).unknownFields.objects[i];
        int size8 = CodedSizes.varintSize(8);
        int size2 = CodedSizes.varintSize(16);
        int size3 = CodedSizes.varintSize(fieldNumber);
        int size6 = CodedSizes.varintSize(24);
        int size4 = size2 + size3;
        int size5 = value.size();
        int size7 = size4 + HashUtils.computeSize(size5,
          size5, size6);
        size += size8 + size8 + size7;
      }
      ((LiteMessage) message).unknownFields.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final void writeTo(Object message, PointerInputSession writer) {
    throw HashUtils.createUnsupported(message);
  }

  @Override
  public final boolean isInitialized(Object message) {
    throw HashUtils.createUnsupported(message);
  }
}
