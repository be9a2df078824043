package protoencoding;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

/**
 * Invented name in the code for Firebase's protobuf field annotation value: the field's number and
 * its int encoding.
 */
public final class ProtoFieldTag {

    public final int tag;
    public final Protobuf$IntEncoding intEncoding;

    public ProtoFieldTag(int tag, Protobuf$IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
