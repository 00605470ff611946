package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCodec {
    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;
    public static final byte[] lowerAlphabet = new byte[] {};
    public static final byte[] lowerIndex = new byte[128];
    public static final byte[] upperAlphabet = new byte[] {};
    public static final byte[] upperIndex = new byte[128];

    static {
        int n;
        Arrays.fill(upperIndex, (byte) -1);
        for (n = 0; n < upperAlphabet.length; ++n) {
            byte value = upperAlphabet[n];
            if (value <= 0) continue;
            TextCodec.upperIndex[value] = (byte)n;
        }
        Arrays.fill(lowerIndex, (byte) -1);
        for (n = 0; n < lowerAlphabet.length; ++n) {
            byte value = lowerAlphabet[n];
            if (value <= 0) continue;
            TextCodec.lowerIndex[value] = (byte)n;
        }
    }

    // Encodes count characters from start in the given sub-mode, packs them in pairs and returns the last sub-mode.
    public static int encodeChunk(CharSequence charSequence, int start, int count, StringBuilder stringBuilder, int mode) {
        StringBuilder buffer = new StringBuilder(count);
        int idx = 0;

        while (true) {
            int pos = start + idx;
            char c = charSequence.charAt(pos);
            if (mode != 0) {
                if (mode != 1) {
                    byte value;
                    if (mode != 2) {
                        // sub-mode 3
                        value = lowerIndex[c];
                        if (value == -1) {
                            buffer.append((char)29);
                            mode = 0;
                            continue;
                        }
                    } else {
                        // sub-mode 2
                        value = upperIndex[c];
                        if (value == -1) {
                            if (TextCodec.isUpperOrSpace(c)) {
                                buffer.append((char)28);
                                mode = 0;
                                continue;
                            }
                            if (TextCodec.isLowerOrSpace(c)) {
                                buffer.append((char)27);
                                mode = 1;
                                continue;
                            }
                            if (++pos < count) {
                                char next = charSequence.charAt(pos);
                                if (lowerIndex[next] != -1) {
                                    mode = 3;
                                    buffer.append((char)25);
                                    continue;
                                }
                            }
                            buffer.append((char)29);
                            value = lowerIndex[c];
                        }
                    }
                    buffer.append((char)value);
                } else if (TextCodec.isLowerOrSpace(c)) {
                    if (c == '\u0020') {
                        buffer.append((char)26);
                    } else {
                        buffer.append((char)(c - 97));
                    }
                } else if (TextCodec.isUpperOrSpace(c)) {
                    buffer.append((char)27);
                    buffer.append((char)(c - 65));
                } else if (upperIndex[c] != -1) {
                    buffer.append((char)28);
                    mode = 2;
                    continue;
                } else {
                    buffer.append((char)29);
                    buffer.append((char)lowerIndex[c]);
                }
            } else {
                if (TextCodec.isUpperOrSpace(c)) {
                    if (c == '\u0020') {
                        buffer.append((char)26);
                    } else {
                        buffer.append((char)(c - 65));
                    }
                } else if (TextCodec.isLowerOrSpace(c)) {
                    buffer.append((char)27);
                    mode = 1;
                    continue;
                } else if (upperIndex[c] != -1) {
                    buffer.append((char)28);
                    mode = 2;
                    continue;
                } else {
                    buffer.append((char)29);
                    buffer.append((char)lowerIndex[c]);
                }
            }
            if (++idx >= count) break;
        }

        int length = buffer.length();
        char c = '\u0000';
        for (int k = 0; k < length; ++k) {
            if ((k & 1) != 0) {
                c = (char)(buffer.charAt(k) + (char)(c * 30));
                stringBuilder.append(c);
                continue;
            }
            c = buffer.charAt(k);
        }
        if ((length & 1) != 0) {
            stringBuilder.append((char)((char)(c * 30) + 29));
        }
        return mode;
    }

    // Writes a latch codeword, then groups of 6 bytes as 5 base-900 digits and the remaining bytes one by one.
    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder stringBuilder) {
        int latch = startMode == 0 && count == 1 ? 913 : (count % 6 == 0 ? 924 : 901);
        stringBuilder.append((char)latch);
        int pos;
        if (count >= 6) {
            char[] chars = new char[5];
            for (pos = 0; count - pos >= 6; pos += 6) {
                long l = 0L;
                int k = 0;
                for (int j = 0; j < 6; ++j) {
                    k = bytes[pos + j];
                    l = l << 8 | (long)(k & 255);
                }
                for (k = 0; k < 5; ++k) {
                    chars[k] = (char)(l % 900L);
                    l /= 900L;
                }
                for (k = 4; k >= 0; --k) {
                    stringBuilder.append(chars[k]);
                }
            }
        } else {
            pos = 0;
        }
        while (pos < count) {
            stringBuilder.append((char) (bytes[pos] & 0xFF));
            ++pos;
        }
    }

    // Converts the digits in chunks of up to 44, each prefixed with "1", to base 900.
    public static void encodeNumeric(int start, int count, String digits, StringBuilder stringBuilder) {
        StringBuilder buffer = new StringBuilder(count / 3 + 1);
        BigInteger base = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        for (int i = 0; i < count; i += 44) {
            char c;
            buffer.setLength(0);
            int length = Math.min(44, count - i);
            BigInteger value = new BigInteger(1 + digits.substring(start + i, start + i + length));
            do {
                buffer.append((char)value.mod(base).intValue());
            } while (!(value = value.divide(base)).equals(zero));
            for (int j = buffer.length() - 1; j >= 0; --j) {
                c = buffer.charAt(j);
                stringBuilder.append(c);
            }
        }
    }

    public static boolean isLowerOrSpace(char c) {
        if (c == ' ' || c >= (char)97 && c <= 'z') {
            return true;
        }
        return false;
    }

    public static boolean isUpperOrSpace(char c) {
        if (c == ' ' || c >= (char)65 && c <= 'Z') {
            return true;
        }
        return false;
    }

}
