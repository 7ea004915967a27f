/*
 * Builds request and response converters for a given class type.
 */
package unnamed;

public interface ConverterFactory {

    RequestConverter createRequestConverter(UserAccountCallback userAccountCallback,Class type);

    ResponseConverter createResponseConverter(ServiceCall call,Class type);


}
