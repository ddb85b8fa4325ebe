/*
 * Resolves the declared Type of a named field on a given target.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver extends TypeBase {
    public Type resolveType(Object target, String fieldName);
}
