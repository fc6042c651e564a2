package com.google.protobuf;

/**
 * Reaches protobuf's package-private Protobuf runtime for the bundled copy of ManifestSchemaFactory's
 * no-argument constructor (kind 2 of unnamed.ConfigurableWrapper), which lives outside this package.
 */
public final class ProtobufAccess {
    private ProtobufAccess() {
    }

    /** The Protobuf runtime singleton (its class initialisation, which the copy triggers). */
    public static Object getInstance() {
        return Protobuf.getInstance();
    }
}
