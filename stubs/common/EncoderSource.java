package common;

/** Name in the code for a source of the protobuf field properties that encoder descriptors carry (barcode or common logging). */
public interface EncoderSource {
    Object toBarcodeEncoder();

    Object toCommonEncoder();
}
