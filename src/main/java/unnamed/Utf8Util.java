/*
 * Helpers for UTF-8 and hex handling used with okio buffers. The main routine walks a UTF-8 byte
 * array one code point at a time, validating each sequence and counting how many UTF-16 chars the
 * first endIndex code points take. It stops with -1 at the first malformed sequence or disallowed
 * control character met before that limit. The other helpers parse one hex digit, expose a
 * lowercase hex digit table and copy a slice of a ByteString into a Buffer. The public methods
 * delegate to private ones without extra checks.
 */
package unnamed;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

public final class Utf8Util {

    /**
     * Index equals nibble value, so HEX_DIGITS[0xb] is 'b'; digits are lowercase only.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * endIndex counts code points, not bytes or chars; if it exceeds the code points in a valid
     * array, the total char count is returned.
     */
    public static final int utf8CodePointsWithinLimit(byte[] bytes, int endIndex) {
        return countCodePointsWithinLimit(bytes, endIndex);
    }

    public static final int hexDigitToInt(char charAt) {
        return parseHexDigit(charAt);
    }

    // Returns the number of UTF-16 chars taken by the first endIndex code points,
    // or -1 on malformed UTF-8 or control characters other than \n and \r.
    private static final int countCodePointsWithinLimit(byte[] bytes, int endIndex) {
        int size = bytes.length;
        int i = 0;
        int charCount = 0;
        int codePoints = 0;
        while (i < size) {
            byte b0 = bytes[i];
            // Non-negative bytes are ASCII, one byte per code point.
            if (b0 >= 0) {
                int nextCodePoints = codePoints + 1;
                if (codePoints == endIndex) {
                    return charCount;
                }
                // For a single byte this rejects 0–31 except LF (10) and CR (13), plus DEL (127).
                if (b0 != 10 && b0 != 13
                        && (b0 >= 0 && b0 < 32 || 127 <= b0 && b0 < 160)
                        || b0 == 65533) {
                    return -1;
                }
                charCount += b0 < 65536 ? 1 : 2;
                i++;
                // Consume a run of single-byte characters
                while (true) {
                    // codePoints catches up with the code point just counted, so the limit check
                    // below compares the count before the current byte.
                    codePoints = nextCodePoints;
                    if (i >= size) {
                        break;
                    }
                    byte next = bytes[i];
                    if (next < 0) {
                        break;
                    }
                    i++;
                    nextCodePoints = codePoints + 1;
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    if (next != 10 && next != 13
                            && (next >= 0 && next < 32 || 127 <= next && next < 160)
                            || next == 65533) {
                        return -1;
                    }
                    charCount += next < 65536 ? 1 : 2;
                }
                continue;
            }
            int nextCodePoints;
            // An arithmetic shift of the sign-extended byte gives -2 only for a 110xxxxx lead
            // byte, starting a 2-byte sequence; likewise -2 after >> 4 means 1110xxxx and after >>
            // 3 means 11110xxx.
            if (b0 >> 5 == -2) {
                int lastIndex = i + 1;
                // A sequence cut off by the end of the array is malformed unless the limit was
                // already reached.
                if (size <= lastIndex) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[lastIndex];
                // Continuation bytes must have the form 10xxxxxx.
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // The constant cancels the sign-extended high bits and the marker bits of both
                // bytes; for C3 A9, b1 ^ (b0 << 6) is 0xF69, and 0xF69 ^ 0xF80 = 0xE9, which is
                // U+00E9.
                int codePoint = b1 ^ 0xf80 ^ b0 << 6;
                // Values below 128 would be overlong encodings of ASCII.
                if (codePoint < 128) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == endIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160)
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                i += 2;
            } else if (b0 >> 4 == -2) {
                int lastIndex = i + 2;
                if (size <= lastIndex) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[i + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[lastIndex];
                if ((b2 & 0xc0) != 128) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b0 << 12;
                // Below 2048 is an overlong 3-byte form.
                if (codePoint < 2048) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // 55296–57343 is the UTF-16 surrogate range, which UTF-8 must not encode.
                if (55296 <= codePoint && codePoint < 57344) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == endIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160)
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                i += 3;
            } else {
                // Any other lead, such as a stray continuation byte or 11111xxx, is malformed.
                if (b0 >> 3 != -2) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                int lastIndex = i + 3;
                if (size <= lastIndex) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[i + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[i + 2];
                if ((b2 & 0xc0) != 128) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b3 = bytes[lastIndex];
                if ((b3 & 0xc0) != 128) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b0 << 18;
                // Above 1114111 (U+10FFFF) is outside Unicode; the check below 65536 catches
                // overlong 4-byte forms.
                if (codePoint > 1114111) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && codePoint < 57344) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                if (codePoint < 65536) {
                    if (codePoints == endIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == endIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160)
                        || codePoint == 65533) {
                    return -1;
                }
                // Code points at or above 65536 need a surrogate pair, so a 4-byte emoji adds 2
                // chars.
                charCount += codePoint < 65536 ? 1 : 2;
                i += 4;
            }
            codePoints = nextCodePoints;
        }
        // Reached when the array ends before the limit, giving the char count of every code point.
        return charCount;
    }

    /**
     * Copies byteCount raw bytes starting at offset from the ByteString's backing array into
     * buffer; no UTF-8 validation happens here.
     */
    public static final void writeUtf8Range(ByteString byteString, Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        buffer.write(byteString.getData$okio(), offset, byteCount);
    }

    private static final int parseHexDigit(char charAt) {
        // ':' is the char after '9', so this covers '0'..'9'; 'g' and 'G' bound the letter ranges
        // the same way.
        if ('0' <= charAt && charAt < ':') {
            return charAt - '0';
        } else {
            boolean betweenAF = 'a' <= charAt && charAt < 'g';
            if (!betweenAF) {
                boolean betweenAF2 = 'A' <= charAt && charAt < 'G';
                // 65 is 'A' and 97 is 'a', so 'C' gives 67 - 65 + 10 = 12; any char outside the
                // three ranges throws.
                if (betweenAF2)
                    return charAt - 65 + 10;
                else {
                    throw new IllegalArgumentException("Unexpected hex digit: " + charAt);
                }
            }
            return charAt - 97 + 10;
        }
    }

    /**
     * Returns the shared array itself rather than a copy, so writes to it are seen by every later
     * caller.
     */
    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }
}
