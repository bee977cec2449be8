package app.token;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates short random identifiers from random UUIDs.
 */
public final class ShortIdGenerator {

    /**
     * The bits set in the high nibble of the first byte of the identifier.
     */
    public static final byte VERSION_SET = Byte.parseByte("01110000", 2);

    /**
     * The bits of the first byte that are kept from the random UUID.
     */
    public static final byte VERSION_KEEP = Byte.parseByte("00001111", 2);

    /**
     * Generates a 22-character, url-safe identifier from a random UUID, with the high nibble of
     * the first byte set to 0111.
     *
     * @return String containing the first 22 characters of the Base64-encoded 17 bytes.
     */
    public final String generate() {
        // Seventeen bytes hold the sixteen UUID bytes plus one spare byte, so 17 bytes encode to
        // 23 Base64 characters, of which 22 are returned.
        final byte[] rbType = new byte[17];
        final  ByteBuffer byteBuffer;
        final  UUID uuid;

        uuid = UUID.randomUUID();
        byteBuffer = ByteBuffer.wrap(rbType);

        final long mostSigBits = uuid.getMostSignificantBits();
        final long leastSigBits = uuid.getLeastSignificantBits();

        byteBuffer.putLong(mostSigBits);
        byteBuffer.putLong(leastSigBits);
        final byte[] x = byteBuffer.array();

        // the original first byte is kept in the spare last byte
        x[16] = x[0];

        // Only the low nibble of the random first byte survives; the high nibble is always forced
        // to 0111, so every identifier starts with the same 6-bit prefix pattern.
        x[0] = (byte) ((x[0] & VERSION_KEEP) | VERSION_SET);

        String encodedStr = new String(Base64.encode(x, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());

        // The 23rd character carries the last bits of the copied byte and is dropped, so the
        // result is always exactly 22 url-safe characters.
        return encodedStr.substring(0, 22);
    }
}
