package entropy;

/**
 * Invented name in the code for SpongyCastle's entropy source as R8-merged
 * app.schema.RoomSchemaHelper implements it: generateSeedBytes gives getBitLength() bits of seed.
 */
public interface SeedSource {
    byte[] generateSeedBytes();

    int getBitLength();
}
