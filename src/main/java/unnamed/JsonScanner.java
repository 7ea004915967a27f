/*
 * Declares the lexer operations a fastjson parser drives. They cover token stepping (nextToken,
 * getToken, consumeToken) and character access (next, currentChar, skipWhitespace). They also
 * cover scans of names, symbols, strings, numbers and enums, several of which take a terminating
 * character, plus accessors for the last scanned value and position setters. Feature, locale and
 * time-zone settings complete the set. Only signatures are fixed here, so call order and buffer
 * state are left to each implementation.
 */
package unnamed;

import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;
import com.alibaba.fastjson.parser.SymbolTable;

public interface JsonScanner {
    boolean isEndOfInput();

    void setTimeZone(TimeZone timeZone);

    void resetBuffer();

    void setLocale(Locale locale);

    boolean hasMore();

    int getToken();

    TimeZone getTimeZone();

    Locale getLocale();

    String scanFieldName();

    String scanIdentifier();

    Number scanNumber();

    String scanText();

    char next();

    void nextToken();

    boolean isSeparator(char c);

    int getPositionIndex();

    String scanStringBySeparator(char c);

    int getPosition();

    void setPosition(int i);

    void close();

    boolean isEnabled(int i);

    void consumeToken();

    void skipWhitespace();

    int getCurrentIndex();

    void setBufferPosition(int i);

    void configFeature(Feature feature, boolean z);

    void resetStringBuffer();

    String stringValue();

    Number numberValue(boolean z);

    char currentChar();

    boolean isFeatureEnabled(Feature feature);

    void clearBuffer();

    String scanSymbol(SymbolTable symbolTable);

    byte[] bytesValue();

    String scanFieldString(SymbolTable symbolTable);

    String scanStringUntil(SymbolTable symbolTable, char c);

    String scanKeyName(SymbolTable symbolTable);

    BigDecimal scanDecimal(char c);

    long longValue();

    BigDecimal decimalValue();

    float floatValue();

    int scanInt(char c);

    long scanLong(char c);

    float scanFloat(char c);

    double scanDouble(char c);

    Enum<?> scanEnum(Class<?> cls, SymbolTable symbolTable, char c);
}
