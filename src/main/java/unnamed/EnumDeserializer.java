/*
 * Turns JSON integer, string or null tokens into constants of one enum class. The constructor
 * hashes each constant's name (or its non-empty JSONField name), the lowercase form of that name
 * and any alternate names. These go into a sorted long array with a parallel array of constants,
 * so findEnumByHash can look names up by binary search. deserialze takes an integer as an ordinal,
 * hashes a string both as given and lowercased, and throws JSONException for any other non-null
 * token.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.JSONToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class EnumDeserializer implements ObjectDeserializer {
    protected final Class<?> enumClass;
    protected final Enum[]   enumConstants;

    /**
     * Sorted ascending and index-aligned with enumsByHash; the binary search in findEnumByHash
     * depends on that order.
     */
    protected long[] hashes;
    protected final Enum[] enumsByHash;
    public EnumDeserializer(Class<?> enumClass) {
        this.enumClass = enumClass;

        this.enumConstants = (Enum[]) enumClass.getEnumConstants();

        Map<Long, Enum> enumMap = new HashMap<>();

        for (int i = 0; i < enumConstants.length; ++i) {
            Enum e = enumConstants[i];

            long hash;
            long hash_lower;

            String name = e.name();
            JSONField jsonField = null;
            // Any reflection or annotation failure is ignored, and the constant's own name is
            // kept.
            try {
                Field field = enumClass.getField(name);
                jsonField = AnnotationUtils.getAnnotation(field, JSONField.class);
                if (jsonField != null) {
                    String jsonFieldName = jsonField.name();
                    if (jsonFieldName != null && jsonFieldName.length() > 0) {
                        name = jsonFieldName;
                    }
                }
            } catch (Exception ex) {
                // skip
            }

            {
                // Runs a 64-bit xor-then-multiply hash over the characters; a second running hash
                // lowercases only ASCII A to Z first, so other letters keep their case.
                long hash_ = 0xcbf29ce484222325L;
                long hash_lcase_ = 0xcbf29ce484222325L;
                for (int j = 0; j < name.length(); ++j) {
                    char ch = name.charAt(j);

                    hash_ ^= ch;

                    if (ch >= 'A' && ch <= 'Z') {
                        ch = (char) (ch + 32);
                    }

                    hash_lcase_ ^= ch;
                    hash_lcase_ *= 0x100000001b3L;

                    hash_ *= 0x100000001b3L;
                }
                hash = hash_;
                hash_lower = hash_lcase_;
            }

            // A constant named Red is stored under the hashes of both Red and red; when two names
            // produce an equal key, HashMap keeps the later constant.
            enumMap.put(hash, e);
            if (hash != hash_lower) {
                enumMap.put(hash_lower, e);
            }

            if (jsonField != null) {
                // Alternate names are hashed without lowercasing, so they match only with their
                // exact case.
                for (String alterName : jsonField.alternateNames()) {
                    long hash_alter_ = 0xcbf29ce484222325L;
                    for (int j = 0; j < alterName.length(); ++j) {
                        char ch = alterName.charAt(j);
                        hash_alter_ ^= ch;
                        hash_alter_ *= 0x100000001b3L;
                    }

                    if (hash_alter_ != hash && hash_alter_ != hash_lower) {
                        enumMap.put(hash_alter_, e);
                    }
                }
            }
        }

        // HashMap key order is arbitrary, hence the sort before the parallel array is filled.
        hashes = new long[enumMap.size()];
        {
            int i = 0;
            for (long hash : enumMap.keySet()) {
                hashes[i] = hash;
                ++i;
            }
        }
        Arrays.sort(hashes);

        enumsByHash = new Enum[hashes.length];
        for (int i = 0; i < hashes.length; ++i) {
            long hash = hashes[i];
            enumsByHash[i] = enumMap.get(hash);
        }
    }

    public Enum findEnumByHash(long hash) {
        if (enumsByHash == null) {
            return null;
        }

        // A negative index means the hash is absent, and null is returned rather than an
        // exception.
        int index = Arrays.binarySearch(hashes, hash);

        if (index < 0) {
            return null;
        }

        return enumsByHash[index];
    }

    /**
     * No range check here: an ordinal outside the constants throws ArrayIndexOutOfBoundsException.
     */
    public Enum<?> getEnumByOrdinal(int ordinal) {
        return enumConstants[ordinal];
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> T deserialze(JSONParser parser, Type type, Object fieldName) {
        try {
            final JsonScanner lexer = parser.lexer;
            final int token = lexer.getPositionIndex();

            if (token == JSONToken.LITERAL_INT) {
                int intValue = lexer.getPosition();
                // setPosition(JSONToken.COMMA) is called before the range check, so it runs even
                // when the value is then rejected.
                lexer.setPosition(JSONToken.COMMA);
                
                // Integers are ordinals: with three constants, 0 to 2 are accepted, while 3 or -1
                // throw.
                if (intValue < 0 || intValue >= enumConstants.length) {
                    throw new JSONException("parse enum " + enumClass.getName() + " error, value : " + intValue);
                }
                
                return (T) enumConstants[intValue];
            }

            if (token == JSONToken.LITERAL_STRING) {
                String name = lexer.scanText();

                lexer.setPosition(JSONToken.COMMA);
                
                if (name.length() == 0) {
                    return null;
                }

                long hash_ = 0xcbf29ce484222325L;
                long hash_lcase_ = 0xcbf29ce484222325L;
                for (int j = 0; j < name.length(); ++j) {
                    char ch = name.charAt(j);

                    char ch_l = ch;
                    hash_ = (hash_ ^ ch) * 0x100000001b3L;

                    if (ch_l >= 'A' && ch_l <= 'Z') {
                        ch_l = (char) (ch_l + 32);
                    }

                    hash_lcase_ = (hash_lcase_ ^ ch_l) * 0x100000001b3L;
                }

                // Exact case is tried first and the lowercase hash is a fallback, so the input RED
                // finds a constant stored as Red through its red hash.
                Enum e = findEnumByHash(hash_);
                if (e == null && hash_lcase_ != hash_) {
                    e = findEnumByHash(hash_lcase_);
                }

                // Without the ErrorOnEnumNotMatch feature, an unknown name yields null.
                if (e == null
                        && lexer.isFeatureEnabled(Feature.ErrorOnEnumNotMatch)) {
                    throw new JSONException("not match enum value, "
                                            + enumClass.getName()
                                            + " : "
                                            + name);
                }

                return (T) e;
            }

            if (token == JSONToken.NULL) {
                lexer.setPosition(JSONToken.COMMA);
                return null;
            }

            // Any other token is parsed only to put its value into the error message.
            Object value = parser.parse();
            throw new JSONException("parse enum " + enumClass.getName() + " error, value : " + value);
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.LITERAL_INT;
    }
}
